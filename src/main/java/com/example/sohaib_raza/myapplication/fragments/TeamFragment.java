/*
 * Shows six team buttons and opens TeamDetail for whichever one is tapped, passing a lowercase
 * team key under Final.SELECTED_TEAM in the Intent extras. onCreateView registers this fragment as
 * the click listener on each of the six views. onClick maps the tapped view id to its key before
 * starting the activity.
 */
package com.example.sohaib_raza.myapplication.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.sohaib_raza.myapplication.Final;
import com.example.sohaib_raza.myapplication.R;
import com.example.sohaib_raza.myapplication.TeamDetail;

/**
 * A simple {@link Fragment} subclass.
 */
public class TeamFragment extends Fragment implements View.OnClickListener {

    public TeamFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View inflate = inflater.inflate(R.layout.fragment_team, container, false);
        // The ids here must match the cases in onClick, since that switch is the only place a key
        // is chosen.
        inflate.findViewById(R.id.islamabad).setOnClickListener(this);
        inflate.findViewById(R.id.karchi).setOnClickListener(this);
        inflate.findViewById(R.id.peshawar).setOnClickListener(this);
        inflate.findViewById(R.id.quetta).setOnClickListener(this);
        inflate.findViewById(R.id.lahor).setOnClickListener(this);
        inflate.findViewById(R.id.multan).setOnClickListener(this);
        return inflate;
    }

    @Override
    public void onClick(View view) {
        // One Intent is built first and each case only adds the extra, so every case reaches the
        // single startActivity call below; tapping the view with id lahor sends the key "lahore".
        Intent i = new Intent(getActivity(), TeamDetail.class);
        switch (view.getId()) {
            case R.id.islamabad:
                i.putExtra(Final.SELECTED_TEAM, "islamabad");
                break;
            case R.id.karchi:
                i.putExtra(Final.SELECTED_TEAM, "karachi");
                break;
            case R.id.peshawar:
                i.putExtra(Final.SELECTED_TEAM, "peshawar");
                break;
            case R.id.quetta:
                i.putExtra(Final.SELECTED_TEAM, "quetta");
                break;
            case R.id.lahor:
                i.putExtra(Final.SELECTED_TEAM, "lahore");
                break;
            case R.id.multan:
                i.putExtra(Final.SELECTED_TEAM, "multan");
                break;
            default:
        }
        startActivity(i);
    }
}
