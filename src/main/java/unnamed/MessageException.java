package unnamed;

import androidx.annotation.NonNull;

/**
 * An exception with an optional message.
 *
 */
final public class MessageException extends BaseException {

	/**
	 * Creates an instance without a message.
	 */
	public MessageException() {
		super();
	}

	/**
	 * Creates an instance with the specified error message.
	 *
	 * @param msg the error message describing the reason for the exception
	 */
	public MessageException(@NonNull String msg) {
		// msg is marked non-null. Use the no-argument constructor when there is no message.
		super(msg);
	}
}
