/*
 * The contract a chart reads one data set through: finding entries by index or x value, the x and
 * y bounds of its entries, and the colours, text, formatter and legend form used to draw them.
 */
package unnamed;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * A chart's data set: its entries, their bounds and the styling the chart draws them with.
 */
public interface ChartDataSet<T extends Entry> {
    void setValueFormatter(ValueFormatter f);

    int getFirstColor();

    float getFormSize();

    DashPathEffect getFormLineDashEffect();

    YAxis.AxisDependency getAxisDependency();

    boolean isDrawIconsEnabled();

    boolean needsFormatter();

    ValueFormatter getValueFormatter();

    Typeface getValueTextTypeface();

    float getValueTextSize();

    boolean isDrawValuesEnabled();

    void onDataChanged();

    void disableDrawValues();

    DataLabelOffset getValueStyle();

    List<Integer> getColors();

    int getColor(int i);

    int getValueTextColor(int i);

    /**
     * ChartData.notifyDataChanged reads these four bounds only from sets that have entries, so an
     * empty set's bounds never reach the chart's totals there.
     */
    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    boolean isVisible();

    boolean isHighlightEnabled();

    String getLabel();

    int getFormLineWidth();

    void setFormSize(float size);

    void calcMinMaxInRange(float fromX, float toX);

    /**
     * ChartData adds this up over all its sets and uses it to pick the set with the most entries.
     */
    int getEntryCount();

    int getEntryIndex(Entry e);

    T getEntryForIndex(int index);

    List<T> getEntriesForXValue(float xValue);

    /**
     * ChartData.getEntryForHighlight passes a highlight's x and y here and returns whatever this
     * gives, null included.
     */
    T getEntryForXValue(float xValue, float closestToY);

    T getEntryForXValueRounded(float xValue, float closestToY, BaseEntryDataSet.Rounding rounding);
}
