/*
 * Chart data-set contract over Entry values that adds a minimum value, a refresh hook, and
 * highlight and visibility flags.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

public interface EntryDataSet<T extends Entry> extends ChartDataSet<T> {
    float getMinValue();

    void refresh();

    boolean isHighlightEnabled();

    boolean isVisible();
}
