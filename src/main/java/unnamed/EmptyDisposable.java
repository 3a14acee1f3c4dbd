package unnamed;

/**
 * A Disposable with nothing to release, given to observers of sources that end at once.
 */
public enum EmptyDisposable implements Disposable {
    INSTANCE;

    @Override
    public void dispose() {
    }
}
