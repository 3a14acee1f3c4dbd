/*
 * Holds the views of a contact-name dialog: a ConstraintLayout root, an edit text, and three text
 * views for the title, confirm and cancel. The class has no lookup step of its own. The
 * constructor stores whatever views it receives, so whoever builds it must find them in one
 * inflated tree.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyEditText;
import com.library.view.MyTextView;

public final class DialogContactNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only editable view; the other three are display text views.
   */
  @NonNull
  public final MyEditText editText;

  @NonNull
  public final MyTextView titleTextView;

  @NonNull
  public final MyTextView confirmTextView;

  @NonNull
  public final MyTextView cancelTextView;

  /**
   * titleTextView, confirmTextView and cancelTextView are all MyTextView and bind by position. titleTextView must come before confirmTextView,
   * because a swap still compiles.
   */
  public DialogContactNameBinding(@NonNull ConstraintLayout rootView, @NonNull MyEditText editText,
      @NonNull MyTextView titleTextView, @NonNull MyTextView confirmTextView, @NonNull MyTextView cancelTextView) {
    this.rootView = rootView;
    this.editText = editText;
    this.titleTextView = titleTextView;
    this.confirmTextView = confirmTextView;
    this.cancelTextView = cancelTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
