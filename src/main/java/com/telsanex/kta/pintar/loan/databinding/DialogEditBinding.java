/*
 * Holds the views of an edit dialog under a ConstraintLayout root: a close image, an input field
 * and sureTextView. The class does no lookups of its own. Its constructor stores the four views it
 * is handed, so the caller must pass views from one inflated layout, and getRoot returns that
 * root.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyEditText;
import com.library.view.MyImageView;
import com.library.view.MyTextView;

public final class DialogEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyImageView closeImageView;

  @NonNull
  public final MyEditText inputEditText;

  @NonNull
  public final MyTextView sureTextView;

  public DialogEditBinding(@NonNull ConstraintLayout rootView, @NonNull MyImageView closeImageView,
      @NonNull MyEditText inputEditText, @NonNull MyTextView sureTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.inputEditText = inputEditText;
    this.sureTextView = sureTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
