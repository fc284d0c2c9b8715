/*
 * Shows the third record returned by DatabaseHandler.getAllPSLHistory in the shared history detail
 * layout, filling seven text views from its getters. onCreate loads the list before onCreateView
 * reads it. When the list has fewer than three entries, a Snackbar with the not-found string is
 * shown instead of data.
 */
package com.example.sohaib_raza.myapplication.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.sohaib_raza.myapplication.Database.DatabaseHandler;
import com.example.sohaib_raza.myapplication.PSLHistoryDetail;
import com.example.sohaib_raza.myapplication.R;

import java.util.List;

public class PSL_2018 extends Fragment {

    /**
     * Filled once in onCreate with the same list that PSL_2016 and PSL_2017 load; this fragment
     * reads only position 2.
     */
    List<PSLHistoryDetail> list;
    private PSLHistoryDetail current;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DatabaseHandler databaseHandler = new DatabaseHandler(getActivity());
        list = databaseHandler.getAllPSLHistory();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.psl_history_detail, container, false);
        // Position 2 needs at least three rows: a list of two rows leaves the text views unset and
        // falls through to the Snackbar.
        if (list.size() >= 3) {
            current = list.get(2);
            TextView name = (TextView) inflate.findViewById(R.id.name);
            TextView dec = (TextView) inflate.findViewById(R.id.dec);
            TextView opening = (TextView) inflate.findViewById(R.id.opening);
            TextView closing = (TextView) inflate.findViewById(R.id.closing);
            TextView player = (TextView) inflate.findViewById(R.id.player);
            TextView team = (TextView) inflate.findViewById(R.id.team);
            TextView venue = (TextView) inflate.findViewById(R.id.venue);
            name.setText(current.getName());
            dec.setText(current.getDec());
            opening.setText(current.getOpeningCeremony());
            closing.setText(current.getClosingCeremony());
            player.setText(current.getPlayerSalary());
            team.setText(current.getTeam());
            venue.setText(current.getVenue());
        }else {
            // The Snackbar is anchored to the coordinatorLayout view inside the layout just
            // inflated, so it appears with this page.
            final Snackbar snackbar = Snackbar.make(inflate.findViewById(R.id.coordinatorLayout), getString(R.string.data_not_found), Snackbar.LENGTH_LONG);
            snackbar.show();
        }
        return inflate;
    }
}
