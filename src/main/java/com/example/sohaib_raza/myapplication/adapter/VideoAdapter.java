/*
 * Shows highlight entries as rows, each with a thumbnail loaded by Picasso and a title, and
 * reports row taps to an optional listener. The list can be swapped later through setData, which
 * refreshes every row.
 */
package com.example.sohaib_raza.myapplication.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.sohaib_raza.myapplication.MainActivity;
import com.example.sohaib_raza.myapplication.R;
import com.example.sohaib_raza.myapplication.models.HighLightInfo;
import com.squareup.picasso.Picasso;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.MyView> {
    /**
     * Public and replaceable; assigning it directly does not refresh the rows, unlike setData.
     */
    public List<HighLightInfo> highLightInfoList;

    public class MyView extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;

        public MyView(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image);
            textView = (TextView) itemView.findViewById(R.id.textView);
            // The thumbnail is sized from the static MainActivity.width, which must be set before
            // holders are created: a width of 1080 gives an image 1060 wide and 540 tall.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(MainActivity.width - 20, MainActivity.width / 2);
            imageView.setLayoutParams(params);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // getAdapterPosition is read at click time, so the listener gets the row's
                        // current position, or NO_POSITION (-1) during removal.
                        onItemClickListener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    private OnItemClickListener onItemClickListener;

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public VideoAdapter(List<HighLightInfo> highLightInfoList) {
        this.highLightInfoList = highLightInfoList;
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_single_row, parent, false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(MyView holder, int position) {
        HighLightInfo highLightInfo = highLightInfoList.get(position);
        // getImageUrl must not return null, since equals is called on it; a non-empty URL loads
        // with the default image as both placeholder and error image.
        if (!highLightInfo.getImageUrl().equals(""))
            Picasso.with(holder.imageView.getContext()).load(highLightInfo.getImageUrl()).placeholder(R.drawable.defult_image).error(R.drawable.defult_image).into(holder.imageView);
        else {
            // Cancelling first stops a Picasso request left from this holder's earlier row from
            // finishing later and replacing the default image.
            Picasso.with(holder.imageView.getContext()).cancelRequest(holder.imageView);
            holder.imageView.setImageResource(R.drawable.defult_image);
        }
        holder.textView.setText(highLightInfo.getName());
    }

    @Override
    public int getItemCount() {
        return highLightInfoList != null ? highLightInfoList.size() : 0;
    }

    public void setData(List<HighLightInfo> highLightInfoList) {
        this.highLightInfoList = highLightInfoList;
        notifyDataSetChanged();
    }
}
