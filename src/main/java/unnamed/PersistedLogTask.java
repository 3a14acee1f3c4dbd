/*
 * Stores one log event in shared preferences as a sampled single-slot record. It resolves once
 * whether this is the app's main process and caches the answer as a mode character on the owner.
 * It then builds a line from a '2', a level character, the mode and a counter, followed by the
 * formatted message. A running count grows on every event while one message is kept at random.
 * When persisted config is disabled, nothing is stored.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

public final class PersistedLogTask implements java.lang.Runnable {
    public final int level;
    public final java.lang.String message;
    public final java.lang.Object detail1;
    public final java.lang.Object detail2;
    public final java.lang.Object detail3;
    public final Clock2 owner;
    public PersistedLogTask(Clock2 owner, int level, java.lang.String message, java.lang.Object detail1, java.lang.Object detail2, java.lang.Object detail3) {
        this.owner = owner;
        this.level = level;
        this.message = message;
        this.detail1 = detail1;
        this.detail2 = detail2;
        this.detail3 = detail3;
    }

    @Override
    public void run() {
        PersistedConfig persistedConfig = ((AppMeasurement) owner.client).getPersistedConfig();
        if (persistedConfig.enabled) {
            // '\0' means the mode is not decided yet; once set, later tasks on this owner reuse
            // it.
            if (this.owner.mode == '\0') {
                ProcessConfig processConfig = ((AppMeasurement) this.owner.client).processConfig;
                if (processConfig.isMainProcess == null) {
                    // The second null check inside the lock stops two threads from both resolving
                    // the process name.
                    synchronized (processConfig) {
                        if (processConfig.isMainProcess == null) {
                            ApplicationInfo applicationInfo = ((AppMeasurement) processConfig.client).context.getApplicationInfo();
                            java.lang.String currentProcessName = ProcessUtils.getProcessName();
                            // Without application info, isMainProcess stays null and falls through
                            // to the default below.
                            if (applicationInfo != null) {
                                java.lang.String appProcessName = applicationInfo.processName;
                                processConfig.isMainProcess = appProcessName != null && appProcessName.equals(currentProcessName);
                            }
                            // An unresolved case counts as the main process, giving mode 'C', and
                            // is logged.
                            if (processConfig.isMainProcess == null) {
                                processConfig.isMainProcess = Boolean.TRUE;
                                ((AppMeasurement) processConfig.client).getLogger().internalLog
                                        .log("My process not in the list of running processes");
                            }
                        }
                    }
                }
                // 'C' marks the main process, 'c' any other process
                if (processConfig.isMainProcess) {
                    this.owner.mode = 'C';
                } else {
                    this.owner.mode = 'c';
                }
            }
            // A negative counter triggers processConfig.refresh() and is reset to 64000 before it
            // goes into the line.
            if (this.owner.remaining < 0L) {
                ((AppMeasurement) this.owner.client).processConfig.refresh();
                this.owner.remaining = 64000L;
            }
            // level indexes this string directly, so it must be in 0..8; level 5 yields 'W'.
            char logLevel = "01VDIWEA?".charAt(this.level);
            char mode = this.owner.mode;
            long remaining = this.owner.remaining;
            // Example: level 5, mode 'C' and remaining 64000 give the prefix "2WC64000", joined
            // with ":" to the line built from the message and details.
            String encodedMessage = PathUtils.join(new java.lang.StringBuilder().append("2").append(logLevel).append(mode).append(remaining), ":", Clock2.buildLine(true, this.message, this.detail1, this.detail2, this.detail3));
            // An overlong line is replaced by at most the first 1024 characters of the raw
            // message, which drops the prefix and the details.
            if (encodedMessage.length() > 1024) {
                encodedMessage = this.message.substring(0, Math.min(1024, this.message.length()));
            }
            PersistedCounter persistedCounter = persistedConfig.counter;
            if (persistedCounter != null) {
                persistedCounter.config.checkInitialized();
                // A zero under initKey means the counter was never initialised, so init() runs
                // first.
                if (persistedCounter.config.getPrefs().getLong(persistedCounter.initKey, 0L) == 0) {
                    persistedCounter.init();
                }
                java.lang.String messageToConsider = encodedMessage != null ? encodedMessage : "";
                long currentCount = persistedCounter.config.getPrefs().getLong(persistedCounter.countKey, 0L);
                // The first event, with a count of 0 or less, is always stored, and the count
                // starts at 1.
                if (currentCount <= 0) {
                    SharedPreferences.Editor edit = persistedCounter.config.getPrefs().edit();
                    edit.putString(persistedCounter.messageKey, messageToConsider);
                    edit.putLong(persistedCounter.countKey, 1L);
                    edit.apply();
                } else {
                    long nonNegativeRandom = ((AppMeasurement) persistedCounter.config.client).getRandomProvider().getRandom().nextLong() & java.lang.Long.MAX_VALUE;
                    long newCount = currentCount + 1;
                    long newTruncatedCount = java.lang.Long.MAX_VALUE / newCount;
                    SharedPreferences.Editor edit2 = persistedCounter.config.getPrefs().edit();
                    // The chance of replacement is about 1/newCount: with currentCount 3, newCount
                    // is 4 and the threshold is MAX_VALUE/4, so about one event in four overwrites
                    // the stored message.
                    if (nonNegativeRandom < newTruncatedCount) {
                        edit2.putString(persistedCounter.messageKey, messageToConsider);
                    }
                    // The count rises on every event, whether or not the message was replaced.
                    edit2.putLong(persistedCounter.countKey, newCount);
                    edit2.apply();
                }
            }
        } else {
            Log.println(6, owner.getTag(), "Persisted config not initialized. Not logging error/warn");
        }
    }
}
