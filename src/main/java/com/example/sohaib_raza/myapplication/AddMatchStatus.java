/*
 * Lists every schedule stored in the local database and lets the user attach a text status to one
 * of them. onCreate loads the schedules once into scheduleDetailList and hands that same list to
 * the adapter, so a tapped position indexes straight back into it. A tap opens a dialog showing
 * both teams. A non-empty description is pushed to Firebase under the match-status node, and then
 * an update flag is written under a separate node.
 */
package com.example.sohaib_raza.myapplication;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.sohaib_raza.myapplication.Database.DatabaseHandler;
import com.example.sohaib_raza.myapplication.adapter.ScheduleAdapter;
import com.example.sohaib_raza.myapplication.models.MatchStatusDetail;
import com.example.sohaib_raza.myapplication.models.UpdateDetail;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.List;

public class AddMatchStatus extends AppCompatActivity implements ScheduleAdapter.OnItemClickListener {

    /**
     * This is the same list instance the adapter displays, and OnItemClick relies on its order
     * matching the rows on screen.
     */
    private List<ScheduleDetail> scheduleDetailList;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.match_status);

        // The empty-string argument is passed to getAllSchedule as given, and the result is kept
        // for the life of the activity.
        scheduleDetailList=new DatabaseHandler(getApplicationContext()).getAllSchedule("");

        setDataToList(scheduleDetailList);
    }

    private void setDataToList(List<ScheduleDetail> current) {
        RecyclerView recyclerView;
        RecyclerView.LayoutManager mLayoutManager;
        RecyclerView.Adapter mAdapter;
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // The adapter gets the schedules and the stored match statuses from two separate database
        // reads.
        mAdapter = new ScheduleAdapter(current,new DatabaseHandler(getApplicationContext()).getMatchStatus());
        mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        ((ScheduleAdapter) mAdapter).setOnItemClickListener(this);
    }

    @Override
    public void OnItemClick(View view, int position) {
        // current is final so the button's click handler below can still read it after this method
        // has returned.
        final ScheduleDetail current=scheduleDetailList.get(position);

        Toast.makeText(this,""+current.getId(),Toast.LENGTH_SHORT).show();
        final Dialog dialog =new Dialog(AddMatchStatus.this);
        // The title feature has to be requested before setContentView, because Android rejects
        // window features once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
         dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(R.layout.custom_dialog);
        TextView team1=(TextView)dialog.findViewById(R.id.team1);
        TextView team2=(TextView)dialog.findViewById(R.id.team2);
        final EditText editText=(EditText)dialog.findViewById(R.id.dec);
        team1.setText(current.getTeam1());
        team2.setText(current.getTeam2());
        Button dialogButton = (Button) dialog.findViewById(R.id.add);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              String dec=editText.getText().toString();
              // Only an exactly empty string is rejected, so text made only of spaces still
              // passes.
              if(dec.equals("")){
                  Toast.makeText(AddMatchStatus.this,"Enter description first",Toast.LENGTH_SHORT).show();
              }
              else{
                  addStatus(current.getId(),dec);
                  // The dialog is dismissed only after a status is saved, so an empty attempt
                  // leaves it open for another try.
                  dialog.dismiss();
              }

            }
        });
        dialog.show();
    }

    private void addStatus(int id, String dec) {

         MatchStatusDetail status=new MatchStatusDetail();
        status.setId(id);
        status.setDec(dec);
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        // push() creates a new child key on every call, so each status is kept as a separate entry
        // instead of replacing the previous one.
        firebaseDatabase.getReference().child(Final.MATCH_STAUTS).push().setValue(status);
        DatabaseReference databaseReference= FirebaseDatabase.getInstance().getReference(Final.UPDATE_MATCH).child(Final.MATCH_UPDATE);
        UpdateDetail updateDetail=new UpdateDetail();
        updateDetail.setMatchStatusUpdate(true);
        // setValue overwrites this single node in place, so repeated updates leave one flag set to
        // true.
        databaseReference.setValue(updateDetail);
        // The toast is shown as soon as the writes are issued, without waiting for Firebase to
        // confirm them.
        Toast.makeText(this,"Status Update",Toast.LENGTH_SHORT).show();

    }
}
