/*
 * Seeds the app's database tree with a fixed data set and reads back what the app wrote or shows.
 * fill() first calls clear(). It then pushes schedule, status, history and highlight nodes and
 * sets points, team and owner nodes at fixed keys. It ends with idle(), so posted listener
 * callbacks run. read() and rows() turn a tree node and a RecyclerView into values that tests can
 * compare, and both depend on idle() draining the main looper.
 */
package com.example.sohaib_raza.myapplication;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.sohaib_raza.myapplication.models.HighLightInfo;
import com.example.sohaib_raza.myapplication.models.MatchStatusDetail;
import com.example.sohaib_raza.myapplication.models.PointsDetail;
import com.example.sohaib_raza.myapplication.models.TeamOwnerDetail;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Fills the service as its console would, and reads back what the app shows and writes. */
class Service {

    /**
     * Team names in the order fill() uses for the TEAM keys "0" to "5", which ICONS follows.
     */
    static final String[] TEAMS = {"Karachi Kings", "Islamabad United", "Lahore Qalandars", "Peshawar Zalmi",
            "Quetta Gladiators", "Multan Sultans"};

    /** One picture a player, in the teams' order: the service lists as many players. */
    static final List<List<Integer>> ICONS = Arrays.asList(Final.getKarachiIcon(), Final.getIslamabadIcon(),
            Final.getLahoreIcon(), Final.getPeshawarIcon(), Final.getQuettaIcon(), Final.getMultanIcon());

    static DatabaseReference root() {
        return FirebaseDatabase.getInstance().getReference();
    }

    /** Empties the service and forgets the last start's videos. */
    static void clear() {
        // Setting null at the root drops the whole tree, so nodes from an earlier test don't carry
        // over, and the next write rebuilds it from an empty map. The static list is cleared
        // separately because it is not held in the tree.
        root().setValue(null);
        MainActivity.highLightInfoList = null;
        idle();
    }

    static void idle() {
        // Runs every callback queued on the main looper, where the database stub posts its
        // snapshots; without it no listener sees a write.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Matches 1 to 3, statuses of 1 and 2, two points rows, three seasons, six teams and owners, two videos. */
    static void fill() {
        clear();
        // Each push() key sorts after the ones made before it, so the three matches are listed in
        // this order.
        root().child(Final.SCHEDULE).push().setValue(match("Islamabad United", "Karachi Kings", "Dubai"));
        root().child(Final.SCHEDULE).push().setValue(match("Lahore Qalandars", "Multan Sultans", "Sharjah"));
        root().child(Final.SCHEDULE).push().setValue(match("Karachi Kings", "Peshawar Zalmi", "Dubai"));
        root().child(Final.MATCH_STAUTS).push().setValue(status(1, "Karachi won by 5 wickets"));
        root().child(Final.MATCH_STAUTS).push().setValue(status(2, "Lahore won by 9 runs"));
        // Points rows are keyed by team name, e.g. Karachi gets 3 played and 6 points from
        // points().
        root().child(Final.POINTS_TABLE).child("Karachi Kings").setValue(points("Karachi Kings", 3, "1"));
        root().child(Final.POINTS_TABLE).child("Lahore Qalandars").setValue(points("Lahore Qalandars", 2, "-1"));
        for (int season = 2016; season <= 2018; season++) {
            PSLHistoryDetail history = new PSLHistoryDetail();
            history.setName("PSL " + season);
            history.setVenue("Venue " + season);
            root().child(Final.PSL_HISTORY).push().setValue(history);
        }
        for (int i = 0; i < TEAMS.length; i++) {
            TeamPlayerNameAndDetail team = new TeamPlayerNameAndDetail();
            team.setName(TEAMS[i]);
            List<String> players = new ArrayList<>();
            // One player per icon of that team, so both lists have the same length. Even and odd
            // indexes get different suffixes, e.g. team 0 gives "Player 0-0***pak" then "Player
            // 0-1&&&&eng".
            for (int player = 0; player < ICONS.get(i).size(); player++) {
                players.add("Player " + i + "-" + player + (player % 2 == 0 ? "***pak" : "&&&&eng"));
            }
            team.setList(players);
            team.setMatchPlayed(9);
            team.setWon(7);
            team.setLoss(2);
            // Team keys are the index as text, and numeric keys sort by value in the tree.
            root().child(Final.TEAM).child(String.valueOf(i)).setValue(team);
            TeamOwnerDetail owner = new TeamOwnerDetail();
            owner.setTeamName(TEAMS[i]);
            owner.setOwner("Owner of " + TEAMS[i]);
            owner.setCaptain("Captain " + i);
            owner.setCoach("Coach " + i);
            owner.setCaptainCountary("pak");
            owner.setCoachCountary("aus");
            root().child(Final.TEAM_OWNER).child(TEAMS[i]).setValue(owner);
        }
        root().child(Final.HIGHLIGHTS).push().setValue(video("Final", "Islamabad United", "Peshawar Zalmi"));
        root().child(Final.HIGHLIGHTS).push().setValue(video("Opener", "Karachi Kings", "Lahore Qalandars"));
        idle();
    }

    static ScheduleDetail match(String team1, String team2, String venue) {
        ScheduleDetail match = new ScheduleDetail();
        match.setDay("Sunday");
        match.setDate("Feb 25");
        match.setTeam1(team1);
        match.setTeam2(team2);
        match.setTime(Final.NINE);
        match.setVenue(venue);
        return match;
    }

    static MatchStatusDetail status(int id, String dec) {
        MatchStatusDetail status = new MatchStatusDetail();
        status.setId(id);
        status.setDec(dec);
        return status;
    }

    static PointsDetail points(String team, int played, String nrr) {
        PointsDetail points = new PointsDetail();
        points.setTeamName(team);
        points.setMatchPlayed(played);
        // Two points per match played, e.g. 3 played gives 6.
        points.setMatchPoints(2 * played);
        points.setNrr(nrr);
        return points;
    }

    static HighLightInfo video(String name, String team1, String team2) {
        HighLightInfo video = new HighLightInfo();
        video.setName(name);
        video.setImageUrl("");
        video.setVideoUrl("https://videos.example/" + name);
        video.setTeam1(team1);
        video.setTeam2(team2);
        return video;
    }

    /** The node at path as the service holds it now. */
    static DataSnapshot read(String path) {
        // The one-slot array lets the anonymous listener hand back the snapshot, since it can
        // capture only final locals.
        final DataSnapshot[] read = new DataSnapshot[1];
        root().child(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                read[0] = dataSnapshot;
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
        // The single-value read only posts its callback, and idle() runs it so that read[0] is set
        // before returning. A missing path still gives a snapshot, and its getValue returns null.
        idle();
        return read[0];
    }

    /** The visible texts of each row of a list, joined by spaces. */
    static List<String> rows(RecyclerView list) {
        // The list has no window here, so it is measured and laid out at a fixed 1080 by 4000
        // pixels to create its row views. Only rows that fit that height are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each TextView's text ends with a space, so trim() drops the last one, e.g. TextViews
            // "A" and "B" give "A B".
            rows.add(texts(list.getChildAt(i)).trim());
        }
        return rows;
    }

    static String texts(View view) {
        // A view that is INVISIBLE or GONE adds nothing, and neither does anything under it.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder texts = new StringBuilder();
        // A view that is neither a TextView nor a ViewGroup gives an empty string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}
