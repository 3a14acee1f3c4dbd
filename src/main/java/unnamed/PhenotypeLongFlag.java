/*
 * A flag whose stored string is parsed into a Long; a string that cannot be parsed is logged with
 * the flag's name and yields null.
 */
package unnamed;

import android.util.Log;

import javax.annotation.Nullable;

public final class PhenotypeLongFlag extends ConfigFlag {

    public PhenotypeLongFlag(FlagBuilder uriEntryFactory, java.lang.String key, Long defaultValue) {
        super(uriEntryFactory, key, defaultValue);
    }

    @Override
    @Nullable
    public final java.lang.Object parseValue(java.lang.Object value) {
        try {
            // value must be a String; any other type throws ClassCastException, which this catch
            // does not handle.
            return java.lang.Long.parseLong((java.lang.String) value);
        } catch (java.lang.NumberFormatException e) {
            java.lang.String tag = "PhenotypeFlag";
            java.lang.String prefix = "Invalid long value for ";
            java.lang.String flagName = this.name;
            java.lang.String separator = ": ";
            java.lang.String rawValue = (java.lang.String) value;
            // The builder is presized to the combined length of the four parts; String.valueOf
            // turns a null name or value into "null".
            Log.e(tag, new java.lang.StringBuilder(((java.lang.String.valueOf(prefix).length() + java.lang.String.valueOf(flagName).length()) + java.lang.String.valueOf(separator).length()) + java.lang.String.valueOf(rawValue).length()).append(prefix).append(flagName).append(separator).append(rawValue).toString());
            return null;
        }
    }
}
