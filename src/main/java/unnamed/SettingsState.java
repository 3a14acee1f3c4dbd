package unnamed;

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
}
