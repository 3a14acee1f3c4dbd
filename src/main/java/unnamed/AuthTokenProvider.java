/*
 * Serves token requests from a Controller held in an AtomicReference, next to a subscription made
 * on the source in the constructor. requestToken registers a single TokenCallback for both success
 * and failure on the controller's state. With no controller set, it completes the callback at once
 * with null. Each attachListener call adds a new AttachedListener subscription.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicReference;

public final class AuthTokenProvider implements Callback2 {
    /**
     * Starts empty, and until a value is set every request completes with null.
     */
    public final AtomicReference<Controller> current = new AtomicReference<>();
    public final Subscribable<Controller> source;

    public AuthTokenProvider(Subscribable<Controller> subscribable) {
        this.source = subscribable;
        subscribable.subscribe(new CallbackAdapter(this, 5));
    }

    @Override
    public final void requestToken(boolean z, @NonNull AuthCallback authCallback) {
        Controller controller = this.current.get();
        if (controller != null) {
            // One TokenCallback takes both outcomes: the token, or the failure's message.
            TokenCallback callback = new TokenCallback(authCallback);
            controller.getState().addOnSuccessListener(callback).addOnFailureListener(callback);
        } else {
            // With no controller yet, the callback completes at once with null instead of waiting
            // for one.
            authCallback.onComplete(null);
        }
    }

    @Override
    public final void attachListener(Callback2.Holder holder, Callback2.Listener listener) {
        this.source.subscribe(new AttachedListener(holder, listener));
    }
}
