/*
 * Stores the given list as its items field without copying it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemList2 {

    public List<Item> items;

    public static final class Item {

    }

    public ItemList2(ArrayList list) {
        this.items = list;
    }
}
