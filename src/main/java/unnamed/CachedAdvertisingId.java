package unnamed;

/**
 * An advertising id, its limit-ad-tracking flag and when the pair stops being reused.
 */
public final class CachedAdvertisingId {
    public final long expiry;
    public final String id;
    public final boolean limitAdTracking;

    public CachedAdvertisingId(long expiry, String id, boolean limitAdTracking) {
        this.expiry = expiry;
        this.id = id;
        this.limitAdTracking = limitAdTracking;
    }
}
