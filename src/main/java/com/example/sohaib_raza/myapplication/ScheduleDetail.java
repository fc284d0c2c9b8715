/*
 * Holds one schedule row. Firebase fills it through its setters in MainActivity's sync, and
 * addSingleSchedule stores it in the local table.
 */
package com.example.sohaib_raza.myapplication;

/**
 * One scheduled match. The id is the local database row id that match statuses refer to.
 */
public class ScheduleDetail {

    /**
     * SingleTeamMatchStatus passes a status's id to getSingleScheduleByTeam to find this row.
     */
    private int id;
    private String day;
    /**
     * Day and date are kept as separate text. The tests show them rendered as "Sunday-Feb 25" in
     * the schedule tab and as "Feb 25-Sunday" in the match status tab.
     */
    private String date;
    private String team1;
    private String team2;
    private String time;
    private String venue;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTeam1() {
        return team1;
    }

    public void setTeam1(String team1) {
        this.team1 = team1;
    }

    public String getTeam2() {
        return team2;
    }

    public void setTeam2(String team2) {
        this.team2 = team2;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }
}
