/*
 * Runs MainActivity and its tabs under Robolectric against the fake Service backend. The helpers
 * start the activity and let pending reads finish, bring a tab's fragment view into being by
 * position, and return the row texts of a list or a text field. The tests cover the sync into the
 * local tables, the empty and offline cases, each tab's rows, and the screens the team button and
 * menu items start.
 */
package com.example.sohaib_raza.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.example.sohaib_raza.myapplication.Database.DatabaseHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        // Each test starts from the full fixture; tests that need an empty backend clear it
        // themselves.
        Service.fill();
    }

    /**
     * Service.idle delivers the queued reads, so by return the sync is done and the tabs exist.
     * AdminTest uses this too.
     */
    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Service.idle();
        return activity;
    }

    /**
     * Positions follow MainActivity's sections: 0 schedule, 1 match status, 2 teams, 3 owners, 4
     * to 6 PSL 2016 to 2018. After idling, instantiateItem returns the fragment already added for
     * that position, so its view exists.
     */
    static View section(MainActivity activity, int position) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        pager.setCurrentItem(position);
        Service.idle();
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        return fragment.getView();
    }

    static List<String> list(View section) {
        return Service.rows((RecyclerView) section.findViewById(R.id.recycler_view));
    }

    @Test
    public void startCopiesTheServiceIntoTheDatabaseAndShowsTheSchedule() {
        ActivityController<MainActivity> starting = Robolectric.buildActivity(MainActivity.class).create();
        // After create alone the reads have not returned, so no adapter is set yet; the tabs wait
        // for the sync.
        assertNull(((ViewPager) starting.get().findViewById(R.id.pager)).getAdapter());
        MainActivity activity = starting.start().resume().visible().get();
        Service.idle();

        DatabaseHandler db = new DatabaseHandler(activity);
        assertEquals(3, db.getScheduleCount());
        // Schedule row id 3 is the third fixture match, played in Dubai.
        assertEquals("Dubai", db.getSingleSchedule(3).getVenue());
        assertEquals(2, db.getMatchStatus().size());
        // The net run rate comes back as the text "-1", not a number.
        assertEquals("-1", db.getPoints().get(1).getNrr());
        assertEquals(3, db.getPSLHistoryCount());
        assertEquals("Islamabad United", db.getListOfTeam().get(1).getName());
        // The player entries keep their separators exactly as synced.
        assertEquals(Arrays.asList("Player 1-0***pak", "Player 1-1&&&&eng"),
                db.getListOfTeam().get(1).getList().subList(0, 2));
        assertEquals("Owner of Multan Sultans", db.getAllOwner().get(3).getOwner());
        assertEquals(2, MainActivity.highLightInfoList.size());
        assertTrue(MainActivity.width > 0);

        List<String> rows = list(section(activity, 0));
        assertEquals(3, rows.size());
        // Match 1 has a status, so its row shows "Played" where match 3, which has none, shows its
        // venue "Dubai".
        assertEquals("Sunday-Feb 25 Islamabad United Karachi Kings 9:00 pm Played", rows.get(0));
        assertEquals("Sunday-Feb 25 Karachi Kings Peshawar Zalmi 9:00 pm Dubai", rows.get(2));

        // A second sync must not duplicate rows, because each table is cleared before its rows are
        // added.
        start();
        assertEquals(3, db.getScheduleCount());
    }

    @Test
    public void sectionsWithNothingStoredStayEmpty() {
        // Syncing an empty backend empties every table. The owners tab then gets no adapter, PSL
        // 2018 shows no name, and highlights shows its not-found toast.
        Service.clear();
        MainActivity activity = start();

        assertNull(((ViewPager) section(activity, 3).findViewById(R.id.ownerPager)).getAdapter());
        assertEquals("", text(section(activity, 6), R.id.name));
        Robolectric.buildActivity(HightLightsVideo.class, choose(activity, R.id.highlights)).setup();
        assertEquals("No Video Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutANetworkTheDatabaseIsShownAsItIs() {
        start();
        // The first start fills the tables. The backend is then emptied and the network removed,
        // so the 3 rows seen next can only come from the tables left as they were.
        Service.clear();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        MainActivity activity = start();

        assertEquals(3, list(section(activity, 0)).size());
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Chooses an item of MainActivity's options menu and returns what it starts. */
    static Intent choose(MainActivity activity, int item) {
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(item));
        // Removes and returns the intent the chosen item started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void scheduleButtonsShowOneTeamsMatches() {
        View schedule = section(start(), 0);

        // This button leaves the two matches of one team, in schedule order.
        schedule.findViewById(R.id.fab2).performClick();
        List<String> rows = list(schedule);
        assertEquals(2, rows.size());
        assertEquals("Sunday-Feb 25 Karachi Kings Peshawar Zalmi 9:00 pm Dubai", rows.get(1));

        schedule.findViewById(R.id.fab4).performClick();
        // This button's team has no fixture matches, so the list is emptied.
        assertEquals(0, list(schedule).size());
    }

    @Test
    public void matchStatusShowsEachStatusBesideItsMatch() {
        List<String> rows = list(section(start(), 1));

        // Only the two statuses are listed, each beside its match, with date before day and the
        // status text before the venue.
        assertEquals(Arrays.asList(
                "Feb 25-Sunday Islamabad United Karachi Kings Karachi won by 5 wickets Dubai",
                "Feb 25-Sunday Lahore Qalandars Multan Sultans Lahore won by 9 runs Sharjah"), rows);
    }

    @Test
    public void teamButtonOpensTheTeamsTotalsAndPlayers() {
        MainActivity activity = start();
        section(activity, 2).findViewById(R.id.karchi).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();

        TeamDetail detail = Robolectric.buildActivity(TeamDetail.class, intent).setup().get();

        View screen = detail.findViewById(R.id.coordinatorLayout);
        assertEquals("Karachi Kings", text(screen, R.id.title));
        assertEquals("9", text(screen, R.id.textViewMatchPlayed));
        assertEquals("7", text(screen, R.id.textViewWin));
        // 7 wins of 9 played show as 77 %, the fraction 77.7 cut to a whole number.
        assertEquals("77 %", text(screen, R.id.textViewPer));
        List<String> players = Service.rows((RecyclerView) detail.findViewById(R.id.recycler_view));
        // One row per entry in the Karachi player list; the first row shows the captain marker.
        assertEquals(Final.getKarachiIcon().size(), players.size());
        assertEquals("Player 0-0 Captain", players.get(0));
        assertEquals("Player 0-1", players.get(1));
    }

    @Test
    public void ownersTabShowsTheSixOwners() {
        View owners = section(start(), 3);
        ViewPager pages = (ViewPager) owners.findViewById(R.id.ownerPager);

        // Owner pages follow team order, and each captain's number is that team's index in
        // Service.TEAMS.
        for (int i = 0; i < 6; i++) {
            String team = new String[]{"Islamabad United", "Karachi Kings", "Lahore Qalandars", "Multan Sultans",
                    "Peshawar Zalmi", "Quetta Gladiators"}[i];
            pages.setCurrentItem(i);
            Service.idle();
            View page = ((Fragment) pages.getAdapter().instantiateItem(pages, i)).getView();
            assertEquals(team, text(page, R.id.teamName));
            assertEquals("Owner of " + team, text(page, R.id.owner));
            assertEquals("Captain " + Arrays.asList(Service.TEAMS).indexOf(team), text(page, R.id.captain));
        }
    }

    @Test
    public void historyTabsShowOneSeasonEach() {
        MainActivity activity = start();

        for (int season = 2016; season <= 2018; season++) {
            // season - 2012 maps 2016, 2017 and 2018 to tab positions 4, 5 and 6.
            View history = section(activity, season - 2012);
            assertEquals("PSL " + season, text(history, R.id.name));
            assertEquals("Venue " + season, text(history, R.id.venue));
        }
    }

    @Test
    public void highlightsFilterByTeamAndPlayTheTappedVideo() {
        MainActivity activity = start();
        HightLightsVideo videos = Robolectric.buildActivity(HightLightsVideo.class,
                choose(activity, R.id.highlights)).setup().get();
        RecyclerView list = (RecyclerView) videos.findViewById(R.id.recycler_view);
        RoboMenu menu = new RoboMenu(videos);
        videos.onCreateOptionsMenu(menu);

        // Filtering by this team leaves only "Opener". Tapping it passes that highlight's video
        // URL in the started intent.
        videos.onOptionsItemSelected(menu.findItem(R.id.karachi));
        assertEquals(Arrays.asList("Opener"), Service.rows(list));
        list.getChildAt(0).performClick();
        assertEquals("https://videos.example/Opener",
                shadowOf(videos).getNextStartedActivity().getStringExtra(Final.VIDEO_ID));

        // Choosing all restores both highlights, with "Final" listed before "Opener".
        videos.onOptionsItemSelected(menu.findItem(R.id.all));
        assertEquals(Arrays.asList("Final", "Opener"), Service.rows(list));
    }

    @Test
    public void anthemPlaysItsOwnVideo() {
        Intent intent = choose(start(), R.id.anthem);
        // The anthem intent carries no extras; its video comes from the anthem screen itself.
        assertNull(intent.getExtras());

        PSLAnthem anthem = Robolectric.buildActivity(PSLAnthem.class, intent).setup().get();

        String uri = shadowOf((VideoView) anthem.findViewById(R.id.video)).getVideoURIString();
        // The URI is percent-encoded, so the spaces in the file name appear as %20.
        assertTrue(uri, uri.contains("PSL%203%20ANTHEM"));
    }
}
