/*
 * Animator listener that calls the AnimCallback's startCallback when an animation starts and its
 * endCallback when it ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class StartEndAnimatorListener extends AnimatorListenerAdapter {

    public final AnimCallback callback;

    public StartEndAnimatorListener(AnimCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Unlike FloatAnimatorListener there is no null check, so callback must be non-null by the
        // time the animation runs.
        this.callback.endCallback();
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        this.callback.startCallback();
    }
}
