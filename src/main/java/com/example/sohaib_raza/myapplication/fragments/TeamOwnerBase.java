/*
 * Shows one team owner record in the team_owner_detail layout, with subclasses choosing which
 * record through getFragmentNumber. onCreate reads the entry at that index from the static
 * TeamOwner.teamOwnerDetails list. onCreateView copies its fields into eight text views and
 * resolves three image resources through Utils. onCreate has to run first because onCreateView
 * reads the stored record.
 */
package com.example.sohaib_raza.myapplication.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.sohaib_raza.myapplication.R;
import com.example.sohaib_raza.myapplication.Utils;
import com.example.sohaib_raza.myapplication.models.TeamOwnerDetail;

abstract public class TeamOwnerBase extends Fragment {

    /**
     * Set once in onCreate from the shared list and read only by onCreateView.
     */
    private TeamOwnerDetail current;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The index comes from the subclass, so each concrete fragment needs an entry at its own
        // position; for example, getFragmentNumber returning 3 reads the fourth record.
        if (TeamOwner.teamOwnerDetails != null) {
            current = TeamOwner.teamOwnerDetails.get(getFragmentNumber());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.team_owner_detail, container, false);
        TextView teamName = (TextView) inflate.findViewById(R.id.teamName);
        TextView owner = (TextView) inflate.findViewById(R.id.owner);
        TextView name = (TextView) inflate.findViewById(R.id.name);
        TextView city = (TextView) inflate.findViewById(R.id.city);
        TextView price = (TextView) inflate.findViewById(R.id.price);
        TextView join = (TextView) inflate.findViewById(R.id.join);
        TextView captain = (TextView) inflate.findViewById(R.id.captain);
        TextView coach = (TextView) inflate.findViewById(R.id.coach);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.image);
        ImageView captainCountary = (ImageView) inflate.findViewById(R.id.captainCountary);
        ImageView coachCountary = (ImageView) inflate.findViewById(R.id.coachCountary);

        teamName.setText(current.getTeamName());
        owner.setText(current.getOwner());
        name.setText(current.getName1());
        city.setText(current.getCity());
        // Price and agreement share one view: a price of "100" with agreement "5 years" displays
        // as "100" and then "(5 years)" on the next line.
        price.setText(current.getPrice() + "\n" + "(" + current.getAgreement() + ")");
        join.setText(current.getJoin());
        captain.setText(current.getCaptain());
        coach.setText(current.getCoach());

        // Utils turns the team name and each country string into drawable resource ids, which is
        // the int that setImageResource expects.
        imageView.setImageResource(Utils.getImage(current.getTeamName()));
        captainCountary.setImageResource(Utils.getFlag(current.getCaptainCountary()));
        coachCountary.setImageResource(Utils.getFlag(current.getCoachCountary()));

        return inflate;
    }

    /**
     * @return - index of this fragment's entry in the team owner list
     */
    abstract public int getFragmentNumber();
}
