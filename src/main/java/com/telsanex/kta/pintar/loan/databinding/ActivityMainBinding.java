package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telsanex.kta.pintar.loan.ui.widget.BottomBarView;
import com.library.view.MyImageView;
import com.library.view.MyTextView;
import com.library.view.MyViewPager;

/**
 * Holds one final reference per view of the main screen, so callers reach each view without a
 * fresh lookup. Every field is set once in the constructor and never reassigned.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomBarView bottomBar;

  @NonNull
  public final MyTextView topLeftText;

  @NonNull
  public final MyTextView topRightText;

  @NonNull
  public final MyImageView iconFirst;

  @NonNull
  public final MyImageView iconSecond;

  @NonNull
  public final MyImageView iconThird;

  @NonNull
  public final MyImageView iconFourth;

  @NonNull
  public final MyImageView iconFifth;

  @NonNull
  public final LinearLayoutCompat tabBar;

  @NonNull
  public final MyImageView iconSixth;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final MyTextView labelOne;

  @NonNull
  public final MyTextView labelTwo;

  @NonNull
  public final MyTextView labelThree;

  @NonNull
  public final MyViewPager viewPager;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull BottomBarView bottomBar,
      @NonNull MyTextView topLeftText, @NonNull MyTextView topRightText,
      @NonNull MyImageView iconFirst, @NonNull MyImageView iconSecond,
      @NonNull MyImageView iconThird, @NonNull MyImageView iconFourth,
      @NonNull MyImageView iconFifth, @NonNull LinearLayoutCompat tabBar,
      @NonNull MyImageView iconSixth, @NonNull FrameLayout frameContainer,
      @NonNull MyTextView labelOne, @NonNull MyTextView labelTwo, @NonNull MyTextView labelThree,
      @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.topLeftText = topLeftText;
    this.topRightText = topRightText;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.iconFifth = iconFifth;
    this.tabBar = tabBar;
    this.iconSixth = iconSixth;
    this.frameContainer = frameContainer;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.viewPager = viewPager;
  }

  /**
   * Returns the ConstraintLayout passed as rootView, not a copy.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
