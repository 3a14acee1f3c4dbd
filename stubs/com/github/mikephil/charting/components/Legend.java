// Stand-in for MPAndroidChart (not served): the row of data set labels a chart draws under its data while enabled.
package com.github.mikephil.charting.components;

public final class Legend {
    public boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
