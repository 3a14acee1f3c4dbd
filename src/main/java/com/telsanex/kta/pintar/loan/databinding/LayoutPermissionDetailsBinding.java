/*
 * Inflates a layout with a scroll view and binds its LinearLayoutCompat list container, scroll
 * view and sure text to typed fields, failing with an exception that names the first id it cannot
 * find.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.view.MyScrollView;
import com.library.view.MyTextView;
import com.telsanex.kta.pintar.loan.R;

/**
 * Binds a ConstraintLayout root to a scroll view, a sure button text and a LinearLayoutCompat list.
 * getRoot returns the ConstraintLayout, not the scroll view.
 */
public final class LayoutPermissionDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat listView;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final MyTextView sure;

  public LayoutPermissionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat listView, @NonNull MyScrollView scrollView,
      @NonNull MyTextView sure) {
    this.rootView = rootView;
    this.listView = listView;
    this.scrollView = scrollView;
    this.sure = sure;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent; parent, when
    // given, still supplies layout params for that root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_permission_details, parent, false);
    // On this path parent must be non-null despite @Nullable, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // id keeps the last id tried, so the message below names the first absent view in listView,
    // scrollView, sure order.
    int id;
    missingId: {
      id = R.id.listView;
      LinearLayoutCompat listView = ViewBindings.findChildViewById(root, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = ViewBindings.findChildViewById(root, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sure;
      MyTextView sure = ViewBindings.findChildViewById(root, id);
      if (sure == null) {
        break missingId;
      }

      // The root is cast only after the lookups; a layout whose root is not a ConstraintLayout
      // throws ClassCastException here, and an already attached root stays in parent.
      return new LayoutPermissionDetailsBinding((ConstraintLayout) root, listView, scrollView,
          sure);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
