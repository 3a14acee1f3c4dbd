package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps the characters a contact name may hold, letters and spaces; digits, symbols and emoji of
 * an insertion are dropped.
 */
public final class ContactNameInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder(end - start);
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isLetter(c) || c == ' ') {
                kept.append(c);
            }
        }
        return kept.length() == end - start ? null : kept;
    }
}
