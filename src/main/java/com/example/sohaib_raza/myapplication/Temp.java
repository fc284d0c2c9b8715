/*
 * Writes one hard-coded schedule entry to Firebase Realtime Database each time the activity is
 * created, using the team_detail layout only as its content view. push() adds a new child with a
 * generated key under "Schedule", so every launch appends another entry rather than replacing the
 * last one.
 */
package com.example.sohaib_raza.myapplication;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class Temp extends AppCompatActivity {

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.team_detail);
    sendData();
  }

  private void sendData() {
    ScheduleDetail s = new ScheduleDetail();
    s.setDay("Sunday");
    s.setDate("March 25");
    s.setTeam1("Final");
    s.setTeam2("");
    s.setTime("");
    s.setVenue("Karachi");


    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference myRef = database.getReference();

    myRef.child("Schedule").push().setValue(s);
  }
}
