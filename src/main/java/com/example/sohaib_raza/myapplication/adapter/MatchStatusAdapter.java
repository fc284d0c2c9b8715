/*
 * Binds rows that pair a match-status list with a schedule list by position: each row takes date,
 * day, both team names, their colours and the venue from the schedule entry, and the description
 * from the status entry at the same index. The row count comes from the status list. Every field
 * is set inside its own try, so one missing or failing value shows the placeholder while the other
 * fields still fill in.
 */
package com.example.sohaib_raza.myapplication.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.sohaib_raza.myapplication.R;
import com.example.sohaib_raza.myapplication.ScheduleDetail;
import com.example.sohaib_raza.myapplication.Utils;
import com.example.sohaib_raza.myapplication.models.MatchStatusDetail;

import java.util.List;

public class MatchStatusAdapter extends RecyclerView.Adapter<MatchStatusAdapter.MyView> {
    private List<MatchStatusDetail> matchStatusDetailList;
    private List<ScheduleDetail> scheduleDetailList;

    /**
     * Placeholder shown in any field whose value cannot be read, for example when the schedule
     * list has fewer entries than the status list and get throws.
     */
    private String ERROR = "---";

    public MatchStatusAdapter(List<MatchStatusDetail> matchStatusDetailList, List<ScheduleDetail> scheduleDetailList) {
        this.matchStatusDetailList = matchStatusDetailList;
        this.scheduleDetailList = scheduleDetailList;
    }

    public class MyView extends RecyclerView.ViewHolder {
        TextView team1, team2, dec, date, venue;

        public MyView(View itemView) {
            super(itemView);
            team1 = (TextView) itemView.findViewById(R.id.team1);
            team2 = (TextView) itemView.findViewById(R.id.team2);
            dec = (TextView) itemView.findViewById(R.id.dec);
            date = (TextView) itemView.findViewById(R.id.date);
            venue = (TextView) itemView.findViewById(R.id.venue);
        }
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_status_single_row, parent, false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(MyView holder, int position) {
        try {
            // Date comes first, then day, so a date of 5 and a day of Sat give "5-Sat";
            // ScheduleAdapter joins the same two values the other way round.
            holder.date.setText(scheduleDetailList.get(position).getDate() + "-" + scheduleDetailList.get(position).getDay());
        } catch (Exception e) {
            holder.date.setText(ERROR);
        }

        try {
            holder.team1.setText(scheduleDetailList.get(position).getTeam1());
        } catch (Exception e) {
            holder.team1.setText(ERROR);
        }

        // The catch is empty, so if the colour lookup or parse fails the view keeps whatever text
        // colour it already had, which in a recycled holder is the previous row's.
        try {
            holder.team1.setTextColor(Color.parseColor(Utils.getColor(scheduleDetailList.get(position).getTeam1())));
        } catch (Exception e) {
        }
        try {
            holder.team2.setText(scheduleDetailList.get(position).getTeam2());
        } catch (Exception e) {
            holder.team2.setText(ERROR);
        }

        try {
            holder.team2.setTextColor(Color.parseColor(Utils.getColor(scheduleDetailList.get(position).getTeam2())));
        } catch (Exception e) {
        }

        try {
            holder.dec.setText(matchStatusDetailList.get(position).getDec());
        } catch (Exception e) {
            holder.dec.setText(ERROR);
        }

        try {
            holder.venue.setText(scheduleDetailList.get(position).getVenue());
        } catch (Exception e) {
            holder.venue.setText(ERROR);
        }
    }

    @Override
    public int getItemCount() {
        // Rows are counted from the status list, so schedule entries past its end are never shown,
        // and a null status list gives an empty list.
        return matchStatusDetailList != null ? matchStatusDetailList.size() : 0;
    }
}
