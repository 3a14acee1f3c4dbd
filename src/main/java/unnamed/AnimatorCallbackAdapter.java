/*
 * Bridges Animator start and end events to an AnimCallback, calling startCallback and endCallback
 * after the base adapter's own handling.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
    /**
     * Must be non-null, because both overrides call it without a check.
     */
    public final AnimCallback callback;

    public AnimatorCallbackAdapter(AnimCallback animCallback) {
        this.callback = animCallback;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.callback.endCallback();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        this.callback.startCallback();
    }
}
