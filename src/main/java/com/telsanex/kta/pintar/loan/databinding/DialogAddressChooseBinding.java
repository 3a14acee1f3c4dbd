package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyImageView;
import com.library.view.MyTextView;

/**
 * Holds 21 views of one layout, all final and set only in the constructor. getRoot returns
 * rootView.
 */
public final class DialogAddressChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final MyImageView backview;

  @NonNull
  public final MyImageView clearview;

  @NonNull
  public final MyImageView closeview;

  @NonNull
  public final MyImageView searchview2;

  @NonNull
  public final FrameLayout a1;

  @NonNull
  public final FrameLayout two;

  @NonNull
  public final FrameLayout three;

  @NonNull
  public final FrameLayout four;

  @NonNull
  public final LinearLayoutCompat cl2;

  @NonNull
  public final HorizontalScrollView hsv2;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MyTextView textOne;

  @NonNull
  public final MyTextView textTwo;

  @NonNull
  public final MyTextView textThree;

  @NonNull
  public final MyTextView textFour;

  @NonNull
  public final MyTextView textFive;

  /**
   * Only viewsOne, viewsThree and viewsFive exist; there is no viewsTwo or viewsFour field.
   */
  @NonNull
  public final MyImageView viewsOne;

  @NonNull
  public final MyImageView viewsThree;

  @NonNull
  public final MyImageView viewsFive;

  /**
   * Arguments bind by position. There are seven MyImageView parameters, six MyTextView (title and
   * textOne to textFive) and four FrameLayout (a1, two, three, four). A swap within one type
   * compiles and silently wires the wrong view.
   */
  public DialogAddressChooseBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView title,
      @NonNull MyImageView backview, @NonNull MyImageView clearview, @NonNull MyImageView closeview,
      @NonNull MyImageView searchview2, @NonNull FrameLayout a1, @NonNull FrameLayout two,
      @NonNull FrameLayout three, @NonNull FrameLayout four, @NonNull LinearLayoutCompat cl2,
      @NonNull HorizontalScrollView hsv2, @NonNull RecyclerView rv, @NonNull MyTextView textOne,
      @NonNull MyTextView textTwo, @NonNull MyTextView textThree, @NonNull MyTextView textFour,
      @NonNull MyTextView textFive, @NonNull MyImageView viewsOne,
      @NonNull MyImageView viewsThree, @NonNull MyImageView viewsFive) {
    this.rootView = rootView;
    this.title = title;
    this.backview = backview;
    this.clearview = clearview;
    this.closeview = closeview;
    this.searchview2 = searchview2;
    this.a1 = a1;
    this.two = two;
    this.three = three;
    this.four = four;
    this.cl2 = cl2;
    this.hsv2 = hsv2;
    this.rv = rv;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.viewsOne = viewsOne;
    this.viewsThree = viewsThree;
    this.viewsFive = viewsFive;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
