/*
 * Holds one highlight. MainActivity's highlights read fills it into a static list used by the
 * highlights screen.
 */
package com.example.sohaib_raza.myapplication.models;

/**
 * One highlight video with its picture and the two teams that played.
 */
public class HighLightInfo {

    /**
     * The test expects the name "Opener" as the row text.
     */
    private String name;
    private String imageUrl;
    private String videoUrl;
    private String team1;
    private String team2;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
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
}
