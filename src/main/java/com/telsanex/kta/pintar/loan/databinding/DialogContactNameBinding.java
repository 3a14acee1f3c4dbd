package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyEditText;
import com.library.view.MyTextView;

/**
 * Holds an edit field and three text views of one layout, all final and set only by the
 * constructor.
 */
public final class DialogContactNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyEditText name;

  @NonNull
  public final MyTextView cancel;

  @NonNull
  public final MyTextView ok;

  @NonNull
  public final MyTextView title;

  /**
   * cancel, ok and title are all MyTextView and bind by position. cancel must come before ok,
   * because a swap still compiles.
   */
  public DialogContactNameBinding(@NonNull ConstraintLayout rootView, @NonNull MyEditText name,
      @NonNull MyTextView cancel, @NonNull MyTextView ok, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.name = name;
    this.cancel = cancel;
    this.ok = ok;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
