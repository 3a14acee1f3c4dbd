/*
 * Entry data set built on BaseEntryDataSet from the given list.
 */
package unnamed;

public class EntryDataSetImpl extends BaseEntryDataSet {
    public EntryDataSetImpl(java.util.ArrayList values) {
        super(values);
    }

}
