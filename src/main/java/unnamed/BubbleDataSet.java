package unnamed;

import com.github.mikephil.charting.data.BubbleEntry;

/**
 * A data set of bubbles: how their sizes are scaled and how a highlighted one is ringed.
 */
public interface BubbleDataSet extends ChartDataSet<BubbleEntry> {
    /** Where the value labels' icons sit relative to the bubble, in dp. */
    DataLabelOffset getIconsOffset();

    /** Whether sizes are drawn relative to getMaxSize rather than as they are. */
    boolean isNormalizeSizeEnabled();

    float getMaxSize();

    float getHighlightCircleWidth();
}
