package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Rejects an insertion that holds an emoji: a surrogate pair (the emoji planes) or a character of
 * the symbol and dingbat blocks U+2600 to U+27BF.
 */
public final class EmojiInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27bf)) {
                return "";
            }
        }
        return null;
    }
}
