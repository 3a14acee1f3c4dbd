/*
 * Binds a FrameLayout root to a ConstraintLayout and two text views found below it; getRoot
 * returns that FrameLayout, held as containerFrame.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.view.MyTextView;
import com.telsanex.kta.pintar.loan.R;

public final class LayoutNotifyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final ConstraintLayout notifyLayout;

  @NonNull
  public final MyTextView content;

  @NonNull
  public final MyTextView title;

  /**
   * Parameters come in content, notifyLayout, title order, not field order; content and title are
   * both MyTextView, so swapping them compiles and binds each to the other's field.
   */
  public LayoutNotifyBinding(@NonNull FrameLayout containerFrame, @NonNull MyTextView content,
      @NonNull ConstraintLayout notifyLayout, @NonNull MyTextView title) {
    this.containerFrame = containerFrame;
    this.notifyLayout = notifyLayout;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return containerFrame;
  }

  @NonNull
  public static LayoutNotifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run content, notifyLayout, title; if content is absent its id alone is reported,
      // whatever else is absent.
      id = R.id.content;
      MyTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.notifyLayout;
      ConstraintLayout notifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyLayout == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting after the lookups means a root that is not a FrameLayout fails with
      // ClassCastException only when all three views were found.
      return new LayoutNotifyBinding((FrameLayout) rootView, content, notifyLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
