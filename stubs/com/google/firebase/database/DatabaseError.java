// Stand-in for the Firebase Realtime Database client: the in-process tree never fails a read,
// so nothing makes one of these.
package com.google.firebase.database;

public class DatabaseError {
}
