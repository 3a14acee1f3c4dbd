/*
 * Binding type with no views and an empty constructor; its getRoot returns null, so there is no
 * root view to attach.
 */
package com.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutBannerBinding implements ViewBinding {
    
    
    public LayoutBannerBinding() {
    }
    
    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
    
}
