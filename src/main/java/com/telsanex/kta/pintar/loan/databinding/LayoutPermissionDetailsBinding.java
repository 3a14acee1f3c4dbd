package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyScrollView;
import com.library.view.MyTextView;

/**
 * Binds a ConstraintLayout root to a scroll view, a content text and a LinearLayoutCompat list.
 * getRoot returns the ConstraintLayout, not the scroll view.
 */
public final class LayoutPermissionDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat permissionList;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final MyTextView contentText;

  public LayoutPermissionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat permissionList, @NonNull MyScrollView scrollView,
      @NonNull MyTextView contentText) {
    this.rootView = rootView;
    this.permissionList = permissionList;
    this.scrollView = scrollView;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
