/*
 * Binds a list of player image resources and a parallel list of name strings into rows, one per
 * image. Each name string carries a player name and a flag key, which are split apart to fill the
 * name text and the flag image. The first row also shows the captain label.
 */
package com.example.sohaib_raza.myapplication.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.sohaib_raza.myapplication.R;
import com.example.sohaib_raza.myapplication.Utils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TeamDetailAdapter extends RecyclerView.Adapter<TeamDetailAdapter.MyView> {
    private List<Integer> images;
    private List<String> name;

    public class MyView extends RecyclerView.ViewHolder {
        CircleImageView imageView;
        ImageView fImage;
        TextView textView;
        TextView captain;

        public MyView(View itemView) {
            super(itemView);
            imageView = (CircleImageView) itemView.findViewById(R.id.image);
            fImage = (ImageView) itemView.findViewById(R.id.flagImage);
            textView = (TextView) itemView.findViewById(R.id.textView);
            captain = (TextView) itemView.findViewById(R.id.captain);
        }
    }

    public TeamDetailAdapter(List<Integer> images, List<String> name) {
        this.images = images;
        this.name = name;
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.team_detail_single_row, parent, false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(MyView holder, int position) {
        // Only position 0 shows the captain label; the else branch is needed because a recycled
        // holder may come from the first row.
        if (position == 0)
            holder.captain.setVisibility(View.VISIBLE);
        else
            holder.captain.setVisibility(View.GONE);
        String pName = name.get(position);
        // A null name leaves the whole row, including the player image, as the recycled holder
        // last showed it.
        if (pName != null) {
            // Entries hold the player name and the flag key, separated by "***" or "&&&&"
            pName = pName.replace("***", "&&&&");
            String strings[] = pName.split("&&&&");
            if (strings.length > 0) {
                try {
                    holder.textView.setText(strings[0]);
                } catch (IndexOutOfBoundsException e) {
                    Log.d("Check", "onBindViewHolder: ================   " + position);
                }
                try {
                    // A name with no separator splits into a single element, so strings[1] throws
                    // ArrayIndexOutOfBoundsException; the IndexOutOfBoundsException catch handles
                    // it by logging and leaving the flag image unchanged.
                    holder.fImage.setImageResource(Utils.getFlag(strings[1]));
                } catch (IndexOutOfBoundsException e) {
                    Log.d("Check", "onBindViewHolder: ================   " + position);
                }
            }
            try {
                holder.imageView.setImageResource(images.get(position));
            } catch (Exception e) {
                try {
                    holder.imageView.setImageResource(images.get(position));
                } catch (Surface.OutOfResourcesException es) {
                    Picasso.with(holder.imageView.getContext()).load(images.get(position)).into(holder.imageView);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from the image list, so the name list must be at least as long, or
        // name.get throws for the extra rows.
        return images.size() > 0 ? images.size() : 0;
    }
}
