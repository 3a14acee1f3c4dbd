// Stand-in for Firebase Realtime Database (no served artifact): a database at an address, read over its REST form (<url>/.json);
// one instance per address, which useEmulator points at another host and port.
package com.google.firebase.database;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FirebaseDatabase {

    private static final Map<String, FirebaseDatabase> instances = new ConcurrentHashMap<>();

    private String url;

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    public static FirebaseDatabase getInstance(String url) {
        return instances.computeIfAbsent(url.endsWith("/") ? url.substring(0, url.length() - 1) : url, FirebaseDatabase::new);
    }

    /** Reads go to host:port instead, over the address's own scheme. */
    public void useEmulator(String host, int port) {
        url = url.substring(0, url.indexOf("://") + 3) + host + ":" + port;
    }

    /** The database's root. */
    public DatabaseReference getReference() {
        return new DatabaseReference(url);
    }
}
