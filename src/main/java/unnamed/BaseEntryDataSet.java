/*
 * Holds a list of chart entries with cached x and y bounds, and answers lookups by index or by x
 * value. The constructor fills the bounds through calcMinMax(), and calcMinMaxInRange later
 * narrows only the y bounds to an x window. The lookups by x are binary searches, so they give
 * correct answers only when values is ordered by ascending x.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseEntryDataSet<T extends Entry> extends BaseDataSet<T> {
    /**
     * The bounds start at the extreme float values (-3.4028235E38f is -Float.MAX_VALUE), so the
     * first entry checked replaces both ends of each range.
     */
    public float minX = Float.MAX_VALUE;
    public List<T> values;
    public float maxY = -3.4028235E38f;
    public float minY = Float.MAX_VALUE;
    public float maxX = -3.4028235E38f;

    public static enum Rounding {
        UP,
        DOWN,
        CLOSEST,
    }

    /**
     * Keeps the passed list itself and computes the bounds at once; a null or empty list leaves
     * the starting values in place.
     */
    public BaseEntryDataSet(ArrayList arrayList) {
        this.values = arrayList;
        calcMinMax();
    }

    /**
     * Widens the x bounds to include the entry, then the y bounds through calcMinMaxY; a null
     * entry changes nothing.
     */
    public void calcMinMax(T entry) {
        if (entry == null) {
            return;
        }
        if (entry.getX() < this.minX) {
            this.minX = entry.getX();
        }
        if (entry.getX() > this.maxX) {
            this.maxX = entry.getX();
        }
        calcMinMaxY(entry);
    }

    /**
     * Returns the index of the entry nearest xValue, or -1 for a null or empty list. Each step
     * compares how far mid and mid+1 lie from xValue and keeps the half with the nearer one; on a
     * tie it keeps mid when mid's x is at or above xValue. With xs 1, 3, 5 and xValue 4, mid 1
     * gives distances 1 and 1 with dx negative, so left becomes 2 and the search ends at x 5; DOWN
     * then steps back to index 1, and UP stays at 2.
     */
    public final int findClosestEntryIndex(float xValue, float yValue, Rounding rounding) {
        List<T> valueList = this.values;
        if ((valueList == null) || valueList.isEmpty()) {
            return -1;
        }
        int left = 0;
        int right = this.values.size() - 1;
        while (left < right) {
            int mid = (right + left) / 2;
            float dx = this.values.get(mid).getX() - xValue;
            float nextDx = this.values.get(mid + 1).getX() - xValue;
            float absDx = Math.abs(dx);
            float absNextDx = Math.abs(nextDx);
            if (absNextDx < absDx) {
                left = mid + 1;
            } else if (absDx < absNextDx) {
                right = mid;
            } else if (dx >= 0.0) {
                right = mid;
            } else if (dx < 0.0) {
                left = mid + 1;
            }
        }
        if (right != -1) {
            float closestXValue = this.values.get(right).getX();
            // UP and DOWN move at most one index, and only when the nearest x lies on the wrong
            // side of xValue and a neighbour exists; CLOSEST keeps the index.
            if (rounding == Rounding.UP) {
                if ((closestXValue < xValue) && (right < this.values.size() - 1)) right++;
            } else if (rounding == Rounding.DOWN) {
                if ((closestXValue > xValue) && (right > 0)) right--;
            }
            closestXValue = this.values.get(right).getX();
            // With a NaN yValue the index is returned as found, which may be any of several
            // entries sharing that x. Otherwise the index moves back to the first entry with that
            // x, and the loop below keeps the earliest entry whose y is nearest yValue.
            if (!Float.isNaN(yValue)) {
                while ((right > 0) && (this.values.get(right - 1).getX() == closestXValue)) {
                    right -= 1;
                }
                float closestYValue = this.values.get(right).getY();

                // among entries sharing the x value, pick the one whose y is nearest to yValue
                for (
                    int check2 = right + 1;
                    (check2 < this.values.size()) && ((this.values.get(check2).getX() == closestXValue));

                check2++
                ) {
                    final float candidateY = this.values.get(check2).getY();
                    if (Math.abs(candidateY - yValue) < Math.abs(closestYValue - yValue)) {
                        closestYValue = candidateY;
                        right = check2;
                    }
                }
            }
        }

        return right;
    }

    /**
     * Resets and rescans all four bounds; a null or empty list keeps the previous bounds.
     */
    public final void calcMinMax() {
        List<T> list = this.values;
        if (!((list == null) || list.isEmpty())) {
            this.maxY = -3.4028235E38f;
            this.minY = Float.MAX_VALUE;
            this.maxX = -3.4028235E38f;
            this.minX = Float.MAX_VALUE;
            Iterator<T> it = this.values.iterator();
            while (it.hasNext()) {
                calcMinMax(it.next());
            }
        }
    }

    /**
     * Recomputes only the y bounds, over the entries from the one at or below fromX to the one at
     * or above toX, so the range reaches one entry past each edge that no entry falls on exactly.
     * With xs 1, 3, 5, fromX 2 and toX 4 give indexes 0 to 2. The x bounds stay as they were.
     */
    @Override // BaseDataSet
    public final void calcMinMaxInRange(float fromX, float toX) {
        List<T> calcMinMax = this.values;
        if ((calcMinMax == null) || calcMinMax.isEmpty()) {
            return;
        }
        this.maxY = -3.4028235E38f;
        this.minY = Float.MAX_VALUE;
        int closestChecked1 = findClosestEntryIndex(fromX, Float.NaN, Rounding.DOWN);
        int closestChecked2 = findClosestEntryIndex(toX, Float.NaN, Rounding.UP);
        for (int i = closestChecked1; i <= closestChecked2; i++) {
            calcMinMaxY(this.values.get(i));
        }
    }

    public final void calcMinMaxY(T entry) {
        if (entry.getY() < this.minY) {
            this.minY = entry.getY();
        }
        if (entry.getY() > this.maxY) {
            this.maxY = entry.getY();
        }
    }

    @Override // BaseDataSet
    public final int getEntryCount() {
        return this.values.size();
    }

    @Override // BaseDataSet
    public final int getEntryIndex(Entry e) {
        return this.values.indexOf(e);
    }

    @Override // BaseDataSet
    public final T getEntryForIndex(int index) {
        return this.values.get(index);
    }

    @Override // BaseDataSet
    public final ArrayList getEntriesForXValue(float xValue) {
        ArrayList entries = new ArrayList();
        List<T> es = this.values;
        int low = 0;
        int high = es.size() - 1;
        while (low <= high) {
            int m = (high + low) / 2;
            Entry entry = (Entry) es.get(m);
            if (xValue == entry.getX()) {
                int runningIndex = m;
                while ((runningIndex > 0) && (((Entry) es.get(runningIndex - 1)).getX() == xValue)) runningIndex--;
                int listSize = es.size();
                while (runningIndex < listSize) {
                    Entry loopEntry = (Entry) es.get(runningIndex);
                    if (loopEntry.getX() != xValue) {
                        break;
                    }
                    entries.add(loopEntry);
                    runningIndex++;
                }
                break;
            }
            if (xValue > entry.getX()) low = m + 1;

            else high = m - 1;

        }
        return entries;
    }

    @Override // BaseDataSet
    public final T getEntryForXValue(float xValue, float closestToY) {
        return getEntryForXValueRounded(xValue, closestToY, Rounding.CLOSEST);
    }

    @Override // BaseDataSet
    public final T getEntryForXValueRounded(float xValue, float closestToY, Rounding rounding) {
        int closest = this.findClosestEntryIndex(xValue, closestToY, rounding);
        if (closest > -1) {
            List<T> es = this.values;
            return (T) es.get(closest);
        }
        return null;
    }

    @Override // BaseDataSet
    public final float getXMax() {
        return this.maxX;
    }

    @Override // BaseDataSet
    public final float getXMin() {
        return this.minX;
    }

    @Override // BaseDataSet
    public final float getYMax() {
        return this.maxY;
    }

    @Override // BaseDataSet
    public final float getYMin() {
        return this.minY;
    }

    /**
     * Builds a header with the label (null shown as empty) and the entry count, then appends each
     * entry's text followed by a space.
     */
    @Override // BaseDataSet
    public final String toString() {
        StringBuffer tempBuffer = new StringBuffer();
        StringBuffer tempocalc = new StringBuffer();
        StringBuilder mac = StringHelper.newBuilder("DataSet, label: ");
        String string = this.label;
        if (string == null) {
            string = "";
        }
        tempocalc.append(mac.append(string).append(", entries: ").append(this.values.size()).append("\n").toString());
        tempBuffer.append(tempocalc.toString());
        for (int i = 0; i < this.values.size(); i++) {
            Entry entry = this.values.get(i);
            tempBuffer.append(entry.toString() + " ");
        }
        return tempBuffer.toString();
    }
}
