/*
 * Forwards each ValueAnimator frame's animated value to an AnimCallback's updateCallback, and does
 * nothing when the callback is null.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatorUpdateForwarder implements ValueAnimator.AnimatorUpdateListener {
    public final AnimCallback callback;

    public AnimatorUpdateForwarder(AnimCallback animCallback) {
        this.callback = animCallback;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AnimCallback animCallback = this.callback;
        if (animCallback != null) {
            // The cast needs a float-valued animator, such as one from ValueAnimator.ofFloat; an
            // int-valued animator would throw ClassCastException here.
            animCallback.updateCallback((Float) valueAnimator.getAnimatedValue());
        }
    }
}
