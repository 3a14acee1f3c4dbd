package unnamed;

/** Once the controller is available, attaches the listener to it. */
public final class AttachedListener implements Subscribable.Observer {
    public final Callback2.Holder holder;
    public final Callback2.Listener listener;

    public AttachedListener(Callback2.Holder holder, Callback2.Listener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void handle(Provider2 provider) {
        ((Controller) provider.get()).addListener(holder, listener);
    }
}
