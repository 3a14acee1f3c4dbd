package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyScrollView;
import com.library.view.MyTextView;

/**
 * Exposes a title, a content layout and a MyScrollView besides the root; rootLayout and
 * contentLayout are both LinearLayoutCompat, so their argument order matters.
 */
public final class LayoutApplyContactsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final MyTextView titleText;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final MyScrollView scrollView;

  public LayoutApplyContactsBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull MyTextView titleText, @NonNull LinearLayoutCompat contentLayout,
      @NonNull MyScrollView scrollView) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
