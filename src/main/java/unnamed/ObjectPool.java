package unnamed;

/** The observer in place while none has subscribed: being told does nothing. */
public final class ObjectPool implements Subscribable.Observer {
    public final int kind;

    public ObjectPool(int kind) {
        this.kind = kind;
    }

    @Override
    public final void handle(Provider2 provider) {
    }
}
