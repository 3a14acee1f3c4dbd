/*
 * Mutable holder for one legend item's label, form, size, line width, dash effect and color, all
 * public fields that callers read and write directly.
 */
package unnamed;

import android.graphics.DashPathEffect;

public final class LegendEntry {
    public String label;
    public int form;
    public float formSize;
    public float formLineWidth;
    public DashPathEffect formLineDashEffect;
    public int formColor;

    public LegendEntry() {
        this.form = 3;
        // NaN never compares equal to any float, itself included, so readers must test these
        // fields with Float.isNaN.
        this.formSize = Float.NaN;
        this.formLineWidth = Float.NaN;
        this.formLineDashEffect = null;
        this.formColor = 1122867;
    }

    public LegendEntry(String str, int i, float f, float f2, DashPathEffect dashPathEffect, int i2) {
        this.label = str;
        this.form = i;
        this.formSize = f;
        this.formLineWidth = f2;
        this.formLineDashEffect = dashPathEffect;
        this.formColor = i2;
    }
}
