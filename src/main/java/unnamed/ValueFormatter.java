package unnamed;

/**
 * Turns a data set's value into the text drawn beside it.
 */
public interface ValueFormatter {
    String getFormattedValue(float value);
}
