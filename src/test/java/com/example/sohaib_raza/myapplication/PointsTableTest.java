/*
 * Robolectric tests that run the points form (addpoint), the points table and a team's results
 * screen against the in-process tree that Service seeds before each test. Database callbacks are
 * posted to the main looper, so every write or spinner change is followed by Service.idle() before
 * anything is asserted.
 */
package com.example.sohaib_raza.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.example.sohaib_raza.myapplication.models.PointsDetail;
import com.example.sohaib_raza.myapplication.models.UpdateDetail;
import com.google.firebase.database.DatabaseReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PointsTableTest {

    @Before
    public void setUp() {
        // Empties and reseeds the tree so each test starts from the same rows, e.g. Karachi Kings
        // with 3 played and NRR "1", Lahore Qalandars with NRR "-1".
        Service.fill();
    }

    /** The form with Karachi Kings, the spinner's second team, picked. */
    static addpoint pickKarachi() {
        addpoint form = Robolectric.buildActivity(addpoint.class).setup().get();
        ((Spinner) form.findViewById(R.id.spinner1)).setSelection(1);
        // idle() runs the posted database callbacks, so the fields hold Karachi's stored row
        // (played "3", as the first test checks) before the form is returned.
        Service.idle();
        return form;
    }

    static void type(addpoint form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void savedPointsReachTheTableAfterTheNextStart() {
        addpoint form = pickKarachi();
        assertEquals("3", ((EditText) form.findViewById(R.id.matchPlayed)).getText().toString());
        type(form, R.id.matchPlayed, "4");
        type(form, R.id.matchNRR, "0.75");
        form.findViewById(R.id.update).performClick();
        // Pressing update raises a dialog; the values are checked as saved only after its positive
        // button is pressed and the looper idles.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Service.idle();

        // Karachi's row now holds the typed NRR, and the update node's flag reads true.
        PointsDetail saved = Service.read(Final.POINTS_TABLE + "/Karachi Kings").getValue(PointsDetail.class);
        assertEquals("0.75", saved.getNrr());
        assertTrue(Service.read(Final.UPDATE_POINT + "/" + Final.POINT_UPDATE).getValue(UpdateDetail.class)
                .isPointUpdate());

        // The table is built after MainActivityTest.start(); Lahore's NRR stays "-1" from fill(),
        // so only the picked team's row changed.
        MainActivityTest.start();
        PointsTable table = Robolectric.buildActivity(PointsTable.class).setup().get();
        View board = table.findViewById(R.id.coordinatorLayout);
        assertEquals("4", MainActivityTest.text(board, R.id.karachiPlay));
        assertEquals("0.75", MainActivityTest.text(board, R.id.karachiNRR));
        assertEquals("-1", MainActivityTest.text(board, R.id.lahoreNRR));
    }

    @Test
    public void theFormHearsTheTableOnceAndNotAfterItCloses() {
        ActivityController<addpoint> controller = Robolectric.buildActivity(addpoint.class).setup();
        Spinner spinner = (Spinner) controller.get().findViewById(R.id.spinner1);
        spinner.setSelection(1);
        Service.idle();
        spinner.setSelection(2);
        Service.idle();
        // Clears toasts shown while the two selections were made, so the counts below start from
        // zero.
        ShadowToast.reset();

        DatabaseReference lahore = Service.root().child(Final.POINTS_TABLE).child("Lahore Qalandars");
        lahore.setValue(Service.points("Lahore Qalandars", 5, "0"));
        Service.idle();
        // After the spinner was set twice, one write to Lahore's row must show exactly one toast.
        assertEquals(1, ShadowToast.shownToastCount());

        // Once the form is destroyed, the second write must not add a toast, so the form no longer
        // reacts after it closes.
        controller.destroy();
        lahore.setValue(Service.points("Lahore Qalandars", 6, "0"));
        Service.idle();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void aBlankFieldIsRefused() {
        addpoint form = pickKarachi();
        type(form, R.id.matchWin, "");

        // A blank field must stop the update with a toast before any confirmation dialog is
        // raised.
        form.findViewById(R.id.update).performClick();

        assertEquals("Fill all fields!", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aTeamsRowOpensOnlyThatTeamsResults() {
        MainActivityTest.start();
        PointsTable table = Robolectric.buildActivity(PointsTable.class).setup().get();
        table.findViewById(R.id.karachiLayout).performClick();
        // The row click must start an activity, and its intent is passed unchanged to build the
        // results screen.
        Intent intent = shadowOf(table).getNextStartedActivity();

        SingleTeamMatchStatus results = Robolectric.buildActivity(SingleTeamMatchStatus.class, intent).setup().get();

        // Of the three seeded matches Karachi plays in the first and third, but only the first has
        // a status in fill(), so it is the one row expected.
        assertEquals(Arrays.asList("Feb 25-Sunday Islamabad United Karachi Kings Karachi won by 5 wickets Dubai"),
                Service.rows((RecyclerView) results.findViewById(R.id.recycler_view)));
        // The screen must stay open with that intent rather than finish itself.
        assertFalse(results.isFinishing());
    }
}
