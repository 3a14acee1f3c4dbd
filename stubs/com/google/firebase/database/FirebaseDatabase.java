// Stand-in for Firebase Realtime Database (no served artifact): a database at an address, read over its REST form (<url>/.json).
package com.google.firebase.database;

public final class FirebaseDatabase {

    private final String url;

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    public static FirebaseDatabase getInstance(String url) {
        return new FirebaseDatabase(url.endsWith("/") ? url.substring(0, url.length() - 1) : url);
    }

    /** The database's root. */
    public DatabaseReference getReference() {
        return new DatabaseReference(url);
    }
}
