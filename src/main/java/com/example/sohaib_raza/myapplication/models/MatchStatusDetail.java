package com.example.sohaib_raza.myapplication.models;

/**
 * The status text of the scheduled match with this id.
 */
public class MatchStatusDetail {

    private int id;
    private String dec;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDec() {
        return dec;
    }

    public void setDec(String dec) {
        this.dec = dec;
    }
}
