/*
 * Inflates the item_permission_details layout and binds its root ConstraintLayout, an image
 * MyImageView, and title and description MyTextViews. inflate looks up imgView, titleText and
 * descText in that order. If all three are found the constructor runs; the first null leaves the
 * labelled block so that the exception names that view's id.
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

public final class ItemPermissionDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MyImageView imgView;

  @NonNull
  public final MyTextView titleText;

  @NonNull
  public final MyTextView descText;

  /**
   * titleText and descText are both MyTextView, so their order here alone keeps each bound to the
   * right view.
   */
  public ItemPermissionDetailsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MyImageView imgView, @NonNull MyTextView titleText,
      @NonNull MyTextView descText) {
    this.rootLayout = rootLayout;
    this.imgView = imgView;
    this.titleText = titleText;
    this.descText = descText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPermissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is attached only by the addView below, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_permission_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.imgView;
      MyImageView imgView = ViewBindings.findChildViewById(root, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.titleText;
      MyTextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.descText;
      MyTextView descText = ViewBindings.findChildViewById(root, id);
      if (descText == null) {
        break missingId;
      }

      return new ItemPermissionDetailsBinding((ConstraintLayout) root, imgView, titleText,
          descText);
    }
    // If imgView is found but titleText is not, id was last set to titleText, so that name appears
    // in the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
