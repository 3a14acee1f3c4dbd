/*
 * Inflates the item_no_limit_product layout, whose root must be a LinearLayoutCompat, and exposes
 * its icon MyImageView and its title and subtitle MyTextViews. inflate resolves iconImage, then
 * titleText, then subtitleText. Each lookup that fails jumps out of the labelled block with id
 * left set, and the code after the block turns that id into its resource name for the thrown
 * exception.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.view.MyImageView;
import com.library.view.MyTextView;
import com.telsanex.kta.pintar.loan.R;

public final class ItemNoLimitProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final MyImageView iconImage;

  @NonNull
  public final MyTextView titleText;

  @NonNull
  public final MyTextView subtitleText;

  /**
   * Stores rootLayout together with the icon and both text views.
   */
  public ItemNoLimitProductBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull MyImageView iconImage, @NonNull MyTextView titleText,
      @NonNull MyTextView subtitleText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemNoLimitProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding by hand means the root is never added twice;
    // attachToParent alone decides whether parent gains the child.
    View root = inflater.inflate(R.layout.item_no_limit_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.iconImage;
      MyImageView iconImage = ViewBindings.findChildViewById(root, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      MyTextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      MyTextView subtitleText = ViewBindings.findChildViewById(root, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ItemNoLimitProductBinding((LinearLayoutCompat) root, iconImage, titleText,
          subtitleText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
