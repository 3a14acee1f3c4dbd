package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyImageView;
import com.library.view.MyTextView;
import com.library.view.text.TextDrawable;

/**
 * Holds the views of one layout as final fields. getRoot returns the ConstraintLayout given to the
 * constructor.
 */
public final class DialogErrorTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyTextView four;

  @NonNull
  public final MyImageView image;

  @NonNull
  public final MyTextView one;

  @NonNull
  public final MyTextView three;

  @NonNull
  public final MyTextView two2;

  @NonNull
  public final TextDrawable two;

  @NonNull
  public final MyTextView two3;

  /**
   * two2 comes before two, and two is a TextDrawable, not a MyTextView. The five MyTextView
   * parameters bind by position in the order four, one, three, two2, two3.
   */
  public DialogErrorTipBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView four,
      @NonNull MyImageView image, @NonNull MyTextView one, @NonNull MyTextView three,
      @NonNull MyTextView two2, @NonNull TextDrawable two, @NonNull MyTextView two3) {
    this.rootView = rootView;
    this.four = four;
    this.image = image;
    this.one = one;
    this.three = three;
    this.two2 = two2;
    this.two = two;
    this.two3 = two3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
