/*
 * Animation helpers that share one ease-in-out cubic Bezier curve. Fades and translations run
 * through ViewCompat property animators, while the progress animation runs a ValueAnimator from a
 * start value up to 1. Callers get results through AnimatorEndListener or AnimCallback.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.PathInterpolator;

import androidx.core.view.ViewCompat;

import com.library.common.utils.anim.AnimatorEndListener;

public final class ViewAnimationHelper {
    public static void fadeTo(View view, float f, int i, AnimatorEndListener animatorEndListener) {
        // A view that is not VISIBLE (0) is first made visible at alpha 0, so the fade starts from
        // transparent; a view that is already visible fades from its current alpha.
        if (view.getVisibility() != 0) {
            view.setAlpha(0.0f);
            view.setVisibility(0);
        }
        ViewCompat.animate(view).alpha(f).setDuration(i).setInterpolator(createInterpolator()).setListener(animatorEndListener).start();
    }

    public static ValueAnimator runProgressAnimation(float f, long j, AnimCallback animCallback) {
        // For example, f = 0.25 with j = 400 runs from 0.25 to 1.0 over 400 ms, reporting each
        // value to the callback; the AnimatorCallbackAdapter also reports start and end.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(f, 1.0f);
        ofFloat.setDuration(j);
        ofFloat.setInterpolator(createInterpolator());
        ofFloat.addUpdateListener(new FloatAnimatorListener(animCallback));
        ofFloat.addListener(new AnimatorCallbackAdapter(animCallback));
        ofFloat.start();
        return ofFloat;
    }

    public static PathInterpolator createInterpolator() {
        // Control points (0.42, 0) and (0.58, 1) form the common ease-in-out curve; each call
        // creates a new instance.
        return new PathInterpolator(0.42f, 0.0f, 0.58f, 1.0f);
    }

    public static void translateTo(View view, float f, float f2, int i, AnimatorEndListener animatorEndListener) {
        ViewCompat.animate(view).translationX(f).translationY(f2).setDuration(i).setInterpolator(createInterpolator()).setListener(animatorEndListener).start();
    }
}
