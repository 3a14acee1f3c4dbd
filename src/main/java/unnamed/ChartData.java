package unnamed;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * A chart's data: its data sets and the bounds of all their entries together.
 */
public class ChartData<T extends ChartDataSet> {
    public List<T> dataSets;
    public float yMax = -Float.MAX_VALUE;
    public float yMin = Float.MAX_VALUE;
    public float xMax = -Float.MAX_VALUE;
    public float xMin = Float.MAX_VALUE;

    public ChartData() {
        dataSets = new ArrayList<>();
    }

    public ChartData(List<T> dataSets) {
        this.dataSets = dataSets;
        notifyDataChanged();
    }

    public int getDataSetCount() {
        return dataSets == null ? 0 : dataSets.size();
    }

    /** Entries of all the data sets together. */
    public int getEntryCount() {
        int count = 0;
        if (dataSets != null) {
            for (T set : dataSets) {
                count += set.getEntryCount();
            }
        }
        return count;
    }

    /** The data set with the most entries (the first of them on a tie), null when there is none. */
    public T getMaxEntryCountSet() {
        if (dataSets == null || dataSets.isEmpty()) {
            return null;
        }
        T max = dataSets.get(0);
        for (T set : dataSets) {
            if (set.getEntryCount() > max.getEntryCount()) {
                max = set;
            }
        }
        return max;
    }

    public T getDataSetByIndex(int index) {
        if (dataSets == null || index < 0 || index >= dataSets.size()) {
            return null;
        }
        return dataSets.get(index);
    }

    /**
     * The entry a highlight points at: in its data set, the one nearest its x and y.
     */
    public Entry getEntryForHighlight(Highlight highlight) {
        T set = getDataSetByIndex(highlight.dataSetIndex);
        return set == null ? null : set.getEntryForXValue(highlight.x, highlight.y);
    }

    /**
     * Recomputes the bounds from the data sets; sets without entries are skipped.
     */
    public void notifyDataChanged() {
        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        if (dataSets == null) {
            return;
        }
        for (T set : dataSets) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            yMax = Math.max(yMax, set.getYMax());
            yMin = Math.min(yMin, set.getYMin());
            xMax = Math.max(xMax, set.getXMax());
            xMin = Math.min(xMin, set.getXMin());
        }
    }
}
