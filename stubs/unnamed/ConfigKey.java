// Stand-in: the keys of the measurement flag registry (no served package holds it); only the keys ScheduledUpdate, UserPropertyTask, TaskRunnable, AdvertisingIdStore and ConfigRegistry name.
package unnamed;

/**
 * A key the engine's config is asked for; only its name, which the callers' field names give.
 */
public final class ConfigKey {
    public static final ConfigKey FLAG = new ConfigKey("flag");
    public static final ConfigKey CACHE_AD_ID_PER_APP = new ConfigKey("cache_ad_id_per_app");
    public static final ConfigKey AD_ID_CACHE_DURATION = new ConfigKey("ad_id_cache_duration");
    public static final ConfigKey LOOKUP_KEY = new ConfigKey("lookup_key");

    public final String name;

    public ConfigKey(String name) {
        this.name = name;
    }
}
