/*
 * Inflates a layout with a single text view and binds that messageText view, with the
 * ConstraintLayout root returned by getRoot.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.view.MyTextView;
import com.telsanex.kta.pintar.loan.R;

public final class LayoutServiceUnavailableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyTextView messageText;

  public LayoutServiceUnavailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the new root itself; parent only lends layout params and
    // may be null when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_service_unavailable, parent, false);
    // Adding happens before the lookup, so an absent messageText throws with the root already
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.messageText;
      MyTextView messageText = ViewBindings.findChildViewById(root, id);
      if (messageText == null) {
        break missingId;
      }

      return new LayoutServiceUnavailableBinding((ConstraintLayout) root, messageText);
    }
    // Only one id is looked up, so the message can only ever name messageText.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
