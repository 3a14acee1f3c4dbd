package unnamed;

/**
 * Reads one value as a double, two longs, a string or a boolean.
 */
public interface ValueReader {
	double getDoubleValue();
	
	long getLongValue();
	
	long getLongValueAlt();
	
	String getStringValue();
	
	boolean getBooleanValue();
}
