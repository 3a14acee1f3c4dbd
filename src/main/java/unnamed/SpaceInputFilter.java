/*
 * Removes whitespace from text as it is typed or pasted into a field, and keeps every other
 * character in its order.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops the whitespace of an insertion, so a pasted "1234 5678" arrives as "12345678".
 */
public final class SpaceInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder(end - start);
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (!Character.isWhitespace(c)) {
                kept.append(c);
            }
        }
        // Returning null tells Android to accept the insertion as it is, which happens when
        // nothing was dropped. Otherwise the stripped text replaces the inserted range.
        return kept.length() == end - start ? null : kept;
    }
}
