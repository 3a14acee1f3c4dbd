package unnamed;

/**
 * Adds nothing; all behaviour is inherited from BaseEntryDataSet.
 */
public class EntryDataSetImpl extends BaseEntryDataSet {

}
