/*
 * Serves token requests from a UserController held in an AtomicReference, next to a subscription
 * made on the source in the constructor. requestToken passes the controller's state through map
 * with a TokenCallback and subscribes a CallbackDispatcher for the AuthCallback. With no
 * controller set, it completes at once with null. Each attachListener call adds a new TextMapUtils
 * subscription.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicReference;

public final class UserTokenProvider implements Callback2 {
    public final AtomicReference<UserController> current = new AtomicReference<>();
    public final Subscribable<UserController> source;

    public UserTokenProvider(Subscribable<UserController> subscribable) {
        this.source = subscribable;
        subscribable.subscribe(new ResultListener2(this, 3));
    }

    @Override
    public final void requestToken(boolean z, @NonNull AuthCallback authCallback) {
        UserController userController = this.current.get();
        if (userController != null) {
            userController.getState().map(new TokenCallback(authCallback)).subscribe(new CallbackDispatcher(authCallback, 3));
        } else {
            // No controller yet, so the callback completes with null immediately instead of
            // waiting for one.
            authCallback.onComplete(null);
        }
    }

    @Override
    public final void attachListener(Callback2.Holder holder, Callback2.Listener listener) {
        this.source.subscribe(new TextMapUtils(holder, listener));
    }
}
