/*
 * Static helpers shared by the screens: a connectivity check and three lookups from a team name or
 * country code to a drawable id or a hex colour string.
 */
package com.example.sohaib_raza.myapplication;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Utils {

    /**
     * True only when an active network exists and reports itself connected; getActiveNetworkInfo
     * returns null when there is none, which yields false.
     */
    public static boolean isNetwork(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Matches the six full team names exactly and case-sensitively; any other string, a lowercase
     * short key included, yields the not_found drawable.
     */
    public static int getImage(String teamName) {
        int returnId;
        switch (teamName) {
            case "Peshawar Zalmi": {
                returnId = R.drawable.ic_peshawar_zalmi;
                break;
            }
            case "Islamabad United": {
                returnId = R.drawable.ic_islamabad_united;
                break;
            }
            case "Lahore Qalandars": {
                returnId = R.drawable.ic_lahore_qalandars;
                break;
            }
            case "Quetta Gladiators": {
                returnId = R.drawable.ic_quetta_gladiators;
                break;
            }
            case "Karachi Kings": {
                returnId = R.drawable.ic_karachi_king;
                break;
            }
            case "Multan Sultans": {
                returnId = R.drawable.ic_multan_sultan;
                break;
            }
            default:
                returnId = R.drawable.not_found;
                break;
        }
        return returnId;
    }

    /**
     * Short country codes map to flag drawables; an unknown code falls back to the pak flag rather
     * than a placeholder image.
     */
    public static int getFlag(String code) {
        int id;
        switch (code) {
            case "eng":
                id = R.drawable.eng;
                break;
            case "pak":
                id = R.drawable.pak;
                break;
            case "afri":
                id = R.drawable.africa;
                break;
            case "sri":
                id = R.drawable.sri;
                break;
            case "aus":
                id = R.drawable.aus;
                break;
            case "ban":
                id = R.drawable.ban;
                break;
            case "wi":
                id = R.drawable.wi;
                break;
            case "newz":
                id = R.drawable.newz;
                break;
            default:
                id = R.drawable.pak;
        }
        return id;
    }

    /**
     * Returns a "#RRGGBB" string for the six full team names, matched case-sensitively, and black
     * "#000000" for any other name.
     */
    public static String getColor(String team) {
        String teamColor;
        switch (team) {
            case "Islamabad United": {

                teamColor = "#BF1E2E";
                break;
            }
            case "Lahore Qalandars": {
                teamColor = "#CD0000";
                break;
            }
            case "Peshawar Zalmi": {
                teamColor = "#F9BF0E";
                break;
            }
            case "Karachi Kings": {
                teamColor = "#1E437D";
                break;
            }
            case "Quetta Gladiators": {
                teamColor = "#3E2663";
                break;
            }
            case "Multan Sultans": {
                teamColor = "#FFCC02";
                break;
            }
            default:
                teamColor = "#000000";
                break;
        }
        return teamColor;
    }

}
