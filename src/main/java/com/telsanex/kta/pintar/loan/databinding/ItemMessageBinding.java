/*
 * Inflates the item_message layout and binds its root ConstraintLayout, one MyImageView and four
 * MyTextViews into final fields. inflate searches for the children in the order imageView,
 * primaryText, secondaryText, tertiaryText, quaternaryText. A labelled block lets any miss jump
 * straight to the code that throws with that id's resource name, and the constructor runs only
 * when all five were found.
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

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MyTextView primaryText;

  @NonNull
  public final MyTextView secondaryText;

  @NonNull
  public final MyImageView imageView;

  @NonNull
  public final MyTextView tertiaryText;

  @NonNull
  public final MyTextView quaternaryText;

  /**
   * imageView comes before the four text views here, although it is declared after two of them.
   * The four MyTextView arguments share a type, so swapping them still compiles but binds the
   * wrong views.
   */
  public ItemMessageBinding(@NonNull ConstraintLayout rootLayout, @NonNull MyImageView imageView,
      @NonNull MyTextView primaryText, @NonNull MyTextView secondaryText,
      @NonNull MyTextView tertiaryText, @NonNull MyTextView quaternaryText) {
    this.rootLayout = rootLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.imageView = imageView;
    this.tertiaryText = tertiaryText;
    this.quaternaryText = quaternaryText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and is added by hand below only when attachToParent is true,
    // so a null parent is accepted only with attachToParent false.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.imageView;
      MyImageView imageView = ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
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

      id = R.id.tertiaryText;
      MyTextView tertiaryText = ViewBindings.findChildViewById(root, id);
      if (tertiaryText == null) {
        break missingId;
      }

      id = R.id.quaternaryText;
      MyTextView quaternaryText = ViewBindings.findChildViewById(root, id);
      if (quaternaryText == null) {
        break missingId;
      }

      // The cast requires item_message's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ItemMessageBinding((ConstraintLayout) root, imageView, primaryText, secondaryText,
          tertiaryText, quaternaryText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
