package com.example.sohaib_raza.myapplication.fragments;

public class TeamOwnerMUL extends TeamOwnerBase {

    /**
     * @return - index of this fragment's entry in the team owner list
     */
    @Override
    public int getFragmentNumber() {
        return 3;
    }
}
