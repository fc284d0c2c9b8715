/*
 * Shows match results in a list by pairing each stored match status with the schedule entry that
 * has the same id. onCreate reads both from the DatabaseHandler into two parallel lists.
 * onCreateView hands those lists to MatchStatusAdapter on a vertical RecyclerView. onStart, which
 * the fragment lifecycle runs after onCreateView, uses the inflated view to show a Snackbar when
 * nothing was paired.
 */
package com.example.sohaib_raza.myapplication.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.sohaib_raza.myapplication.Database.DatabaseHandler;
import com.example.sohaib_raza.myapplication.R;
import com.example.sohaib_raza.myapplication.ScheduleDetail;
import com.example.sohaib_raza.myapplication.adapter.MatchStatusAdapter;
import com.example.sohaib_raza.myapplication.models.MatchStatusDetail;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MatchStatus extends Fragment {

    /**
     * Kept index-aligned with scheduleDetails: entry i of each list describes the same match, so
     * the adapter can read them side by side.
     */
    private List<MatchStatusDetail> matchStatusDetails;
    private List<ScheduleDetail> scheduleDetails;
    /**
     * Set in onCreateView and read again in onStart to find the coordinator layout that anchors
     * the Snackbar.
     */
    View view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleDetails = new ArrayList<>();
        matchStatusDetails = new ArrayList<>();
        DatabaseHandler databaseHandler = new DatabaseHandler(getContext());
        List<MatchStatusDetail> listFromDB = databaseHandler.getMatchStatus();
        if (listFromDB != null) {
            for (int i = 0; i < listFromDB.size(); i++) {
                // Looks up the schedule whose id equals this status row's id, and a status with no
                // matching schedule is dropped, so the two lists grow together or not at all. For
                // example, three status rows where only ids 1 and 3 have schedules give two
                // entries in each list.
                ScheduleDetail single = databaseHandler.getSingleSchedule(listFromDB.get(i).getId());
                if (single != null) {
                    try {
                        scheduleDetails.add(single);
                        matchStatusDetails.add(listFromDB.get(i));
                    } catch (Exception e) {
                        continue;
                    }
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_match_history, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        MatchStatusAdapter adapter = new MatchStatusAdapter(matchStatusDetails, scheduleDetails);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DAY_OF_MONTH);
        int month = c.get(Calendar.MONTH);

        // Only an empty result brings up a message, and the date decides which one. Calendar.MONTH
        // counts from zero and is compared with the FEBRUARY constant, so on 10 February the wait
        // text shows, while on 22 February or any day of another month the not-found string shows.
        if (matchStatusDetails.size() == 0) {
            if (month == Calendar.FEBRUARY && day < 22) {
                final Snackbar snackbar = Snackbar.make(view.findViewById(R.id.coordinatorLayout), "Wait till 22 Feb, to see the live action", Snackbar.LENGTH_LONG);
                snackbar.show();
            } else {
                final Snackbar snackbar = Snackbar.make(view.findViewById(R.id.coordinatorLayout), getString(R.string.data_not_found), Snackbar.LENGTH_LONG);
                snackbar.show();
            }
        }
    }
}
