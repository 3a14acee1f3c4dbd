/*
 * Read-only view of a line data set's drawing settings: line mode and width, dash effect, circle
 * markers and holes with their sizes and colors, and a value formatter.
 */
package unnamed;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

public interface LineDatasetProvider extends FilledDataSet<Entry> {
    NameValidator getFormatter();

    int getMode();

    boolean isDrawCirclesEnabled();

    boolean isDashedLineEnabled();

    boolean isCircleHoleEnabled();

    float getCircleHoleRadius();

    int getCircleHoleColor();

    @Deprecated
    boolean isCubicEnabled();

    int getCircleColorCount();

    float getCircleRadius();

    int getColor2(int i);

    DashPathEffect getDashPathEffect();

    float getLineWidth2();
}
