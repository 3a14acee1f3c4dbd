package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;
import com.library.view.MyTextView;

/**
 * The root here is a LinearLayoutCompat, not a ConstraintLayout. getRoot returns it typed as View.
 */
public final class ActivityVipRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MyTextView amount;

  @NonNull
  public final TitleContentLayout titleContentLayout;

  @NonNull
  public final MyTextView one;

  @NonNull
  public final MyTextView two;

  @NonNull
  public final MyTextView three;

  @NonNull
  public final MyTextView four;

  @NonNull
  public final MyTextView time;

  /**
   * amount, one, two, three, four and time are all MyTextView. Their position decides which field
   * each view lands in, and a reordered call still compiles.
   */
  public ActivityVipRuleBinding(@NonNull LinearLayoutCompat rootView, @NonNull MyTextView amount,
      @NonNull TitleContentLayout titleContentLayout, @NonNull MyTextView one,
      @NonNull MyTextView two, @NonNull MyTextView three, @NonNull MyTextView four,
      @NonNull MyTextView time) {
    this.rootView = rootView;
    this.amount = amount;
    this.titleContentLayout = titleContentLayout;
    this.one = one;
    this.two = two;
    this.three = three;
    this.four = four;
    this.time = time;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
