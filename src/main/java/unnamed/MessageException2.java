/*
 * BaseException subtype that only passes its message to the superclass constructor.
 */
package unnamed;

public final class MessageException2 extends BaseException {
    public MessageException2(String message) {
        super(message);
    }
}
