package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyImageView;
import com.library.view.MyTextView;

public final class LayoutBottomBarBinding implements ViewBinding {
  /**
   * The root is a plain View rather than a layout, so getRoot exposes no ViewGroup methods without
   * a cast.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final MyImageView firstTabIcon;

  @NonNull
  public final MyImageView secondTabIcon;

  @NonNull
  public final MyImageView thirdTabIcon;

  @NonNull
  public final MyImageView fourthTabIcon;

  @NonNull
  public final MyTextView tabLabel;

  /**
   * The four tab icons share one type, so their order here alone decides which of firstTabIcon to
   * fourthTabIcon gets each view.
   */
  public LayoutBottomBarBinding(@NonNull View rootView, @NonNull MyImageView firstTabIcon,
      @NonNull MyImageView secondTabIcon, @NonNull MyImageView thirdTabIcon,
      @NonNull MyImageView fourthTabIcon, @NonNull MyTextView tabLabel) {
    this.rootView = rootView;
    this.firstTabIcon = firstTabIcon;
    this.secondTabIcon = secondTabIcon;
    this.thirdTabIcon = thirdTabIcon;
    this.fourthTabIcon = fourthTabIcon;
    this.tabLabel = tabLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
