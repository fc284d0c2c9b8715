/*
 * An empty activity that inherits all its behaviour from AppCompatActivity and sets no layout.
 */
package com.example.sohaib_raza.myapplication;

import android.support.v7.app.AppCompatActivity;

public class LiveSeen extends AppCompatActivity {

}
