/*
 * Inflates a layout straight into a caller-supplied parent and binds three views from it. The
 * views become parent's children and the binding's root is parent itself, so getRoot returns the
 * container passed in rather than a view created here.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.view.MyTextView;
import com.library.view.text.TextDrawable;
import com.telsanex.kta.pintar.loan.R;

public final class LayoutVipCreditBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MyTextView creditAmountText;

  @NonNull
  public final MyTextView creditLabelText;

  @NonNull
  public final TextDrawable creditBackground;

  public LayoutVipCreditBinding(@NonNull View rootView, @NonNull MyTextView creditAmountText,
      @NonNull MyTextView creditLabelText, @NonNull TextDrawable creditBackground) {
    this.rootView = rootView;
    this.creditAmountText = creditAmountText;
    this.creditLabelText = creditLabelText;
    this.creditBackground = creditBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipCreditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked because @NonNull is not enforced at runtime; a null parent is rejected before
    // anything is inflated, with the parameter name as message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent; its return value is not
    // kept because the lookups below search parent.
    inflater.inflate(R.layout.layout_vip_credit, parent);
    int id;
    missingId: {
      id = R.id.creditAmountText;
      // Searching parent rather than the inflated view can match a view with the same id that was
      // already in parent before the inflate.
      MyTextView creditAmountText = ViewBindings.findChildViewById(parent, id);
      if (creditAmountText == null) {
        break missingId;
      }

      id = R.id.creditLabelText;
      MyTextView creditLabelText = ViewBindings.findChildViewById(parent, id);
      if (creditLabelText == null) {
        break missingId;
      }

      id = R.id.creditBackground;
      TextDrawable creditBackground = ViewBindings.findChildViewById(parent, id);
      if (creditBackground == null) {
        break missingId;
      }

      // parent becomes rootView; a failure above leaves the inflated views attached to parent.
      return new LayoutVipCreditBinding(parent, creditAmountText, creditLabelText,
          creditBackground);
    }
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
