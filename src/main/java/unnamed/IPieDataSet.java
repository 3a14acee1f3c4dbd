/*
 * Extends the chart data-set contract for PieEntry with getters for slice spacing, selection
 * shift, value-line styling, maximum angle and minimum slice size, plus calculateOffsets.
 */
package unnamed;

import com.github.mikephil.charting.data.PieEntry;

public interface IPieDataSet extends ChartDataSet<PieEntry> {
    float getSliceSpace();

    int getHighlightColor();

    float getSelectionShift();

    float getValueLineWidth();

    float getSliceDrawOffset();

    int getEntryLabelColor();

    int getValueLineColor();

    float getMaxAngle();

    boolean isUsingSliceColorAsValueLine();

    float getMinimumSliceSize();

    void calculateOffsets();
}
