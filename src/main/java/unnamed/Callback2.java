package unnamed;

import androidx.annotation.NonNull;

/** Hands out the current token and tells attached listeners of changes. */
public interface Callback2 {
    void requestToken(boolean forceRefresh, @NonNull AuthCallback authCallback);

    void attachListener(Holder holder, Listener listener);

    /** What a token change is delivered through. */
    interface Holder {
    }

    /** Told of token changes. */
    interface Listener {
    }

    /** Takes the token asked for. */
    interface Completion {
        void onComplete(String token);
    }
}
