package unnamed;

/**
 * An item that can report its name.
 */
public interface NamedItem {
	
	/**
	 * Returns the name of this item, as a String.
	 */
	String getName();
}
