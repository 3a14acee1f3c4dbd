package unnamed;

public final class MessageException2 extends MessageBase {
    public MessageException2(String message) {
        super(message);
    }
}
