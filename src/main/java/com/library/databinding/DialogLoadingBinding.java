/*
 * View binding for the loading dialog. inflate builds the layout without a parent, finds the image
 * view and the text view, and returns them with the LinearLayoutCompat root. If a view is not
 * found, it throws, naming the first one that is missing.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.view.MyImageView;
import com.library.view.MyTextView;

public final class DialogLoadingBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    
    @NonNull
    public final MyImageView loadingView;
    
    @NonNull
    public final MyTextView textView;
    
    public DialogLoadingBinding(@NonNull LinearLayoutCompat rootView, @NonNull MyImageView loadingView,
                                @NonNull MyTextView textView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.textView = textView;
    }
    
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
    
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_loading, null, false);
        int id;
        missingId:
        {
            // The image view is looked up under the id loading, while the field that receives it
            // is loadingView.
            id = R.id.loading;
            MyImageView loadingView = ViewBindings.findChildViewById(root, id);
            if (loadingView == null) {
                break missingId;
            }
            
            id = R.id.textView;
            MyTextView textView = ViewBindings.findChildViewById(root, id);
            // Unlike the first check, this one tests for success: a found text view returns at
            // once, and a null falls out of the block to the exception below, with id still set to
            // textView.
            if (textView != null) {
                return new DialogLoadingBinding((LinearLayoutCompat) root, loadingView, textView);
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
}
