/*
 * Input filter whose mode picks the rule: mode 0 defers to MyEditText.filterPhone(), and any other
 * mode rejects insertions containing characters in the 0x4E00 to 0x9FA5 range.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import com.library.view.MyEditText;

public final class TextInputFilter implements InputFilter {

    public final int mode;

    public TextInputFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        switch (mode) {
            case 0:
                return MyEditText.filterPhone(source, start, end, dest, dstart, dend);
            default:
                String text = source.toString();
                boolean containChinese = false;
                if (text != null) {
                    for (char c : text.toCharArray()) {
                        if (c >= 0x4e00 && c <= 0x9fa5) {
                            containChinese = true;
                        }
                    }
                }
                // Under the InputFilter contract, "" drops the whole insertion while null accepts
                // it unchanged, so a single such character rejects all of it.
                return containChinese ? "" : null;
        }
    }
}
