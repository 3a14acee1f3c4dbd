package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Retries a request that failed on the network after a second, up to the last attempt RetryOnError
 * counts; any other failure, or the last one, goes on to the subscriber.
 */
public final class RetryAttemptFunction implements Function<RetryOnError.RetryAttempt, ObservableSource<?>> {

    public final RetryOnError retryOnError;

    public RetryAttemptFunction(RetryOnError retryOnError) {
        this.retryOnError = retryOnError;
    }

    @Override
    public ObservableSource<?> apply(RetryOnError.RetryAttempt attempt) {
        if (attempt.error instanceof IOException && attempt.count < 4) {
            return Observable.timer(1, TimeUnit.SECONDS);
        }
        return Observable.error(attempt.error);
    }
}
