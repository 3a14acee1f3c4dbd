package com.library.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyScrollView;
import com.library.view.MyTextView;

/**
 * Binding for the action sheet dialog. All five views are required non-null, and the caller
 * supplies views it has already found.
 */
public final class DialogActionSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    
    @NonNull
    public final MyTextView actionSheetCancel;
    
    @NonNull
    public final LinearLayout actionSheetTitles;
    
    @NonNull
    public final MyScrollView actionSheetScrollView;
    
    @NonNull
    public final MyTextView actionSheetTitle;
    
    public DialogActionSheetBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView actionSheetCancel,
                                    @NonNull LinearLayout actionSheetTitles, @NonNull MyScrollView actionSheetScrollView, @NonNull MyTextView actionSheetTitle) {
        this.rootView = rootView;
        this.actionSheetCancel = actionSheetCancel;
        this.actionSheetTitles = actionSheetTitles;
        this.actionSheetScrollView = actionSheetScrollView;
        this.actionSheetTitle = actionSheetTitle;
    }
    
    /**
     * Returns the ConstraintLayout given to the constructor, not a new lookup.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
    
}
