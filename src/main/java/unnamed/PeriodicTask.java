package unnamed;

/**
 * The task of a periodic schedule; a failing run stops the repetition and is reported.
 */
public final class PeriodicTask extends FutureDisposable implements Runnable {
    private static final long serialVersionUID = 1811839108042568751L;

    public PeriodicTask(Runnable runnable) {
        super(runnable);
    }

    @Override
    public void run() {
        runner = Thread.currentThread();
        try {
            runnable.run();
            runner = null;
        } catch (Throwable ex) {
            runner = null;
            lazySet(FINISHED);
            RxErrors.onError(ex);
            // The exception makes the executor stop the repetition.
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }
}
