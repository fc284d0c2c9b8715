// Stand-in for the Firebase Realtime Database client: one in-process data tree for the whole app,
// starting empty and living as long as the process.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    /** The root node: children are Maps (sorted by key), leaves are Strings, Numbers, Booleans or Lists. */
    Object root;
    /** Each listener with the path it listens at. */
    final List<Object[]> listeners = new ArrayList<>();
    private long pushCount;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<String>());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    /** A key later than every key made before it, as push() keys are. */
    synchronized String nextPushKey() {
        return String.format("-%019d", ++pushCount);
    }

    static List<String> split(String path) {
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        return parts;
    }
}
