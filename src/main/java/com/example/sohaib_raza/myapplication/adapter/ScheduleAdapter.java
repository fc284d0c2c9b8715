/*
 * Binds schedule entries to rows showing an underlined day-date label, both team names tinted with
 * a colour from Utils, team images, time and venue. An optional status list decides, by position,
 * whether a row shows the played label or the venue. Row taps go from the holder to a listener set
 * with setOnItemClickListener, which receives the clicked view and the adapter position.
 */
package com.example.sohaib_raza.myapplication.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.sohaib_raza.myapplication.R;
import com.example.sohaib_raza.myapplication.ScheduleDetail;
import com.example.sohaib_raza.myapplication.Utils;
import com.example.sohaib_raza.myapplication.models.MatchStatusDetail;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.MyView> {
    private List<ScheduleDetail> scheduleDetailList;
    private List<MatchStatusDetail> matchStatusDetailList;

    /**
     * Registers itself as the click listener of the whole row view, so a tap anywhere on the row
     * is reported.
     */
    public class MyView extends RecyclerView.ViewHolder implements View.OnClickListener {
        CircleImageView team1, team2;
        TextView textViewDate, textViewTeam1, textViewTeam2, textViewTime, textViewVenue, textViewPlayed;
        ImageView image;

        public MyView(View view) {
            super(view);
            team1 = (CircleImageView) view.findViewById(R.id.team1);
            team2 = (CircleImageView) view.findViewById(R.id.team2);
            textViewDate = (TextView) view.findViewById(R.id.textViewDate);
            textViewTeam1 = (TextView) view.findViewById(R.id.textViewTeam1);
            textViewTeam2 = (TextView) view.findViewById(R.id.textViewTeam2);
            textViewTime = (TextView) view.findViewById(R.id.textViewTime);
            textViewVenue = (TextView) view.findViewById(R.id.textViewVenue);
            textViewPlayed = (TextView) view.findViewById(R.id.textViewPlayed);
            image = (ImageView) view.findViewById(R.id.image);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is read at click time, so it may be set after holders exist;
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a row is being
            // removed, and that value is passed on unchanged.
            if (onItemClickListener != null)
                onItemClickListener.OnItemClick(v, getAdapterPosition());
        }
    }

    private OnItemClickListener onItemClickListener;

    public ScheduleAdapter(List<ScheduleDetail> scheduleDetailList, List<MatchStatusDetail> matchStatusDetailList) {
        this.scheduleDetailList = scheduleDetailList;
        this.matchStatusDetailList = matchStatusDetailList;
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_schedule_single_row, parent, false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(MyView holder, int position) {
        ScheduleDetail scheduleDetail = scheduleDetailList.get(position);
        try {
            // The label is day first, then date, for example "Sat-5"; the underline covers every
            // character from 0 to the label's length, and if building the span fails the same text
            // is set without it.
            SpannableString date = new SpannableString(scheduleDetail.getDay() + "-" + scheduleDetail.getDate());
            date.setSpan(new UnderlineSpan(), 0, date.length(), 0);
            holder.textViewDate.setText(date);
        } catch (Exception e) {
            holder.textViewDate.setText(scheduleDetail.getDay() + "-" + scheduleDetail.getDate());
        }
        holder.textViewTeam1.setText(scheduleDetail.getTeam1());
        // Unlike MatchStatusAdapter this call is not guarded, so the string from Utils.getColor
        // must be in a form Color.parseColor accepts, such as "#RRGGBB", or binding throws.
        holder.textViewTeam1.setTextColor(Color.parseColor(Utils.getColor(scheduleDetail.getTeam1())));
        holder.textViewTeam2.setText(scheduleDetail.getTeam2());
        holder.textViewTeam2.setTextColor(Color.parseColor(Utils.getColor(scheduleDetail.getTeam2())));
        holder.textViewTime.setText(scheduleDetail.getTime());
        holder.textViewVenue.setText(scheduleDetail.getVenue());

        holder.team1.setImageResource(Utils.getImage(scheduleDetail.getTeam1()));
        holder.team2.setImageResource(Utils.getImage(scheduleDetail.getTeam2()));

        // Matches that already have a status entry are shown as played instead of showing the venue
        if (matchStatusDetailList == null) {
            // Both visibilities are set on every branch because holders are reused and would
            // otherwise keep the previous row's state.
            holder.textViewPlayed.setVisibility(View.GONE);
            holder.textViewVenue.setVisibility(View.VISIBLE);
            return;
        }
        // The status list is matched by position only: with three status entries, rows 0 to 2 show
        // the played label and row 3 onward shows the venue, which relies on both lists sharing
        // the same order.
        if (position < matchStatusDetailList.size()) {
            holder.textViewPlayed.setVisibility(View.VISIBLE);
            holder.textViewVenue.setVisibility(View.GONE);
        } else {
            holder.textViewPlayed.setVisibility(View.GONE);
            holder.textViewVenue.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // The schedule list must not be null here; the conditional returns its size in every case,
        // 0 when empty.
        return scheduleDetailList.size() > 0 ? scheduleDetailList.size() : 0;
    }

    public interface OnItemClickListener {
        void OnItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
