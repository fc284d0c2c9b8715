/*
 * Holds one points-table row. MainActivity's sync fills it from the points node and addSinglePoint
 * stores it. The net run rate is text, so a value such as "-1" keeps its exact form.
 */
package com.example.sohaib_raza.myapplication.models;

/**
 * One team's row of the points table.
 */
public class PointsDetail {

    private String teamName;
    private int matchPlayed;
    private int matchWin;
    private int matchLoss;
    private int matchTied;
    private int matchNR;
    /**
     * Taken as synced; nothing in this class computes it from wins or ties.
     */
    private int matchPoints;
    /**
     * Backs both the nrr and matchNRR properties, so a value written under either name is read
     * back under both.
     */
    private String nrr;

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public int getMatchPlayed() {
        return matchPlayed;
    }

    public void setMatchPlayed(int matchPlayed) {
        this.matchPlayed = matchPlayed;
    }

    public int getMatchWin() {
        return matchWin;
    }

    public void setMatchWin(int matchWin) {
        this.matchWin = matchWin;
    }

    public int getMatchLoss() {
        return matchLoss;
    }

    public void setMatchLoss(int matchLoss) {
        this.matchLoss = matchLoss;
    }

    public int getMatchTied() {
        return matchTied;
    }

    public void setMatchTied(int matchTied) {
        this.matchTied = matchTied;
    }

    public int getMatchNR() {
        return matchNR;
    }

    public void setMatchNR(int matchNR) {
        this.matchNR = matchNR;
    }

    public int getMatchPoints() {
        return matchPoints;
    }

    public void setMatchPoints(int matchPoints) {
        this.matchPoints = matchPoints;
    }

    public String getNrr() {
        return nrr;
    }

    public void setNrr(String nrr) {
        this.nrr = nrr;
    }

    /**
     * The same net run rate as nrr, under the name that addpoint edits it by.
     */
    public String getMatchNRR() {
        return nrr;
    }

    /**
     * Writes the same field as setNrr, so when a record carries both keys the one set last is
     * kept.
     */
    public void setMatchNRR(String matchNRR) {
        this.nrr = matchNRR;
    }
}
