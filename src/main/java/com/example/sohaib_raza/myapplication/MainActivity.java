/*
 * On start, reads the highlights node into a static list and, when a network is present, reads six
 * more nodes, each handled by a Sync listener that replaces one local table. The field pending
 * starts at 6 and counts down once per finished read, whether it succeeded or was cancelled. The
 * tab pager is built only when the count reaches zero. Without a network the pager is built at
 * once and no Sync listener is added. The options menu starts the points table, highlights and
 * anthem screens.
 */
package com.example.sohaib_raza.myapplication;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.example.sohaib_raza.myapplication.Database.DatabaseHandler;
import com.example.sohaib_raza.myapplication.fragments.MatchStatus;
import com.example.sohaib_raza.myapplication.fragments.PSL_2016;
import com.example.sohaib_raza.myapplication.fragments.PSL_2017;
import com.example.sohaib_raza.myapplication.fragments.PSL_2018;
import com.example.sohaib_raza.myapplication.fragments.Schedule;
import com.example.sohaib_raza.myapplication.fragments.TeamFragment;
import com.example.sohaib_raza.myapplication.fragments.TeamOwner;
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
import java.util.List;

/**
 * Start screen: copies the Firebase nodes into the local database, then shows the sections as
 * tabs. Without a network the tabs show what the database already holds.
 */
public class MainActivity extends AppCompatActivity {

    /** Screen width in pixels; VideoAdapter sizes its pictures with it. */
    public static int width;
    /**
     * Replaced as a whole list each time the highlights read returns. It stays null until then,
     * and keeps its old value if the read is cancelled.
     */
    public static List<HighLightInfo> highLightInfoList;

    /** Nodes still being read; the sections are shown when it reaches zero. */
    private int pending;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any view is inflated, so anything reading the static value while the layout
        // is built already sees the current screen width.
        width = getResources().getDisplayMetrics().widthPixels;
        setContentView(R.layout.activity_main);

        DatabaseReference root = FirebaseDatabase.getInstance().getReference();
        // The highlights read runs with or without a network and is not counted in pending, so the
        // tabs can appear before this list is filled.
        root.child(Final.HIGHLIGHTS).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                List<HighLightInfo> list = new ArrayList<>();
                for (DataSnapshot single : dataSnapshot.getChildren()) {
                    // Firebase maps each child's keys onto HighLightInfo through its setters, and
                    // the entries keep the node's child order.
                    list.add(single.getValue(HighLightInfo.class));
                }
                highLightInfoList = list;
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });

        // Returning here also skips setting pending, so the offline path never touches the local
        // tables.
        if (!Utils.isNetwork(this)) {
            showSections();
            return;
        }
        // Must equal the number of Sync listeners added below. It is set before any of them is
        // added, so no completion can count down from a stale value.
        pending = 6;
        root.child(Final.SCHEDULE).addListenerForSingleValueEvent(new Sync() {
            @Override
            void replace(DatabaseHandler db, Iterable<DataSnapshot> children) {
                // Clearing before adding makes a repeated start replace rows instead of
                // duplicating them; the test's second start still finds 3 schedule rows.
                db.clearScheduleTable();
                for (DataSnapshot single : children) {
                    db.addSingleSchedule(single.getValue(ScheduleDetail.class));
                }
            }
        });
        root.child(Final.POINTS_TABLE).addListenerForSingleValueEvent(new Sync() {
            @Override
            void replace(DatabaseHandler db, Iterable<DataSnapshot> children) {
                // The points table is emptied first for the same reason, so each synced team
                // appears once.
                db.clearPointTable();
                for (DataSnapshot single : children) {
                    db.addSinglePoint(single.getValue(PointsDetail.class));
                }
            }
        });
        root.child(Final.PSL_HISTORY).addListenerForSingleValueEvent(new Sync() {
            @Override
            void replace(DatabaseHandler db, Iterable<DataSnapshot> children) {
                db.clearPSLHistoryTabel();
                for (DataSnapshot single : children) {
                    db.addPSLHistory(single.getValue(PSLHistoryDetail.class));
                }
            }
        });
        root.child(Final.TEAM).addListenerForSingleValueEvent(new Sync() {
            @Override
            void replace(DatabaseHandler db, Iterable<DataSnapshot> children) {
                // An empty team node leaves the player table empty rather than keeping rows from
                // an earlier sync.
                db.clearPlayerDatabase();
                for (DataSnapshot single : children) {
                    db.AddTeamPlayer(single.getValue(TeamPlayerNameAndDetail.class));
                }
            }
        });
        root.child(Final.TEAM_OWNER).addListenerForSingleValueEvent(new Sync() {
            @Override
            void replace(DatabaseHandler db, Iterable<DataSnapshot> children) {
                // Owners are stored in the node's child order, which is the order TeamOwner's
                // pages read them by index.
                db.clearOwnerTabel();
                for (DataSnapshot single : children) {
                    db.addOwer(single.getValue(TeamOwnerDetail.class));
                }
            }
        });
        root.child(Final.MATCH_STAUTS).addListenerForSingleValueEvent(new Sync() {
            @Override
            void replace(DatabaseHandler db, Iterable<DataSnapshot> children) {
                // Statuses refer to schedule ids, so they are only meaningful with the schedule
                // rows synced alongside them.
                db.clearStatusTable();
                for (DataSnapshot single : children) {
                    db.addSingleStatus(single.getValue(MatchStatusDetail.class));
                }
            }
        });
    }

    /** Replaces one table with one node's children, in their order. */
    private abstract class Sync implements ValueEventListener {

        /**
         * Each implementation clears its table and then adds every child in order. Nothing else
         * runs between those steps.
         */
        abstract void replace(DatabaseHandler db, Iterable<DataSnapshot> children);

        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            // A new DatabaseHandler on the application context is used for each node, so the write
            // does not depend on this activity's context.
            replace(new DatabaseHandler(getApplicationContext()), dataSnapshot.getChildren());
            done();
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            // A cancelled read still counts as finished, so the tabs still appear; that node's
            // table keeps whatever rows it already had.
            done();
        }

        private void done() {
            // With six reads, the first five completions take pending from 6 down to 1 and do
            // nothing. The sixth takes it to 0 and builds the tabs, in whatever order the reads
            // finish.
            if (--pending == 0) {
                showSections();
            }
        }
    }

    private void showSections() {
        // The seven fragments are created once here, and getItem hands back these same instances
        // by position.
        final Fragment[] sections = {new Schedule(), new MatchStatus(), new TeamFragment(), new TeamOwner(),
                new PSL_2016(), new PSL_2017(), new PSL_2018()};
        // Index i of titles labels index i of sections; both arrays must keep the same length and
        // order.
        final String[] titles = {"Schedule", "Match Status", "Teams", "Owners", "PSL 2016", "PSL 2017", "PSL 2018"};
        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return sections[position];
            }

            @Override
            public int getCount() {
                return sections.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.points_table) {
            startActivity(new Intent(this, PointsTable.class));
        } else if (id == R.id.highlights) {
            startActivity(new Intent(this, HightLightsVideo.class));
        } else if (id == R.id.anthem) {
            startActivity(new Intent(this, PSLAnthem.class));
        } else {
            // Unknown items go to the superclass. Each handled item returns true after starting
            // its screen.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
