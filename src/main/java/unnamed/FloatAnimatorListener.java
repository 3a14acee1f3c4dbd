/*
 * Animator update listener that passes each frame's animated value, as a Float, to an
 * AnimCallback.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class FloatAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final AnimCallback callback;

    public FloatAnimatorListener(AnimCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AnimCallback cb = this.callback;
        // A null callback turns each update into a no-op; the Float cast throws if the animator
        // produces values of another type.
        if (cb != null) {
            cb.updateCallback((Float) valueAnimator.getAnimatedValue());
        }
    }
}
