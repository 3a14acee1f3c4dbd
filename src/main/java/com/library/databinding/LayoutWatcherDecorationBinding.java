/*
 * Binding type with no fields and a no-argument constructor; its getRoot returns null, so callers
 * get no view to add anywhere.
 */
package com.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutWatcherDecorationBinding implements ViewBinding {
    
    
    public LayoutWatcherDecorationBinding() {
    }
    
    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
    
}
