/*
 * Builds two parallel lists by walking every stored status and keeping it only when its id leads
 * to a schedule row involving the chosen team. The adapter receives both lists and pairs a status
 * with the match at the same index.
 */
package com.example.sohaib_raza.myapplication;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.example.sohaib_raza.myapplication.Database.DatabaseHandler;
import com.example.sohaib_raza.myapplication.adapter.MatchStatusAdapter;
import com.example.sohaib_raza.myapplication.models.MatchStatusDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the match statuses of the team in the "selectedTeam" extra (its full name).
 */
public class SingleTeamMatchStatus extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_match_history);
        String team = getIntent().getStringExtra(Final.SELECTED_TEAM);
        DatabaseHandler db = new DatabaseHandler(getApplicationContext());
        List<MatchStatusDetail> statuses = new ArrayList<>();
        List<ScheduleDetail> matches = new ArrayList<>();
        for (MatchStatusDetail status : db.getMatchStatus()) {
            // One lookup per stored status; a null result means the match with that id does not
            // involve this team.
            ScheduleDetail match = db.getSingleScheduleByTeam(status.getId(), team);
            if (match != null) {
                statuses.add(status);
                // Both lists grow in the same step, so statuses.get(i) always belongs to
                // matches.get(i).
                matches.add(match);
            }
        }
        // When nothing matches, the snackbar shows but the adapter is still set, so the list is
        // simply empty.
        if (statuses.size() == 0) {
            Snackbar.make(findViewById(R.id.coordinatorLayout), getString(R.string.data_not_found), Snackbar.LENGTH_LONG).show();
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The lists are handed over after they are complete; nothing changes them afterwards.
        recyclerView.setAdapter(new MatchStatusAdapter(statuses, matches));
    }
}
