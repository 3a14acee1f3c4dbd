/*
 * Inflates the item_my_bank layout and holds its root ConstraintLayout, a MyImageView and two
 * MyTextViews. inflate checks logoImage, primaryText and secondaryText in that order and
 * constructs the binding only if all three are present. On the first missing one it throws a
 * NullPointerException whose message carries that id's resource name.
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

import com.library.view.MyImageView;
import com.library.view.MyTextView;
import com.telsanex.kta.pintar.loan.R;

public final class ItemMyBankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MyImageView logoImage;

  @NonNull
  public final MyTextView primaryText;

  @NonNull
  public final MyTextView secondaryText;

  public ItemMyBankBinding(@NonNull ConstraintLayout rootLayout, @NonNull MyImageView logoImage,
      @NonNull MyTextView primaryText, @NonNull MyTextView secondaryText) {
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemMyBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params here. When attachToParent is true it must be non-null,
    // since addView below is then called on it.
    View root = inflater.inflate(R.layout.item_my_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.logoImage;
      MyImageView logoImage = ViewBindings.findChildViewById(root, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.primaryText;
      MyTextView primaryText = ViewBindings.findChildViewById(root, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      MyTextView secondaryText = ViewBindings.findChildViewById(root, id);
      if (secondaryText == null) {
        break missingId;
      }

      return new ItemMyBankBinding((ConstraintLayout) root, logoImage, primaryText, secondaryText);
    }
    // getResourceName returns the full package:type/name form, so a missing primaryText yields a
    // message ending in id/primaryText.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
