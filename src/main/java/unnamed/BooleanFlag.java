/*
 * Turns a flag's raw string into a Boolean using the true and false patterns from SettingsState. A
 * value that matches neither pattern is logged under the PhenotypeFlag tag and yields null.
 */
package unnamed;

import android.util.Log;

import javax.annotation.Nullable;

public final class BooleanFlag extends ConfigFlag {
    public BooleanFlag(FlagBuilder phenotypeUri, String originalValue, Boolean parsedBoolean) {
        super(phenotypeUri, originalValue, parsedBoolean);
    }

    @Nullable
    @Override
    public final Object parseValue(Object object) {
        Boolean trueFromString;
        // The argument is cast to CharSequence, so a non-text value throws ClassCastException. The
        // true pattern is tried first, so a value matching both patterns gives TRUE.
        if (SettingsState.TRUE_PATTERN.matcher((CharSequence) object).matches()) {
            trueFromString = Boolean.TRUE;
        } else if (SettingsState.FALSE_PATTERN.matcher((CharSequence) object).matches()) {
            trueFromString = Boolean.FALSE;
        } else {
            factory.getClass();
            Log.e("PhenotypeFlag", TextMapUtils.concat3Builder("Invalid boolean value for ", name, ": ").append((String) object).toString());
            trueFromString = null;
        }
        return trueFromString;
    }
}
