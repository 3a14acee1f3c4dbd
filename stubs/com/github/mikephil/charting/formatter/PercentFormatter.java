// Stand-in for MPAndroidChart (not served): formats a slice's percentage.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

import unnamed.ValueFormatter;

public final class PercentFormatter implements ValueFormatter {
    public final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }
}
