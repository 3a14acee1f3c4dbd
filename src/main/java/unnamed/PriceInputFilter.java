package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps only the digits of an insertion into an amount field.
 */
public final class PriceInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder(end - start);
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (c >= '0' && c <= '9') {
                kept.append(c);
            }
        }
        return kept.length() == end - start ? null : kept;
    }
}
