/*
 * Binds an already inflated view with a LinearLayoutCompat root to its MyTextView, inner
 * LinearLayoutCompat and MyScrollView. bind searches below rootView for btnLayout, contentLayout
 * and scrollView in that order and builds the binding only when all three exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.view.MyScrollView;
import com.library.view.MyTextView;
import com.telsanex.kta.pintar.loan.R;

public final class LayoutApplyContactsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final MyTextView btnLayout;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final MyScrollView scrollView;

  /**
   * btnLayout, contentLayout and scrollView have three different types, so a misordered call fails
   * to compile.
   */
  public LayoutApplyContactsBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull MyTextView btnLayout, @NonNull LinearLayoutCompat contentLayout,
      @NonNull MyScrollView scrollView) {
    this.rootLayout = rootLayout;
    this.btnLayout = btnLayout;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutApplyContactsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnLayout;
      MyTextView btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayoutCompat, or it throws ClassCastException.
      return new LayoutApplyContactsBinding((LinearLayoutCompat) rootView, btnLayout, contentLayout,
          scrollView);
    }
    // With btnLayout present but contentLayout absent, id holds R.id.contentLayout when the block
    // is left, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
