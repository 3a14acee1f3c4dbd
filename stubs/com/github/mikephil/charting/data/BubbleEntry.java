// Stand-in for MPAndroidChart (not served): one bubble of a bubble chart, a point with a size.
package com.github.mikephil.charting.data;

public class BubbleEntry extends Entry {
    /** The bubble's size, drawn relative to the largest size of its data set. */
    public float size;

    public BubbleEntry(float x, float y, float size) {
        super(x, y);
        this.size = size;
    }
}
