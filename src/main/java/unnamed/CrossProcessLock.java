/*
 * Two-field holder used for several unrelated jobs, depending on which constructor filled resource
 * and argument. acquire opens generatefid.lock in the app's files directory, takes an exclusive
 * file lock and returns a holder whose releaseLock frees it. transform binds a name to a value in
 * a copy of an Environment2. createMarkerFile creates an empty file under a MarkerStore's root,
 * and queryCachedValue reads a setting through a shared, versioned cache backed by a content
 * provider. Each method casts both fields to its own types, so calling it on a holder built for
 * another job throws ClassCastException.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.HashMap;

/**
 * Helper class to acquire a cross-process lock.
 *
 */
public final class CrossProcessLock implements Transformer2 {


    public final Object resource;

    public final Object argument;

    /**
     * The first parameter goes to resource (the channel in acquire) and the second to argument
     * (the lock).
     */
    public CrossProcessLock(Object release, Object res) {
        argument = res;
        resource = release;
    }

    /**
     * The lock is released before its channel is closed; an IOException from either step is logged
     * and ignored, and any step still pending is skipped.
     */
    public final void releaseLock() {
        try {
            ((FileLock) argument).release();
            ((FileChannel) resource).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    public static CrossProcessLock acquire(Context c) {
        FileChannel fileChannel = null;
        FileLock fileLock = null;
        try {
            File file = new File(c.getFilesDir(), "generatefid.lock");
            fileChannel = new RandomAccessFile(file, "rw").getChannel();
            // FileChannel.lock blocks until no other process holds a lock on this file.
            fileLock = fileChannel.lock();
            return new CrossProcessLock(fileChannel, fileLock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and"
                    + " acquiring the lock, ignoring", e);
        }

        // Reached only after a failure: whatever was obtained is released and null is returned, so
        // callers must handle a missing lock.
        if (fileLock != null) {
            try {
                fileLock.release();
            } catch (IOException unused) {
            }
        }
        if (fileChannel != null) {
            try {
                fileChannel.close();
            } catch (IOException e2) {
                // No-op
            }
        }
        return null;
    }

    @Override
    public final Environment2 transform(Value obj) {

        // The binding is made on the Environment2 that copy() returns, not on resource directly,
        // and the name is also marked as declared with TRUE.
        Environment2 environment = ((Environment2) resource).copy();
        String name = (String) argument;
        environment.set(name, obj);
        HashMap hashMap = environment.declared;
        Boolean bool = Boolean.TRUE;
        hashMap.put(name, bool);
        return environment;
    }

    public CrossProcessLock(MarkerStore object, String str) {
        super();
        this.argument = str;
        this.resource = object;
    }

    public final void createMarkerFile() {
        try {
            // createNewFile returns false without error when the file already exists; only an
            // IOException is logged.
            new File(((MarkerStore) this.resource).rootDir, ((String) this.argument)).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + this.argument, e);
        }
    }

    /**
     * Returns the value of the setting named by {@code argument},
     * from the cache or from the content provider.
     *
     * @return The setting value, or null.
     */
    public final Object queryCachedValue() {
        // The SettingsState class object is the monitor that guards every shared cache field
        // below.
        Class<SettingsState> lockClass = SettingsState.class;
        SettingsSource source = (SettingsSource) resource;
        String key = (String) argument;
        ContentResolver contentResolver = source.context.getContentResolver();
        Uri uri = SettingsState.contentUri;
        String result;
        Object version;
        synchronized (lockClass) {
            HashMap map = SettingsState.stringCache;
            result = null;
            // First call: creates the string cache and a version token, and registers a
            // SettingsObserver for the settings URI and its descendants.
            if (map == null) {
                SettingsState.changed.set(false);
                SettingsState.stringCache = new HashMap<>();
                SettingsState.cacheVersion = new Object();
                contentResolver.registerContentObserver(SettingsState.contentUri, true, new SettingsObserver());
            } else if (SettingsState.changed.getAndSet(false)) {
                SettingsState.stringCache.clear();
                SettingsState.booleanCache.clear();
                SettingsState.intCache.clear();
                SettingsState.longCache.clear();
                SettingsState.floatCache.clear();
                SettingsState.cacheVersion = new Object();
            }
            // Captured here so that a later query result is stored only if no reset happened in
            // between.
            version = SettingsState.cacheVersion;
            // A cached entry is returned without a query; this includes a cached null that marks a
            // setting known to be missing.
            if (SettingsState.stringCache.containsKey(key)) {
                String cached = (String) SettingsState.stringCache.get(key);
                if (cached != null) {
                    result = cached;
                }
                return result;
            }
            int length = SettingsState.prefixes.length;
        }
        // The provider query runs outside the lock and passes the key as its only selection
        // argument.
        Cursor cursor = contentResolver.query(SettingsState.contentUri, null, null, new String[]{key}, null);
        if (cursor != null) {
            try {
                // No row means the setting is absent, and the miss is cached as null under the
                // current version.
                if (!cursor.moveToFirst()) {
                    synchronized (lockClass) {
                        if (version == SettingsState.cacheVersion) {
                            SettingsState.stringCache.put(key, null);
                        }
                    }
                } else {
                    // The value is read from column 1 of the first row.
                    String value = cursor.getString(1);
                    if (value != null && value.equals(null)) {
                        value = null;
                    }
                    synchronized (lockClass) {
                        // The store is skipped if the cache was reset after the version was
                        // captured, so a value read before a reset is not written into the new
                        // cache.
                        if (version == SettingsState.cacheVersion) {
                            SettingsState.stringCache.put(key, value);
                        }
                    }
                    if (value != null) {
                        result = value;
                    }
                }
            } finally {
                cursor.close();
            }
        }
        return result;
    }
}
