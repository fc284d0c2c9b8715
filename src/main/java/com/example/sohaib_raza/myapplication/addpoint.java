/*
 * An Android screen for editing one team's points-table entry in Firebase Realtime Database.
 * Choosing a team in the spinner sets currentTeamName and attaches a listener to the whole
 * POINTS_TABLE node. Each snapshot rebuilds pointsDetailList, then fills the form from the
 * matching entry or clears it. The update button checks that a team is chosen and that no field is
 * blank, then asks for confirmation. On yes, it writes a PointsDetail under POINTS_TABLE/teamName
 * and sets a flag under UPDATE_POINT/POINT_UPDATE. Only one listener is kept in pointsListener: it
 * is swapped on each selection and removed in onDestroy.
 */
package com.example.sohaib_raza.myapplication;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.example.sohaib_raza.myapplication.models.PointsDetail;
import com.example.sohaib_raza.myapplication.models.UpdateDetail;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class addpoint extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    private Spinner spinner;
    /**
     * Stays empty until the spinner reports a selection, and the click handler reads an empty
     * value as "no team chosen".
     */
    private String currentTeamName = "";
    /**
     * Replaced by a new list on every snapshot and read only by getCurrentData.
     */
    private List<PointsDetail> pointsDetailList;
    private String TAG = "Addpoint";
    private PointsDetail pointsDetail;
    /**
     * Kept so the same listener object can be removed later, both on a new selection and in
     * onDestroy.
     */
    private ValueEventListener pointsListener;

    private EditText matchPlayed;
    private EditText win;
    private EditText loss;
    private EditText tied;
    private EditText nr;
    private EditText point;
    private EditText nrr;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_point_detail);
        getViews();
        setupspiner();
        final View button = findViewById(R.id.update);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and stop at the first failure. For example, if
                // matchPlayed is filled but win is empty, the win branch shows the toast and
                // nothing is saved.
                if (currentTeamName.equals("")) {
                    Toast.makeText(addpoint.this, "Selcet Team", Toast.LENGTH_SHORT).show();

                } else if (matchPlayed.getText().toString().equals("")) {
                    error();
                } else if (win.getText().toString().equals("")) {
                    error();
                } else if (loss.getText().toString().equals("")) {
                    error();
                } else if (tied.getText().toString().equals("")) {
                    error();
                } else if (nr.getText().toString().equals("")) {
                    error();
                } else if (point.getText().toString().equals("")) {
                    error();
                } else if (nrr.getText().toString().equals("")) {
                    error();
                } else {
                    // Reached only when a team is chosen and all seven fields hold some text.
                    conformDialog();
                }
            }
        });
    }

    private void conformDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        alertDialogBuilder.setMessage("Update data");
        alertDialogBuilder.setPositiveButton("yes",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        // Saving happens only on "yes"; "No" just dismisses the dialog.
                        updateData();
                    }
                });
        alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Every field but NRR must hold a whole number; NRR is kept as the text typed, decimals
     * included. The blank checks only rule out empty text.
     */
    private void updateData() {
        // The child key is the team name, so saving the same team again overwrites its entry
        // instead of adding a new one.
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference(Final.POINTS_TABLE).child(currentTeamName);
        PointsDetail newPoints = new PointsDetail();
        newPoints.setTeamName(currentTeamName);
        newPoints.setMatchPlayed(Integer.valueOf(matchPlayed.getText().toString()));
        newPoints.setMatchWin(Integer.valueOf(win.getText().toString()));
        newPoints.setMatchLoss(Integer.valueOf(loss.getText().toString()));
        newPoints.setMatchTied(Integer.valueOf(tied.getText().toString()));
        newPoints.setMatchNR(Integer.valueOf(nr.getText().toString()));
        newPoints.setMatchPoints(Integer.valueOf(point.getText().toString()));
        newPoints.setMatchNRR(nrr.getText().toString());
        // setValue replaces the whole child with the new object, so no field from the old entry
        // survives.
        databaseReference.setValue(newPoints);
        // This second write goes to a separate node and does not wait for the table write to
        // finish.
        databaseReference = FirebaseDatabase.getInstance().getReference(Final.UPDATE_POINT).child(Final.POINT_UPDATE);
        UpdateDetail updateDetail = new UpdateDetail();
        updateDetail.setPointUpdate(true);
        // Always written as true here; nothing in this screen sets it back to false.
        databaseReference.setValue(updateDetail);
    }

    public void error() {
        Toast.makeText(this, "Fill all fields!", Toast.LENGTH_SHORT).show();

    }

    /**
     * Must run after setContentView so findViewById can find the views. It must also run before
     * setupspiner, because a selection leads to getCurrentData writing into these fields.
     */
    private void getViews() {
        matchPlayed = (EditText) findViewById(R.id.matchPlayed);
        win = (EditText) findViewById(R.id.matchWin);
        loss = (EditText) findViewById(R.id.matchLoss);
        tied = (EditText) findViewById(R.id.matchTied);
        nr = (EditText) findViewById(R.id.matchNR);
        point = (EditText) findViewById(R.id.matchPoint);
        nrr = (EditText) findViewById(R.id.matchNRR);
    }

    private void setupspiner() {
        spinner = (Spinner) findViewById(R.id.spinner1);
        List<String> list = new ArrayList<String>();
        // These strings become currentTeamName and so the database keys. They must equal the
        // teamName stored in each entry, or getCurrentData finds no match and clears the form.
        list.add("Islamabad United");
        list.add("Karachi Kings");
        list.add("Lahore Qalandars");
        list.add("Peshawar Zalmi");
        list.add("Quetta Gladiators");
        list.add("Multan Sultans");
        ArrayAdapter<String> dataAdapter;
        dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        // The activity itself receives the selection callbacks through onItemSelected.
        spinner.setOnItemSelectedListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Every selection, including picking the same team again, subscribes afresh through
        // getPoints.
        currentTeamName = parent.getItemAtPosition(position).toString();
        getPoints();
    }

    // Get points table data from firebase server
    private void getPoints() {
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        DatabaseReference databaseReference = firebaseDatabase.getReference();
        // addValueEventListener delivers the current table once, then again on every change under
        // POINTS_TABLE. This includes this screen's own save, so the form is refilled each time.
        // The last selection's listener is removed first, so only one listens.
        if (pointsListener != null) {
            databaseReference.child(Final.POINTS_TABLE).removeEventListener(pointsListener);
        }
        // The listener watches the whole table, not just the chosen team's child. A change to any
        // team therefore rebuilds the list and refills the form for the current team.
        pointsListener = databaseReference.child(Final.POINTS_TABLE).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                pointsDetailList = new ArrayList<>();
                PointsDetail single;
                for (DataSnapshot child : dataSnapshot.getChildren()) {
                    // Each child is mapped onto a PointsDetail, and the list keeps the order in
                    // which the snapshot yields its children.
                    single = child.getValue(PointsDetail.class);
                    pointsDetailList.add(single);
                }
                getCurrentData();
            }

            // Errors are ignored, so the form keeps whatever values it last showed.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    private void getCurrentData() {
        // Reset first so a previous team's entry is never reused when the new team has no match.
        pointsDetail = null;
        for (int i = 0; i < pointsDetailList.size(); i++) {
            // The first entry whose teamName equals the selection wins, and break stops the search
            // there.
            if (pointsDetailList.get(i).getTeamName().equals(currentTeamName)) {
                pointsDetail = pointsDetailList.get(i);
                break;
            }
        }
        // No entry exists yet for a team that was never saved, so its form starts blank
        if (pointsDetail != null) {
            setDataToForm(pointsDetail);
        } else {
            // Clearing all seven fields makes the blank checks block saving until every one is
            // filled.
            for (EditText field : new EditText[]{matchPlayed, win, loss, tied, nr, point, nrr}) {
                field.setText("");
            }
        }
    }

    /**
     * The form shows values as text, and updateData parses the counts back with Integer.valueOf.
     */
    private void setDataToForm(PointsDetail pointsDetail) {
        matchPlayed.setText(String.valueOf(pointsDetail.getMatchPlayed()));
        win.setText(String.valueOf(pointsDetail.getMatchWin()));
        loss.setText(String.valueOf(pointsDetail.getMatchLoss()));
        tied.setText(String.valueOf(pointsDetail.getMatchTied()));
        nr.setText(String.valueOf(pointsDetail.getMatchNR()));
        point.setText(String.valueOf(pointsDetail.getMatchPoints()));
        nrr.setText(String.valueOf(pointsDetail.getMatchNRR()));
        // Shown on every matching snapshot, including the one triggered by this screen's own save.
        Toast.makeText(this, "Data set to the board", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    protected void onDestroy() {
        if (pointsListener != null) {
            // Removed from the same POINTS_TABLE path it was added on, so no callbacks reach the
            // form after the activity is gone.
            FirebaseDatabase.getInstance().getReference(Final.POINTS_TABLE).removeEventListener(pointsListener);
        }
        super.onDestroy();
    }
}
