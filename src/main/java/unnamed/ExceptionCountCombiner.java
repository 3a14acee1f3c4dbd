package unnamed;

/** Combines the exception and current attempt count into a retry attempt */
public final class ExceptionCountCombiner implements PairFunction<Throwable, Integer, RetryPolicy.RetryAttempt> {
    @Override
    public final RetryPolicy.RetryAttempt apply(Throwable throwable, Integer integer) throws Exception {
        // The count comes first in RetryAttempt, then the throwable, the reverse of apply's
        // parameters.
        return new RetryPolicy.RetryAttempt(integer, throwable);
    }
}
