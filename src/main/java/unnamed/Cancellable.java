package unnamed;

/**
 * Common interface for cancelling an operation.
 */
public interface Cancellable {

	/**
	 * Cancel the operation if possible.
	 */
	void cancel( );
	
	/**
	 * Reports whether the operation has been cancelled.
	 */
	boolean isCancelled( );
	
}
