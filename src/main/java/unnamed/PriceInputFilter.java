package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps only the digits of an insertion into an amount field, and one decimal separator ("." or
 * ",") while the field has none: the income is entered in millions, e.g. "2,5".
 */
public final class PriceInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder(end - start);
        String rest = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length());
        boolean separator = rest.contains(".") || rest.contains(",");
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (c >= '0' && c <= '9' || (c == '.' || c == ',') && !separator) {
                separator |= c == '.' || c == ',';
                kept.append(c);
            }
        }
        return kept.length() == end - start ? null : kept;
    }
}
