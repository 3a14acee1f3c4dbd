package unnamed;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

/**
 * Shared state of the settings read from the settings provider: the spellings of true and false,
 * and whether the provider reported a change since the last read.
 */
public final class SettingsState {
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|off|no|n)$", Pattern.CASE_INSENSITIVE);
    public static final AtomicBoolean changed = new AtomicBoolean();

    /** The settings provider's address; no file names it, so it stays unset until one sets it. */
    public static Uri contentUri;
    /** Key prefixes read in bulk; no file names any. */
    public static String[] prefixes = new String[0];

    /** Values read so far, by key; built on the first read and emptied after a change. */
    public static HashMap stringCache;
    public static final HashMap booleanCache = new HashMap();
    public static final HashMap intCache = new HashMap();
    public static final HashMap longCache = new HashMap();
    public static final HashMap floatCache = new HashMap();
    /** Replaced whenever the caches are emptied, so a value read before that is not stored. */
    public static Object cacheVersion;
}
