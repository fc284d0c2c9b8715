/*
 * Lists match schedules in a RecyclerView and lets six floating buttons narrow the list to one
 * team. onCreateView creates the DatabaseHandler, loads schedules with an empty-string argument
 * plus all match status rows, and builds the adapter through setDataToList. onClick reuses the
 * same handler to reload schedules for the tapped team's name and rebuilds the adapter. The
 * handler and recyclerView fields are set in onCreateView before any button gets its listener.
 */
package com.example.sohaib_raza.myapplication.fragments;

import android.os.Bundle;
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
import com.example.sohaib_raza.myapplication.adapter.ScheduleAdapter;
import com.example.sohaib_raza.myapplication.models.MatchStatusDetail;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class Schedule extends Fragment implements View.OnClickListener {
    private List<ScheduleDetail> scheduleDetailList;
    private RecyclerView recyclerView;
    private ScheduleAdapter adapter;
    private DatabaseHandler databaseHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_schedule, container, false);
        databaseHandler = new DatabaseHandler(getActivity());
        scheduleDetailList = databaseHandler.getAllSchedule("");
        List<MatchStatusDetail> matchStatusDetailList = databaseHandler.getMatchStatus();
        // An empty first load only adds a Snackbar; the list is still attached below, with zero
        // rows.
        if(scheduleDetailList.size() == 0){
            final Snackbar snackbar = Snackbar.make(view.findViewById(R.id.coordinatorLayout), getString(R.string.data_not_found), Snackbar.LENGTH_LONG);
            snackbar.show();
        }
        // Must be assigned before setDataToList, which sets the layout manager and adapter on this
        // field.
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

        setDataToList(scheduleDetailList, matchStatusDetailList);
        view.findViewById(R.id.fab1).setOnClickListener(this);
        view.findViewById(R.id.fab2).setOnClickListener(this);
        view.findViewById(R.id.fab3).setOnClickListener(this);
        view.findViewById(R.id.fab4).setOnClickListener(this);
        view.findViewById(R.id.fab5).setOnClickListener(this);
        view.findViewById(R.id.fab6).setOnClickListener(this);
        return view;
    }

    /**
     * Each call makes a new ScheduleAdapter and LinearLayoutManager and replaces the old ones, so
     * switching teams redraws the whole list rather than updating items.
     */
    private void setDataToList(List<ScheduleDetail> current, List<MatchStatusDetail> matchStatusDetailList) {
        adapter = new ScheduleAdapter(current, matchStatusDetailList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        // Stays null for any id outside the six buttons, and the null check below then leaves the
        // current list as it is.
        List<ScheduleDetail> list = null;
        switch (view.getId()) {
            case R.id.fab1:
                list = databaseHandler.getAllSchedule("Islamabad United");
                break;
            case R.id.fab2:
                list = databaseHandler.getAllSchedule("Karachi Kings");
                break;
            case R.id.fab3:
                list = databaseHandler.getAllSchedule("Peshawar Zalmi");
                break;
            case R.id.fab4:
                list = databaseHandler.getAllSchedule("Quetta Gladiators");
                break;
            case R.id.fab5:
                list = databaseHandler.getAllSchedule("Lahore Qalandars");
                break;
            case R.id.fab6:
                list = databaseHandler.getAllSchedule("Multan Sultans");
                break;
            default:
        }
        if (list != null) {
            // The filtered list is shown with a null match status list, so after a team button is
            // tapped the adapter gets no status rows; for example, tapping fab2 shows only the
            // schedules returned for "Karachi Kings".
            setDataToList(list, null);
        }
    }
}
