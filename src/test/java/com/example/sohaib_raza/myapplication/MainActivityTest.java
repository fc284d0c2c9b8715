package com.example.sohaib_raza.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.sohaib_raza.myapplication.Database.DatabaseHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        Service.fill();
    }

    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Service.idle();
        return activity;
    }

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
        MainActivity activity = start();

        DatabaseHandler db = new DatabaseHandler(activity);
        assertEquals(3, db.getScheduleCount());
        assertEquals("Dubai", db.getSingleSchedule(3).getVenue());
        assertEquals(2, db.getMatchStatus().size());
        assertEquals("-1", db.getPoints().get(1).getNrr());
        assertEquals(3, db.getPSLHistoryCount());
        assertEquals("Islamabad United", db.getListOfTeam().get(1).getName());
        assertEquals(Arrays.asList("Captain 1***pak", "Player 1&&&&eng"), db.getListOfTeam().get(1).getList());
        assertEquals("Owner of Multan Sultans", db.getAllOwner().get(3).getOwner());
        assertEquals(2, MainActivity.highLightInfoList.size());
        assertTrue(MainActivity.width > 0);

        List<String> rows = list(section(activity, 0));
        assertEquals(3, rows.size());
        assertEquals("Sunday-Feb 25 Islamabad United Karachi Kings 9:00 pm Played", rows.get(0));
        assertEquals("Sunday-Feb 25 Karachi Kings Peshawar Zalmi 9:00 pm Dubai", rows.get(2));
    }

    @Test
    public void withoutANetworkTheDatabaseIsShownAsItIs() {
        start();
        Service.clear();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        MainActivity activity = start();

        assertEquals(3, list(section(activity, 0)).size());
    }
}
