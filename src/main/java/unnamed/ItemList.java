/*
 * BarDataSet that holds Item elements and declares nothing beyond what it inherits.
 */
package unnamed;

public final class ItemList extends BarDataSet<Item> {
}
