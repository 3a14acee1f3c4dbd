package unnamed;

import io.reactivex.functions.BiFunction;

/** Combines the exception and current attempt count into a retry attempt */
public final class ExceptionCountCombiner implements BiFunction<Throwable, Integer, RetryOnError.RetryAttempt> {
    @Override
    public final RetryOnError.RetryAttempt apply(Throwable throwable, Integer integer) throws Exception {
        // The count comes first in RetryAttempt, then the throwable, the reverse of apply's
        // parameters.
        return new RetryOnError.RetryAttempt(integer, throwable);
    }
}
