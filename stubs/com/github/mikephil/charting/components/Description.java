// Stand-in for MPAndroidChart (not served): the text a chart draws in its corner while enabled.
package com.github.mikephil.charting.components;

public final class Description {
    public boolean enabled = true;
    public String text = "Description Label";

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
