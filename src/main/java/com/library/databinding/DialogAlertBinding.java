package com.library.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyTextView;

/**
 * Binding for the alert dialog: a root LinearLayout plus title, message and positive text views,
 * all required non-null.
 */
public final class DialogAlertBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    
    @NonNull
    public final MyTextView alertTitle;
    
    @NonNull
    public final MyTextView alertMessage;
    
    @NonNull
    public final MyTextView alertPositive;
    
    public DialogAlertBinding(@NonNull LinearLayout rootView, @NonNull MyTextView alertTitle,
                              @NonNull MyTextView alertMessage, @NonNull MyTextView alertPositive) {
        this.rootView = rootView;
        this.alertTitle = alertTitle;
        this.alertMessage = alertMessage;
        this.alertPositive = alertPositive;
    }
    
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
    
}
