package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyTextView;

/**
 * Holds four text views under a LinearLayoutCompat root, all final and set only by the
 * constructor.
 */
public final class DialogFeedbackTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MyTextView four;

  @NonNull
  public final MyTextView one;

  @NonNull
  public final MyTextView three;

  @NonNull
  public final MyTextView two;

  /**
   * The parameters run four, one, three, two, not in numeric order. All are MyTextView, so a
   * reordered call compiles and crosses the fields.
   */
  public DialogFeedbackTipBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyTextView four, @NonNull MyTextView one, @NonNull MyTextView three,
      @NonNull MyTextView two) {
    this.rootView = rootView;
    this.four = four;
    this.one = one;
    this.three = three;
    this.two = two;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
