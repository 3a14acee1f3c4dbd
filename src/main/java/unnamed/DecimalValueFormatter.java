/*
 * Builds one DecimalFormat pattern from the digit count and reuses it for every value.
 */
package unnamed;

import java.text.DecimalFormat;

/**
 * Formats values with thousands grouping and a fixed number of decimals.
 */
public final class DecimalValueFormatter implements ValueFormatter {
    public final DecimalFormat format;

    public DecimalValueFormatter(int digits) {
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        // With 2 digits the pattern ends "##0.00", so 1234.5 prints "1,234.50" in an English
        // locale; 0 or fewer digits adds no point.
        if (digits > 0) {
            pattern.append('.');
        }
        for (int i = 0; i < digits; i++) {
            pattern.append('0');
        }
        format = new DecimalFormat(pattern.toString());
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
