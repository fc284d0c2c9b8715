/*
 * Runs the admin screens under Robolectric against the fake Service backend. Each test refills the
 * backend and starts MainActivity first, so the local tables hold the synced fixture. The tests
 * check that a typed status is pushed with its match id and sets the update flag, that an empty
 * status is refused, that Temp pushes a schedule entry, and that LiveSeen launches.
 */
package com.example.sohaib_raza.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.example.sohaib_raza.myapplication.models.MatchStatusDetail;
import com.example.sohaib_raza.myapplication.models.UpdateDetail;
import com.google.firebase.database.DataSnapshot;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdminTest {

    @Before
    public void setUp() {
        // Refilling first and syncing second means the admin lists read the same fixture in every
        // test.
        Service.fill();
        MainActivityTest.start();
    }

    /**
     * Copies the children into a list so a test can check the count and read by index.
     */
    static List<DataSnapshot> children(String path) {
        List<DataSnapshot> children = new ArrayList<>();
        for (DataSnapshot child : Service.read(path).getChildren()) {
            children.add(child);
        }
        return children;
    }

    /**
     * getChildAt counts only attached rows, so position must be a row already laid out in the
     * list.
     */
    static Dialog statusDialog(int position) {
        AddMatchStatus admin = Robolectric.buildActivity(AddMatchStatus.class).setup().get();
        RecyclerView list = (RecyclerView) admin.findViewById(R.id.recycler_view);
        Service.rows(list);
        list.getChildAt(position).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void addMatchStatusPushesTheStatusAndSetsTheFlag() {
        Dialog dialog = statusDialog(2);
        ((EditText) dialog.findViewById(R.id.dec)).setText("Peshawar won by 2 runs");
        dialog.findViewById(R.id.add).performClick();

        List<DataSnapshot> statuses = children(Final.MATCH_STAUTS);
        // The fixture holds two statuses, and the new one is appended as the third.
        assertEquals(3, statuses.size());
        MatchStatusDetail added = statuses.get(2).getValue(MatchStatusDetail.class);
        // The row tapped at position 2 belongs to match id 3, which has no status in the fixture.
        assertEquals(3, added.getId());
        assertEquals("Peshawar won by 2 runs", added.getDec());
        assertTrue(Service.read(Final.UPDATE_MATCH + "/" + Final.MATCH_UPDATE).getValue(UpdateDetail.class)
                .isMatchStatusUpdate());
        // A successful add closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anEmptyStatusIsRefused() {
        Dialog dialog = statusDialog(0);
        dialog.findViewById(R.id.add).performClick();

        assertEquals("Enter description first", ShadowToast.getTextOfLatestToast());
        // The count stays at 2 and the dialog stays open, so nothing was pushed.
        assertEquals(2, children(Final.MATCH_STAUTS).size());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void tempPushesItsScheduleEntry() {
        Robolectric.buildActivity(Temp.class).setup();

        List<DataSnapshot> schedule = children(Final.SCHEDULE);
        // Three fixture schedule entries plus the one Temp pushes give 4, with the new entry last.
        assertEquals(4, schedule.size());
        ScheduleDetail added = schedule.get(3).getValue(ScheduleDetail.class);
        assertEquals("Final", added.getTeam1());
        assertEquals("Karachi", added.getVenue());
    }

    @Test
    public void liveSeenStartsFromItsManifestEntry() throws PackageManager.NameNotFoundException {
        Intent intent = new Intent().setClassName("com.example.sohaib_raza.myapplication", LiveSeen.class.getName());

        LiveSeen seen = Robolectric.buildActivity(LiveSeen.class, intent).setup().get();

        // Throws NameNotFoundException, which fails the test, if the manifest does not declare
        // LiveSeen.
        seen.getPackageManager().getActivityInfo(new ComponentName(seen, LiveSeen.class), 0);
        assertFalse(seen.isFinishing());
    }
}
