/*
 * Holds one package's measurement state as public fields, with setters that track whether anything
 * changed and getters for a few of the values. Every setter and getter first calls
 * checkOnWorkerThread on the scheduler obtained from the database object, so every call must come
 * from that worker thread. Each setter compares the old and new value and ORs the difference into
 * changed, and no setter here ever clears that flag. Direct writes to the public fields skip both
 * the thread check and the change tracking. getReferrer hands out the referrer only once, because
 * reading it also resets it to null.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.Objects;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.util.ArrayList;
import java.util.List;

public final class AppMeasurementRecord {
    public final String packageName;
    /**
     * In this class it is used only to reach the scheduler for the worker-thread checks.
     */
    public final AppMeasurementService database;
    // Set whenever a setter stores a different value.
    public boolean changed;
    @Nullable public String appVersion;
    @Nullable public String appName;
    public long lastOpenTime;
    public long lastEventTime;
    @Nullable public String appVersionName;
    @Nullable public String appInstanceId;
    public long firstOpenTime;
    @Nullable public String appStoreId;
    public long creationTime;
    public long sessionId;
    public long lastInstallTime;
    /**
     * setAppFlags stores its own ArrayList copy, so later edits to the caller's list do not reach
     * this field.
     */
    @Nullable public ArrayList appFlags;
    public long sessionLength;
    @Nullable public String firebaseInstanceId;
    /**
     * Starts false, as Java defaults booleans, until setMeasurementEnabled stores otherwise.
     */
    public boolean measurementEnabled;
    public long installTime;
    public long lastResumeTime;
    @Nullable public String installerPackage;
    @Nullable public String referrer;
    @Nullable public String reservedString;
    public long reservedTimeF;
    @Nullable public Boolean reservedBoolean;
    public long reservedTimeG;
    public long reservedTimeA;
    public long reservedTimeB;
    public long reservedTimeC;
    public long reservedTimeD;
    public long reservedTimeE;
    public boolean reservedFlag;

    @WorkerThread
    public AppMeasurementRecord(AppMeasurementService database, String packageName) {
        Preconditions.checkNotNull(database);
        Preconditions.checkNotEmpty(packageName);
        this.database = database;
        this.packageName = packageName;
        database.getScheduler().checkOnWorkerThread();
    }

    @WorkerThread
    public final void setCreationTime(long creationTime) {
        this.database.getScheduler().checkOnWorkerThread();
        // Because of the OR, changed stays true once set: with creationTime 5, setting 5 leaves
        // changed as it was, while setting 7 makes it true.
        this.changed |= this.creationTime != creationTime;
        this.creationTime = creationTime;
    }

    @WorkerThread
    public final void setFirstOpenTime(long firstOpenTime) {
        this.database.getScheduler().checkOnWorkerThread();
        this.changed |= this.firstOpenTime != firstOpenTime;
        this.firstOpenTime = firstOpenTime;
    }

    @WorkerThread
    public final void setLastInstallTime(long lastInstallTime) {
        this.database.getScheduler().checkOnWorkerThread();
        this.changed |= this.lastInstallTime != lastInstallTime;
        this.lastInstallTime = lastInstallTime;
    }

    @WorkerThread
    public final void setAppVersionName(@Nullable String appVersionName) {
        this.database.getScheduler().checkOnWorkerThread();
        // An empty string is stored as null, so with a stored null, passing "" does not count as a
        // change.
        if (true == TextUtils.isEmpty(appVersionName)) {
            appVersionName = null;
        }
        // Objects.equal treats two nulls as equal, and XOR with true negates the result, so
        // changed is raised only when the values differ.
        this.changed |= Objects.equal(this.appVersionName, appVersionName) ^ true;
        this.appVersionName = appVersionName;
    }

    @WorkerThread
    public final void setReferrer(@Nullable String referrer) {
        this.database.getScheduler().checkOnWorkerThread();
        // Unlike the version setters, this one keeps "" as given, so moving from null to "" counts
        // as a change.
        this.changed |= Objects.equal(this.referrer, referrer) ^ true;
        this.referrer = referrer;
    }

    @WorkerThread
    public final void setInstallerPackage(@Nullable String installerPackage) {
        this.database.getScheduler().checkOnWorkerThread();
        this.changed |= Objects.equal(this.installerPackage, installerPackage) ^ true;
        this.installerPackage = installerPackage;
    }

    @WorkerThread
    public final void setInstallTime(long installTime) {
        this.database.getScheduler().checkOnWorkerThread();
        this.changed |= this.installTime != installTime;
        this.installTime = installTime;
    }

    @WorkerThread
    public final void setLastEventTime(long lastEventTime) {
        this.database.getScheduler().checkOnWorkerThread();
        this.changed |= this.lastEventTime != lastEventTime;
        this.lastEventTime = lastEventTime;
    }

    @WorkerThread
    public final void setLastResumeTime(long lastResumeTime) {
        this.database.getScheduler().checkOnWorkerThread();
        this.changed |= this.lastResumeTime != lastResumeTime;
        this.lastResumeTime = lastResumeTime;
    }

    @WorkerThread
    public final void setLastOpenTime(long lastOpenTime) {
        this.database.getScheduler().checkOnWorkerThread();
        this.changed |= this.lastOpenTime != lastOpenTime;
        this.lastOpenTime = lastOpenTime;
    }

    @WorkerThread
    public final void setSessionId(long sessionId) {
        this.database.getScheduler().checkOnWorkerThread();
        this.changed |= this.sessionId != sessionId;
        this.sessionId = sessionId;
    }

    @WorkerThread
    public final void setAppInstanceId(@Nullable String appInstanceId) {
        this.database.getScheduler().checkOnWorkerThread();
        this.changed |= Objects.equal(this.appInstanceId, appInstanceId) ^ true;
        this.appInstanceId = appInstanceId;
    }

    @WorkerThread
    public final void setFirebaseInstanceId(@Nullable String firebaseInstanceId) {
        this.database.getScheduler().checkOnWorkerThread();
        this.changed |= (Objects.equal(this.firebaseInstanceId, firebaseInstanceId) ^ true);
        this.firebaseInstanceId = firebaseInstanceId;
    }

    @WorkerThread
    public final void setAppStoreId(@Nullable String appStoreId) {
        this.database.getScheduler().checkOnWorkerThread();
        this.changed |= (Objects.equal(this.appStoreId, appStoreId) ^ true);
        this.appStoreId = appStoreId;
    }

    @WorkerThread
    public final void setAppVersion(@Nullable String appVersion) {
        this.database.getScheduler().checkOnWorkerThread();
        if (true == TextUtils.isEmpty(appVersion)) {
            appVersion = null;
        }
        this.changed |= (Objects.equal(this.appVersion, appVersion) ^ true);
        this.appVersion = appVersion;
    }

    @WorkerThread
    public final void setMeasurementEnabled(boolean enabled) {
        this.database.getScheduler().checkOnWorkerThread();
        this.changed |= this.measurementEnabled != enabled;
        this.measurementEnabled = enabled;
    }

    @WorkerThread
    public final void setAppFlags(@Nullable List list) {
        this.database.getScheduler().checkOnWorkerThread();
        // The comparison uses list equality, so a different list with the same elements in the
        // same order leaves changed and the stored copy as they were.
        if (Objects.equal(this.appFlags, list)) {
        } else {
            // This assigns true directly, which has the same effect as the OR pattern because this
            // branch runs only on a real difference.
            this.changed = true;
            ArrayList arraylist = null;
            if (list != null) {
                arraylist = new ArrayList(list);
            }
            this.appFlags = arraylist;
        }
    }

    @WorkerThread
    public final void setAppName(@Nullable String appName) {
        this.database.getScheduler().checkOnWorkerThread();
        this.changed |= Objects.equal(this.appName, appName) ^ true;
        this.appName = appName;
    }

    @WorkerThread
    public final void setSessionLength(long sessionLength) {
        // A negative length fails the argument check with an exception before the thread check,
        // and nothing is stored.
        Preconditions.checkArgument(sessionLength >= 0L);
        this.database.getScheduler().checkOnWorkerThread();
        this.changed |= this.sessionLength != sessionLength;
        this.sessionLength = sessionLength;
    }

    @Nullable
    @WorkerThread
    public final String getAppInstanceId() {
        this.database.getScheduler().checkOnWorkerThread();
        return this.appInstanceId;
    }

    @WorkerThread
    public final String getPackageName() {
        this.database.getScheduler().checkOnWorkerThread();
        return this.packageName;
    }

    @Nullable
    @WorkerThread
    public final String getAppName() {
        this.database.getScheduler().checkOnWorkerThread();
        return this.appName;
    }

    @Nullable
    @WorkerThread
    public final String getAppVersion() {
        this.database.getScheduler().checkOnWorkerThread();
        return this.appVersion;
    }

    @Nullable
    @WorkerThread
    public final String getAppStoreId() {
        this.database.getScheduler().checkOnWorkerThread();
        return this.appStoreId;
    }

    @Nullable
    @WorkerThread
    public final String getAppVersionName() {
        this.database.getScheduler().checkOnWorkerThread();
        return this.appVersionName;
    }

    @WorkerThread
    public final long getLastEventTime() {
        this.database.getScheduler().checkOnWorkerThread();
        return this.lastEventTime;
    }

    // Returns the referrer and clears it.
    @Nullable
    @WorkerThread
    public final String getReferrer() {
        this.database.getScheduler().checkOnWorkerThread();
        // The value is saved first because setReferrer(null) overwrites the field; if it was
        // non-null, that reset also sets changed.
        String referrerCopy = this.referrer;
        setReferrer(null);
        return referrerCopy;
    }
}
