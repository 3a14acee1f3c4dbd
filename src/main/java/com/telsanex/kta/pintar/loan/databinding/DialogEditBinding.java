package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyEditText;
import com.library.view.MyImageView;
import com.library.view.MyTextView;

/**
 * Holds three views of distinct types, so mis-ordered constructor arguments fail to compile.
 * getRoot returns rootView.
 */
public final class DialogEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyImageView close;

  @NonNull
  public final MyEditText edit;

  @NonNull
  public final MyTextView ok;

  public DialogEditBinding(@NonNull ConstraintLayout rootView, @NonNull MyImageView close,
      @NonNull MyEditText edit, @NonNull MyTextView ok) {
    this.rootView = rootView;
    this.close = close;
    this.edit = edit;
    this.ok = ok;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
