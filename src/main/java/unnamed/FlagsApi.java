/*
 * Read-only accessors, one per measurement setting; nothing here says how an implementation stores
 * or refreshes the values. All but three return a long. The upload URL and the config URL's
 * authority and scheme are strings.
 */
package unnamed;

/**
 * The measurement limits, intervals and addresses, each read from its flag.
 */
public interface FlagsApi {
    long getAdIdCacheTime();
    long getMaxBundlesPerIteration();
    long getConfigCacheTime();
    long getDebugUploadInterval();
    long getMaxCurrencyTracked();
    long getMaxStoredEventsPerApp();
    long getMaxExperimentIds();
    long getAudienceFilterResultMaxCount();
    long getAlarmManagerMinimumInterval();
    long getUploadMinimumDelay();
    long getMonitoringSamplePeriod();
    long getRealtimeUploadInterval();
    long getRefreshBlacklistedConfigInterval();
    long getInitialUploadDelay();
    long getUploadInterval();
    long getMaxBundleSize();
    long getMaxBundles();
    long getMaxConversionsPerDay();
    long getMaxErrorEventsPerDay();
    long getMaxEventsPerBundle();
    long getMaxEventsPerDay();
    long getMaxPublicEventsPerDay();
    long getMaxQueueTime();
    long getMaxRealtimeEventsPerDay();
    long getMaxBatchSize();
    long getRetryCount();
    long getRetryTime();
    /**
     * Uploads take one whole URL.
     */
    String getUploadUrl();
    long getUploadBackoffPeriod();
    long getUploadWindowInterval();
    long getStaleDataDeletionInterval();
    long getIdleDisconnectMillis();
    long getAppInstanceIdTtl();
    long getAttributionCacheTtl();
    /**
     * The config address comes in two parts, this authority and the scheme below, where uploads
     * take one URL.
     */
    String getConfigUrlAuthority();
    String getConfigUrlScheme();
}
