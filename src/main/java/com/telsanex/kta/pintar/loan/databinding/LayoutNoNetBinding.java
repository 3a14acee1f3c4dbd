/*
 * Binds a ConstraintLayout root to the messageText text view and divider view found below it,
 * giving callers typed fields for both.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.view.MyTextView;
import com.telsanex.kta.pintar.loan.R;

public final class LayoutNoNetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyTextView messageText;

  @NonNull
  public final View divider;

  public LayoutNoNetBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView messageText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoNetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.messageText;
      MyTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a ConstraintLayout; any other root type fails
      // here with ClassCastException, only after both lookups succeeded.
      return new LayoutNoNetBinding((ConstraintLayout) rootView, messageText, divider);
    }
    // Only the first absent id is named; if both views are absent, messageText's name is reported
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
