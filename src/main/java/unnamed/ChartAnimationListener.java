/*
 * Holds one ValueAnimator update listener in a public, mutable field that the constructor sets.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ChartAnimationListener {

    public ValueAnimator.AnimatorUpdateListener listener;

    public ChartAnimationListener(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }
}
