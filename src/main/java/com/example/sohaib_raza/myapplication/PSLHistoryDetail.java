/*
 * Plain data holder for one history entry. It has seven String fields, each with a getter and
 * setter and no validation, so any value, including null, is stored as given.
 */
package com.example.sohaib_raza.myapplication;

public class PSLHistoryDetail {

    private String name;
    private String dec;
    private String openingCeremony;
    private String closingCeremony;
    private String playerSalary;
    /**
     * The capitalized field name is kept as it is, and setTeam assigns it without this because the
     * parameter name differs in case.
     */
    private String Team;
    private String venue;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDec() {
        return dec;
    }

    public void setDec(String dec) {
        this.dec = dec;
    }

    public String getOpeningCeremony() {
        return openingCeremony;
    }

    public void setOpeningCeremony(String openingCeremony) {
        this.openingCeremony = openingCeremony;
    }

    public String getClosingCeremony() {
        return closingCeremony;
    }

    public void setClosingCeremony(String closingCeremony) {
        this.closingCeremony = closingCeremony;
    }

    public String getPlayerSalary() {
        return playerSalary;
    }

    public void setPlayerSalary(String playerSalary) {
        this.playerSalary = playerSalary;
    }

    public String getTeam() {
        return Team;
    }

    public void setTeam(String team) {
        Team = team;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }
}
