package unnamed;

/**
 * Base of the readers of one-dimensional barcodes.
 */
public abstract class OneDReader {
}
