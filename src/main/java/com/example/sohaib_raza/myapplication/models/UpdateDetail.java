package com.example.sohaib_raza.myapplication.models;

/**
 * Flags the admin screens set when they change match statuses or points.
 */
public class UpdateDetail {

    private boolean matchStatusUpdate;
    private boolean pointUpdate;

    public boolean isMatchStatusUpdate() {
        return matchStatusUpdate;
    }

    public void setMatchStatusUpdate(boolean matchStatusUpdate) {
        this.matchStatusUpdate = matchStatusUpdate;
    }

    public boolean isPointUpdate() {
        return pointUpdate;
    }

    public void setPointUpdate(boolean pointUpdate) {
        this.pointUpdate = pointUpdate;
    }
}
