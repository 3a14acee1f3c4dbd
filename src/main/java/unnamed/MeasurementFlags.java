/*
 * Registers the measurement tuning values as flag entries on one builder bound to the measurement
 * URI and serves each through a FlagsApi getter. All entries are built in the static initializer,
 * so every field is set before any getter can run. Long values are counts, byte sizes or
 * millisecond durations and come from createLongEntry, while the three URL-related strings come
 * from IdentityTransform entries. Each getter calls get on its entry and casts the Object result
 * to Long or String, so it returns whatever the entry holds at call time.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags implements FlagsApi {

    /**
     * This field and the other two IdentityTransform fields wrap string entries rather than long
     * ones, and their getters cast to String.
     */
    public static final IdentityTransform configUrlAuthority;
    /**
     * Every long field below is assigned exactly once in the static block and read only through
     * its getter, which unboxes the stored Long.
     */
    public static final PhenotypeLongFlag configCacheTime;
    public static final PhenotypeLongFlag adIdCacheTime;
    public static final PhenotypeLongFlag maxBundlesPerIteration;
    public static final IdentityTransform configUrlScheme;
    public static final PhenotypeLongFlag debugUploadInterval;
    public static final PhenotypeLongFlag maxCurrencyTracked;
    public static final PhenotypeLongFlag maxStoredEventsPerApp;
    public static final PhenotypeLongFlag maxExperimentIds;
    public static final PhenotypeLongFlag audienceFilterResultMaxCount;
    public static final PhenotypeLongFlag alarmManagerMinimumInterval;
    public static final PhenotypeLongFlag uploadMinimumDelay;
    public static final PhenotypeLongFlag monitoringSamplePeriod;
    public static final PhenotypeLongFlag realtimeUploadInterval;
    public static final PhenotypeLongFlag refreshBlacklistedConfigInterval;
    public static final PhenotypeLongFlag initialUploadDelay;
    public static final PhenotypeLongFlag uploadInterval;
    public static final PhenotypeLongFlag maxBundleSize;
    public static final PhenotypeLongFlag maxBundles;
    public static final PhenotypeLongFlag maxConversionsPerDay;
    public static final PhenotypeLongFlag maxErrorEventsPerDay;
    public static final PhenotypeLongFlag maxEventsPerBundle;
    public static final PhenotypeLongFlag maxEventsPerDay;
    public static final PhenotypeLongFlag maxPublicEventsPerDay;
    public static final PhenotypeLongFlag maxQueueTime;
    public static final PhenotypeLongFlag maxRealtimeEventsPerDay;
    public static final PhenotypeLongFlag maxBatchSize;
    public static final PhenotypeLongFlag retryCount;
    public static final PhenotypeLongFlag retryTime;
    public static final IdentityTransform uploadUrl;
    public static final PhenotypeLongFlag uploadBackoffPeriod;
    public static final PhenotypeLongFlag uploadWindowInterval;
    public static final PhenotypeLongFlag staleDataDeletionInterval;
    public static final PhenotypeLongFlag idleDisconnectMillis;
    public static final PhenotypeLongFlag appInstanceIdTtl;
    public static final PhenotypeLongFlag attributionCacheTtl;
    static {
        // The URI is fetched first because the builder binds each entry to it, and every entry in
        // this class shares this one builder.
        Uri uri = MeasurementUriProvider.getMeasurementUri();
        FlagBuilder uriEntryFactory = new FlagBuilder(uri, false, true);
        // createLongEntry takes the default first and the key second. createStringEntry and the
        // IdentityTransform constructor take the key first.
        adIdCacheTime = uriEntryFactory.createLongEntry(10000L, "measurement.ad_id_cache_time");
        // A count rather than a duration, defaulting to 100.
        maxBundlesPerIteration = uriEntryFactory.createLongEntry(100L, "measurement.max_bundles_per_iteration");
        // 86400000 ms is 24 hours, that is 24 × 60 × 60 × 1000.
        configCacheTime = uriEntryFactory.createLongEntry(86400000L, "measurement.config.cache_time");
        uriEntryFactory.createStringEntry("measurement.log_tag", "FA");
        configUrlAuthority = new IdentityTransform(uriEntryFactory, "measurement.config.url_authority", "app-measurement.com");
        configUrlScheme = new IdentityTransform(uriEntryFactory, "measurement.config.url_scheme", "https");
        // 1000 ms is 1 second, far shorter than the 3600000 ms default of uploadInterval.
        debugUploadInterval = uriEntryFactory.createLongEntry(1000L, "measurement.upload.debug_upload_interval");
        // A small count, 4 by default.
        maxCurrencyTracked = uriEntryFactory.createLongEntry(4L, "measurement.lifetimevalue.max_currency_tracked");
        // Same 100000 default as maxEventsPerDay.
        maxStoredEventsPerApp = uriEntryFactory.createLongEntry(100000L, "measurement.store.max_stored_events_per_app");
        // Up to 50 ids by default.
        maxExperimentIds = uriEntryFactory.createLongEntry(50L, "measurement.experiment.max_ids");
        audienceFilterResultMaxCount = uriEntryFactory.createLongEntry(200L, "measurement.audience.filter_result_max_count");
        // 60000 ms is 1 minute.
        alarmManagerMinimumInterval = uriEntryFactory.createLongEntry(60000L, "measurement.alarm_manager.minimum_interval");
        // 500 ms is half a second.
        uploadMinimumDelay = uriEntryFactory.createLongEntry(500L, "measurement.upload.minimum_delay");
        // Same 24 hour default as configCacheTime.
        monitoringSamplePeriod = uriEntryFactory.createLongEntry(86400000L, "measurement.monitoring.sample_period_millis");
        // 10000 ms is 10 seconds.
        realtimeUploadInterval = uriEntryFactory.createLongEntry(10000L, "measurement.upload.realtime_upload_interval");
        // 604800000 ms is 7 days, that is 7 × 86400000.
        refreshBlacklistedConfigInterval = uriEntryFactory.createLongEntry(604800000L, "measurement.upload.refresh_blacklisted_config_interval");
        uriEntryFactory.createLongEntry(3600000L, "measurement.config.cache_time.service");
        // 5000 ms is 5 seconds.
        idleDisconnectMillis = uriEntryFactory.createLongEntry(5000L, "measurement.service_client.idle_disconnect_millis");
        uriEntryFactory.createStringEntry("measurement.log_tag.service", "FA-SVC");
        // 24 hours, like configCacheTime.
        staleDataDeletionInterval = uriEntryFactory.createLongEntry(86400000L, "measurement.upload.stale_data_deletion_interval");
        // 7 days, the same default as refreshBlacklistedConfigInterval.
        attributionCacheTtl = uriEntryFactory.createLongEntry(604800000L, "measurement.sdk.attribution.cache.ttl");
        // 7200000 ms = 2h
        appInstanceIdTtl = uriEntryFactory.createLongEntry(7200000L, "measurement.redaction.app_instance_id.ttl");

        // uploadBackoffPeriod, 12h
        uploadBackoffPeriod = uriEntryFactory.createLongEntry(43200000L, "measurement.upload.backoff_period");
        // initialUploadDelay = 15s
        initialUploadDelay = uriEntryFactory.createLongEntry(15000L, "measurement.upload.initial_upload_delay_time");
        // uploadInterval 3600s
        uploadInterval = uriEntryFactory.createLongEntry(3600000L, "measurement.upload.interval");
        // uploadMaxBundleSize = 65536 (64kB)
        maxBundleSize = uriEntryFactory.createLongEntry(65536L, "measurement.upload.max_bundle_size");
        // A separate entry from maxBundlesPerIteration, although both default to 100.
        maxBundles = uriEntryFactory.createLongEntry(100L, "measurement.upload.max_bundles");
        maxConversionsPerDay = uriEntryFactory.createLongEntry(500L, "measurement.upload.max_conversions_per_day");
        maxErrorEventsPerDay = uriEntryFactory.createLongEntry(1000L, "measurement.upload.max_error_events_per_day");
        maxEventsPerBundle = uriEntryFactory.createLongEntry(1000L, "measurement.upload.max_events_per_bundle");
        maxEventsPerDay = uriEntryFactory.createLongEntry(100000L, "measurement.upload.max_events_per_day");
        // Half of maxEventsPerDay: 50000 of 100000.
        maxPublicEventsPerDay = uriEntryFactory.createLongEntry(50000L, "measurement.upload.max_public_events_per_day");
        //maxQueueTime = 2419200s / 4 weeks (28 days)
        maxQueueTime = uriEntryFactory.createLongEntry(2419200000L, "measurement.upload.max_queue_time");
        // Only 10 by default, far below the 100000 of maxEventsPerDay.
        maxRealtimeEventsPerDay = uriEntryFactory.createLongEntry(10L, "measurement.upload.max_realtime_events_per_day");
        // 65536 bytes, the same default as maxBundleSize.
        maxBatchSize = uriEntryFactory.createLongEntry(65536L, "measurement.upload.max_batch_size");
        // Six attempts by default, paired with retryTime below.
        retryCount = uriEntryFactory.createLongEntry(6L, "measurement.upload.retry_count");
        // 1800000 ms is 30 minutes.
        retryTime = uriEntryFactory.createLongEntry(1800000L, "measurement.upload.retry_time");
        // A full URL as its default, unlike the separate scheme and authority entries above.
        uploadUrl = new IdentityTransform(uriEntryFactory, "measurement.upload.url", "https://app-measurement.com/a");
        // 3600000 ms is 1 hour, equal to the uploadInterval default.
        uploadWindowInterval = uriEntryFactory.createLongEntry(3600000L, "measurement.upload.window_interval");
    }

    @Override
    public long getAdIdCacheTime() {
        // get returns Object, so the cast to Long and the unboxing throw if the entry holds
        // anything else, including null; every long getter below follows this pattern.
        return (Long) adIdCacheTime.get();
    }

    @Override
    public long getMaxBundlesPerIteration() {
        // Returned as a count, not as milliseconds.
        return (Long) maxBundlesPerIteration.get();
    }

    @Override
    public long getConfigCacheTime() {
        return (Long) configCacheTime.get();
    }

    @Override
    public long getDebugUploadInterval() {
        return (Long) debugUploadInterval.get();
    }

    @Override
    public long getMaxCurrencyTracked() {
        return (Long) maxCurrencyTracked.get();
    }

    @Override
    public long getMaxStoredEventsPerApp() {
        return (Long) maxStoredEventsPerApp.get();
    }

    @Override
    public long getMaxExperimentIds() {
        return (Long) maxExperimentIds.get();
    }

    @Override
    public long getAudienceFilterResultMaxCount() {
        return (Long) audienceFilterResultMaxCount.get();
    }

    @Override
    public long getAlarmManagerMinimumInterval() {
        return (Long) alarmManagerMinimumInterval.get();
    }

    @Override
    public long getUploadMinimumDelay() {
        return (Long) uploadMinimumDelay.get();
    }

    @Override
    public long getMonitoringSamplePeriod() {
        return (Long) monitoringSamplePeriod.get();
    }

    @Override
    public long getRealtimeUploadInterval() {
        return (Long) realtimeUploadInterval.get();
    }

    @Override
    public long getRefreshBlacklistedConfigInterval() {
        // Seven days by default, 604800000 ms.
        return (Long) refreshBlacklistedConfigInterval.get();
    }

    @Override
    public long getInitialUploadDelay() {
        return (Long) initialUploadDelay.get();
    }

    @Override
    public long getUploadInterval() {
        return (Long) uploadInterval.get();
    }

    @Override
    public long getMaxBundleSize() {
        return (Long) maxBundleSize.get();
    }

    @Override
    public long getMaxBundles() {
        return (Long) maxBundles.get();
    }

    @Override
    public long getMaxConversionsPerDay() {
        return (Long) maxConversionsPerDay.get();
    }

    @Override
    public long getMaxErrorEventsPerDay() {
        return (Long) maxErrorEventsPerDay.get();
    }

    @Override
    public long getMaxEventsPerBundle() {
        return (Long) maxEventsPerBundle.get();
    }

    @Override
    public long getMaxEventsPerDay() {
        return (Long) maxEventsPerDay.get();
    }

    @Override
    public long getMaxPublicEventsPerDay() {
        return (Long) maxPublicEventsPerDay.get();
    }

    @Override
    public long getMaxQueueTime() {
        // The default of 2419200000 exceeds Integer.MAX_VALUE of 2147483647, so this value only
        // fits because the flag is a long.
        return (Long) maxQueueTime.get();
    }

    @Override
    public long getMaxRealtimeEventsPerDay() {
        return (Long) maxRealtimeEventsPerDay.get();
    }

    @Override
    public long getMaxBatchSize() {
        return (Long) maxBatchSize.get();
    }

    @Override
    public long getRetryCount() {
        return (Long) retryCount.get();
    }

    @Override
    public long getRetryTime() {
        return (Long) retryTime.get();
    }

    @Override
    public String getUploadUrl() {
        // Casts to String, so unlike the long getters there is no unboxing step.
        return (String) uploadUrl.get();
    }

    @Override
    public long getUploadBackoffPeriod() {
        return (Long) uploadBackoffPeriod.get();
    }

    @Override
    public long getUploadWindowInterval() {
        return (Long) uploadWindowInterval.get();
    }

    @Override
    public long getStaleDataDeletionInterval() {
        return (Long) staleDataDeletionInterval.get();
    }

    @Override
    public long getIdleDisconnectMillis() {
        // 5000 ms by default, and the key itself names the unit as millis.
        return (Long) idleDisconnectMillis.get();
    }

    @Override
    public long getAppInstanceIdTtl() {
        return (Long) appInstanceIdTtl.get();
    }

    /**
     * 604800000 ms by default, which is seven days.
     */
    @Override
    public long getAttributionCacheTtl() {
        return (Long) attributionCacheTtl.get();
    }
    // connection/fetch config

    @Override
    public String getConfigUrlAuthority() {
        // Returned on its own, and this class never joins it with the scheme.
        return (String) configUrlAuthority.get();
    }

    @Override
    public String getConfigUrlScheme() {
        // Defaults to https, kept apart from the authority entry above.
        return (String) configUrlScheme.get();
    }
}
