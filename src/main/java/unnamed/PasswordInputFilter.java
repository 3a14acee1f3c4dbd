package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps only the characters a password may hold, ASCII letters and digits; the others of an
 * insertion are dropped.
 */
public final class PasswordInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder(end - start);
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                kept.append(c);
            }
        }
        // null keeps the insertion as it is when nothing was dropped.
        return kept.length() == end - start ? null : kept;
    }
}
