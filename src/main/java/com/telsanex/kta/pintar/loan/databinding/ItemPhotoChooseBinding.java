/*
 * Inflates the item_photo_choose layout and holds its root ConstraintLayout and two MyImageViews.
 * inflate looks up firstImage and then secondImage and constructs the binding only when both
 * exist. Otherwise it throws a NullPointerException naming the first missing id.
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
import com.telsanex.kta.pintar.loan.R;

public final class ItemPhotoChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MyImageView firstImage;

  @NonNull
  public final MyImageView secondImage;

  /**
   * Both image arguments share a type, so position alone decides which becomes firstImage and
   * which becomes secondImage.
   */
  public ItemPhotoChooseBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MyImageView firstImage, @NonNull MyImageView secondImage) {
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPhotoChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; whether the root joins parent is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.item_photo_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.firstImage;
      MyImageView firstImage = ViewBindings.findChildViewById(root, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.secondImage;
      MyImageView secondImage = ViewBindings.findChildViewById(root, id);
      if (secondImage == null) {
        break missingId;
      }

      return new ItemPhotoChooseBinding((ConstraintLayout) root, firstImage, secondImage);
    }
    // getResourceName resolves the failed id through the root's resources to give a readable
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
