/*
 * Binding type that holds no views and has an empty constructor; its getRoot always returns null
 * instead of a root view.
 */
package com.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutSwipeHeaderBinding implements ViewBinding {
    
    
    public LayoutSwipeHeaderBinding() {
    }
    
    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
    
}
