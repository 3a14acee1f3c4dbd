package unnamed;

/** Provides the wall clock: milliseconds since the epoch. */
public final class WorkerProvider implements Provider2<Clock> {

    @Override
    public Clock get() {
        return System::currentTimeMillis;
    }

    public static final class Holder {
        public static final WorkerProvider INSTANCE = new WorkerProvider();
    }
}
