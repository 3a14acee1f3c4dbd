/*
 * Returns the device advertising id and its limit-ad-tracking flag from AdvertisingIdClient,
 * cached until an expiry on the SystemClock.elapsedRealtime timeline. A config flag chooses the
 * cache: a map keyed by app id, or one set of shared fields. A hashed form of the id and a
 * consent-gated form are built on top of that lookup. The five LongPreference fields are each
 * backed by the service's preferences under their own key with default 0, and nothing in this
 * class reads them.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Pair;

import androidx.annotation.WorkerThread;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

public final class AdvertisingIdStore extends BaseModule {
    /**
     * Maps app id to CachedAdvertisingId; consulted only when CACHE_AD_ID_PER_APP is on.
     */
    public final HashMap idCache = new HashMap();

    /**
     * advertisingId, advertisingIdExpiry and limitAdTracking form the single shared cache used
     * when the per-app flag is off; a null id means nothing has been fetched yet.
     */
    public String advertisingId;

    public long advertisingIdExpiry;

    public boolean limitAdTracking;

    public final LongPreference lastDeleteStaleTime = new LongPreference(Objects.requireNonNull(((AppMeasurement) service).getPreferences()), "last_delete_stale", 0L);

    public final LongPreference backoffTime = new LongPreference(Objects.requireNonNull(((AppMeasurement) service).getPreferences()), "backoff", 0L);

    public final LongPreference lastUploadTime = new LongPreference(Objects.requireNonNull(((AppMeasurement) service).getPreferences()), "last_upload", 0L);

    public final LongPreference lastUploadAttemptTime = new LongPreference(Objects.requireNonNull(((AppMeasurement) service).getPreferences()), "last_upload_attempt", 0L);

    public final LongPreference midnightOffset = new LongPreference(Objects.requireNonNull(((AppMeasurement) service).getPreferences()), "midnight_offset", 0L);

    public AdvertisingIdStore(AppMeasurementService testServiceHandler) {
        super(testServiceHandler);
    }

    @Override
    public final void onInitialized() {

    }

    @Deprecated
    @WorkerThread
    public final Pair getAdvertisingIdAndLimit(String appId) {
        // AdvertisingIdClient.getAdvertisingIdInfo blocks and must not be called on the main
        // thread, so this call enforces that before any lookup.
        checkNotMainThread();
        ((AppMeasurement) service).clock.getClass();
        // The elapsed-realtime clock is monotonic, so wall-clock changes cannot stretch or cut a
        // cache lifetime.
        long elapsedTime = SystemClock.elapsedRealtime();
        ConfigHelper.ensureLoaded();
        CachedAdvertisingId adStatus;
        if (((AppMeasurement) service).config.getBoolean(null, ConfigKey.CACHE_AD_ID_PER_APP)) {
            CachedAdvertisingId cached = (CachedAdvertisingId) this.idCache.get(appId);
            // The comparison is strict: with expiry 1000, a call at 999 hits the cache and a call
            // at 1000 fetches again.
            if (cached != null && elapsedTime < cached.expiry) {
                return new Pair(cached.id, cached.limitAdTracking);
            }
            // The expiry is computed before the blocking fetch, so time spent waiting counts
            // against the duration, which is looked up for this app id.
            long newAdvertisingIdExpiry = elapsedTime + ((AppMeasurement) service).config.getLong(appId, ConfigKey.AD_ID_CACHE_DURATION);
            try {
                AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(((AppMeasurement) service).context);
                // A null info is returned without being cached, so the next call tries again.
                if (advertisingIdInfo == null) {
                    return new Pair("", false);

                }
                String pair = advertisingIdInfo.getId();
                if(pair != null) {
                    adStatus = new CachedAdvertisingId(newAdvertisingIdExpiry, pair, advertisingIdInfo.isLimitAdTrackingEnabled());
                } else {
                    adStatus = new CachedAdvertisingId(newAdvertisingIdExpiry, "", advertisingIdInfo.isLimitAdTrackingEnabled());
                }
            } catch (Exception e) {
                ((AppMeasurement) service).getLogger().warningLogger.log(e, "Unable to get advertising id");
                // A failed fetch is cached as an empty id with tracking not limited, so no retry
                // happens until this expiry passes.
                adStatus = new CachedAdvertisingId(newAdvertisingIdExpiry, "", false);
            }
            this.idCache.put(appId, adStatus);
            return new Pair(adStatus.id, adStatus.limitAdTracking);
        }

        if (advertisingId != null && elapsedTime < advertisingIdExpiry) {
            return new Pair(advertisingId, limitAdTracking);
        } else {
            // The expiry advances before the fetch, so if info comes back null, an id cached
            // earlier keeps being served until this new expiry.
            advertisingIdExpiry = elapsedTime + ((AppMeasurement) service).config.getLong(appId, ConfigKey.AD_ID_CACHE_DURATION);
            try {
                AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(((AppMeasurement) service).context);
                if (advertisingIdInfo == null) {
                    return new Pair("", false);
                } else {
                    advertisingId = "";
                    String id = advertisingIdInfo.getId();
                    if (id != null) {
                        advertisingId = id;
                    }
                    limitAdTracking = advertisingIdInfo.isLimitAdTrackingEnabled();
                }
            } catch (Exception e) {
                ((AppMeasurement) service).getLogger().warningLogger.log(e, "Unable to get advertising id");
                // Only the id is reset on failure; limitAdTracking keeps whatever value it held
                // before.
                advertisingId = "";
            }
            return new Pair(advertisingId, limitAdTracking);
        }
    }

    @Deprecated
    @WorkerThread
    public final String getAdvertisingIdHash(String appId) {
        checkNotMainThread();
        Pair adIdAndLimit = getAdvertisingIdAndLimit(appId);
        MessageDigest instance = HashUtils.getMessageDigest();
        if (instance == null) {
            // Null is returned when no digest is available; the id is still fetched and cached
            // first.
            return null;
        } else {
            // BigInteger with signum 1 reads the digest as a positive number, and %032X pads it to
            // at least 32 uppercase hex digits, so a 16-byte digest with a leading zero byte still
            // gives exactly 32 characters.
            String salted = String.format(Locale.US, "%032X", new BigInteger(1, instance.digest(((String) adIdAndLimit.first).getBytes())));
            return salted;
        }
    }

    @WorkerThread
    public final Pair getAdvertisingIdIfAllowed(String appId, Job consent) {
        // Without ad-storage consent, an empty id with false is returned without touching either
        // cache or calling the client.
        if (consent.allows(ConsentType.AD_STORAGE)) {
            return getAdvertisingIdAndLimit(appId);
        }
        return new Pair("", false);
    }
}
