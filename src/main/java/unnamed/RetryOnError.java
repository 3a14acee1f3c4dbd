/*
 * Retry policy for an Observable of errors: each error is paired with its attempt number and
 * passed on to RetryAttemptFunction.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class RetryOnError implements Function {

    // Pairs each error with an attempt number from 1 to 4.
    @Override
    public final Object apply(Object errors) throws Exception {
        // zipWith ends once the range's four numbers are used up, so a fifth error is never
        // paired.
        return ((Observable) errors).zipWith(Observable.range(1, 4), new ExceptionCountCombiner())
                .flatMap(new RetryAttemptFunction(this));
    }

    public static final class RetryAttempt {

        public int count;
        public Throwable error;

        public RetryAttempt(int count, Throwable error) {
            this.count = count;
            this.error = error;
        }

    }

}
