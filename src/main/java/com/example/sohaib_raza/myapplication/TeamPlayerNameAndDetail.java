/*
 * Holds one team's totals and players. MainActivity's sync fills it from the team node and
 * AddTeamPlayer stores it; the test reads it back through getListOfTeam.
 */
package com.example.sohaib_raza.myapplication;

import java.util.List;

/**
 * One team's totals and its players, each entry "name***flag" or "name&&&&flag".
 */
public class TeamPlayerNameAndDetail {

    private String name;
    /**
     * Kept in the node's order. The test expects "Player 1-0***pak" and "Player 1-1&&&&eng" as the
     * first two entries, with the separator text unchanged.
     */
    private List<String> list;
    /**
     * In the test, 9 played and 7 won are shown as "9", "7" and "77 %" on the team screen.
     */
    private int matchPlayed;
    private int won;
    private int loss;
    /**
     * Stored as synced; nothing in this class derives it from the other totals.
     */
    private int nr;
    private int tied;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public int getMatchPlayed() {
        return matchPlayed;
    }

    public void setMatchPlayed(int matchPlayed) {
        this.matchPlayed = matchPlayed;
    }

    public int getWon() {
        return won;
    }

    public void setWon(int won) {
        this.won = won;
    }

    public int getLoss() {
        return loss;
    }

    public void setLoss(int loss) {
        this.loss = loss;
    }

    public int getNr() {
        return nr;
    }

    public void setNr(int nr) {
        this.nr = nr;
    }

    public int getTied() {
        return tied;
    }

    public void setTied(int tied) {
        this.tied = tied;
    }
}
