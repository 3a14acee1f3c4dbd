// Stand-in for MPAndroidChart (not served): the axis along the entries' x values.
package com.github.mikephil.charting.components;

public final class XAxis extends AxisBase {
    public enum XAxisPosition {
        TOP,
        BOTTOM,
    }

    public XAxisPosition position = XAxisPosition.TOP;
}
