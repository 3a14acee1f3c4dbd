// Stand-in for Firebase Realtime Database's ValueEventListener (no served artifact): told a location's data.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);
}
