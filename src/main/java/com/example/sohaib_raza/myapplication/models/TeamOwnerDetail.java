/*
 * Holds one owner row. MainActivity's sync fills it from the team owner node and addOwer stores
 * it. TeamOwner reads the stored rows back by index, and its pages show the team name, owner and
 * captain. Every field is text, so stored values are kept exactly as given.
 */
package com.example.sohaib_raza.myapplication.models;

/**
 * One team's owner, price, captain and coach; the countries are flag codes for Utils.getFlag.
 */
public class TeamOwnerDetail {

    private String teamName;
    private String city;
    private String owner;
    private String name1;
    private String price;
    private String agreement;
    private String join;
    private String captain;
    /**
     * The spelling is part of the property name, and Firebase maps keys by the getter and setter
     * names. Renaming it changes which key is read.
     */
    private String captainCountary;
    private String coach;
    /**
     * Read through the same name-based mapping as captainCountary, so the key spelling must match
     * the stored data.
     */
    private String coachCountary;

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAgreement() {
        return agreement;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public String getJoin() {
        return join;
    }

    public void setJoin(String join) {
        this.join = join;
    }

    public String getCaptain() {
        return captain;
    }

    public void setCaptain(String captain) {
        this.captain = captain;
    }

    public String getCaptainCountary() {
        return captainCountary;
    }

    public void setCaptainCountary(String captainCountary) {
        this.captainCountary = captainCountary;
    }

    public String getCoach() {
        return coach;
    }

    public void setCoach(String coach) {
        this.coach = coach;
    }

    public String getCoachCountary() {
        return coachCountary;
    }

    public void setCoachCountary(String coachCountary) {
        this.coachCountary = coachCountary;
    }
}
