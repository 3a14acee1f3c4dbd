/*
 * Animator listener that, once the animation ends, marks the DragContentView's animation as ended
 * and then applies the stored target offset to it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.library.view.drag.DragContentView;

public final class DragEndListener extends AnimatorListenerAdapter {

    public final DragContentView view;
    public final float targetOffset;

    public DragEndListener(DragContentView view, float targetOffset) {
        this.view = view;
        this.targetOffset = targetOffset;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.view.animationEnded = true;
        this.view.applyOffset(this.targetOffset);
    }

}
