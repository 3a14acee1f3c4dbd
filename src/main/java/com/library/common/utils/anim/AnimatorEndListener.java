/*
 * Adapter for ViewPropertyAnimatorListener whose start, end and cancel callbacks are all empty, so
 * a subclass overrides only the callbacks it needs.
 */
package com.library.common.utils.anim;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.view.ViewPropertyAnimatorListener;

public abstract class AnimatorEndListener implements ViewPropertyAnimatorListener {
    @Override
    public void onAnimationStart(@Nullable View view) {
        
    }
    
    @Override
    public void onAnimationEnd(@Nullable View view) {
        
    }
    
    @Override
    public void onAnimationCancel(@Nullable View view) {
        
    }
}
