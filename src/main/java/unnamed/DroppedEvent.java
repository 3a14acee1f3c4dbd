package unnamed;

/** An event given up on before it was sent. */
public final class DroppedEvent {
    private DroppedEvent() {}

    /** Why it was dropped; number is the value stored for it. */
    public enum Reason {
        MAX_RETRIES_REACHED(4);

        public final int number;

        Reason(int number) {
            this.number = number;
        }
    }
}
