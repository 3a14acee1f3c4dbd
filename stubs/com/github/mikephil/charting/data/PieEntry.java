// Stand-in for MPAndroidChart (not served): one slice's value.
package com.github.mikephil.charting.data;

public final class PieEntry extends Entry {
    public PieEntry(float value) {
        super(0f, value);
    }
}
