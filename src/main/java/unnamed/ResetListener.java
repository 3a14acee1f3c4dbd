package unnamed;

/** Told when its state is reset. */
public interface ResetListener {
    void onReset();
}
