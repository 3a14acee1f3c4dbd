package unnamed;

import com.github.mikephil.charting.data.Entry;

/**
 * One bar of an ItemList: its x and its height.
 */
public class Item extends Entry {
    public Item(float x, float y) {
        super(x, y);
    }
}
