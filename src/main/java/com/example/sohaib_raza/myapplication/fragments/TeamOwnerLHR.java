package com.example.sohaib_raza.myapplication.fragments;

public class TeamOwnerLHR extends TeamOwnerBase {

    /**
     * @return - index of this fragment's entry in the team owner list
     */
    @Override
    public int getFragmentNumber() {
        return 2;
    }
}
