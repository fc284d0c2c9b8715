/*
 * Loads every stored owner into a static list in onCreate. In onCreateView it either shows a
 * not-found snackbar when fewer than six are stored or sets a child pager of six fixed per-team
 * pages. Each page reads its owner from the static list, so the list must be filled before any
 * page is created.
 */
package com.example.sohaib_raza.myapplication.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.sohaib_raza.myapplication.Database.DatabaseHandler;
import com.example.sohaib_raza.myapplication.R;
import com.example.sohaib_raza.myapplication.models.TeamOwnerDetail;

import java.util.List;

/**
 * Pages through the six team owners stored in the local database.
 */
public class TeamOwner extends Fragment {

    /** Read by each TeamOwnerBase page at its own index. */
    public static List<TeamOwnerDetail> teamOwnerDetails;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Filled before super.onCreate, which recreates saved pages that read it.
        teamOwnerDetails = new DatabaseHandler(getActivity()).getAllOwner();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team_owner, container, false);
        // With fewer than six owners the pager gets no adapter and stays empty, as the owners test
        // with a cleared backend expects. With more than six, only the first six are paged.
        if (teamOwnerDetails.size() < 6) {
            final Snackbar snackbar = Snackbar.make(view.findViewById(R.id.coordinatorLayout), getString(R.string.data_not_found), Snackbar.LENGTH_LONG);
            snackbar.show();
            return view;
        }
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.ownerPager);
        // The child fragment manager ties the owner pages to this fragment rather than to the
        // activity's main pager.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // A fresh array is built per call and one element is returned. The positions run
                // in the same order as the stored owners, which the test checks from Islamabad
                // United at 0 to Quetta Gladiators at 5.
                return new Fragment[]{new TeamOwnerISB(), new TeamOwnerKAR(), new TeamOwnerLHR(),
                        new TeamOwnerMUL(), new TeamOwnerPES(), new TeamOwnerQUE()}[position];
            }

            @Override
            public int getCount() {
                // Fixed at the array's length and the six-owner check above; these three must
                // change together.
                return 6;
            }
        });
        return view;
    }
}
