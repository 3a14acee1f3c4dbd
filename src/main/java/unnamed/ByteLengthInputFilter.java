/*
 * Caps the combined weight of a text field's contents, where chars up to U+00FF weigh one unit and
 * all others weigh two. On each edit, filter weighs the incoming text and the text that will
 * remain around it. It then accepts the edit whole, rejects it, or keeps only a leading slice of
 * it.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * Limits input to a maximum length, counting characters above U+00FF as two units.
 */
public final class ByteLengthInputFilter implements InputFilter {
    public final int maxBytes;

    public ByteLengthInputFilter(final int maxBytes) {
        this.maxBytes = maxBytes;
    }

    @Override
    public final CharSequence filter(final CharSequence source, final int sourceStart, final int sourceEnd, final Spanned destination, final int destinationStart, final int destinationEnd) {
        // Both weights are found by walking every char; a char at or below 255 adds one and any
        // other char adds two, so "a中" weighs 3.
        int byteLimit = maxBytes;
        if (!TextUtils.isEmpty(source)) {
            String source2 = source.toString();
            CharSequence inputText = source2;
            int j = source2.length();
            int sourceByteCount = 0;
            int index = 0;
            while (index < j) {
                if (source2.charAt(index) <= 255) {
                    sourceByteCount++;
                } else {
                    sourceByteCount += 2;
                }
                index++;
            }
            // The replaced span is cut out before weighing, so overwriting a selection is measured
            // against what actually remains.
            String existingText = destination.toString().substring(0, destinationStart) + destination.toString().substring(destinationEnd);
            int k = existingText.length();
            int destinationByteCount = 0;
            int character = 0;
            while (character < k) {
                if (existingText.charAt(character) <= 255) {
                    destinationByteCount++;
                } else {
                    destinationByteCount += 2;
                }
                character++;
            }
            // Existing text already above the cap, and an empty source, both fall through to the
            // empty-string return, which rejects the edit.
            if (destinationByteCount <= byteLimit) {
                if (destinationByteCount + sourceByteCount > byteLimit) {
                    int keepLength;
                    // The trim only approximates. Example with a cap of 5 and source "ab中文c"
                    // (weight 7): it scans 5 chars, counts 2 wide ones and keeps 5-2=3 chars,
                    // "ab中", which weighs 4.
                    if (destinationByteCount == 0) {
                        int byte2Count = 0;
                        int scanLength = Math.min(source2.length(), byteLimit);
                        for (int l = 0; l < scanLength; l++) {
                            if (source2.charAt(l) > 255) {
                                byte2Count++;
                            }
                        }
                        keepLength = byteLimit - byte2Count;
                    } else {
                        int remainingBytes = byteLimit - destinationByteCount;
                        int byte2Count = 0;
                        int scanLength = Math.min(source2.length(), remainingBytes);
                        for (int m = 0; m < scanLength; m++) {
                            if (source2.charAt(m) > 255) {
                                byte2Count++;
                            }
                        }
                        // When the existing weight is odd, one more char is dropped. Example: cap
                        // 10, existing weight 7, source "abcd": 3 units remain, no wide chars are
                        // among the first 3, so 3-0-1=2 chars are kept.
                        if (destinationByteCount % 2 != 0) {
                            keepLength = remainingBytes - byte2Count - 1;
                        } else {
                            keepLength = remainingBytes - byte2Count;
                        }
                    }
                    // Many wide chars can drive the count below zero, so it is clamped and an
                    // empty slice is returned.
                    if (keepLength < 0) {
                        keepLength = 0;
                    }
                    inputText = source.subSequence(0, keepLength);
                }
                return inputText;
            }
        }
        return "";
    }
}
