/*
 * Holds one permission name as a constant, nested like Android's generated Manifest.permission
 * class.
 */
package com.example.sohaib_raza.myapplication;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.appsentertaintment.psl.livestatus.permission.C2D_MESSAGE";


    }
}
