/*
 * Inflates the item_payment_bank layout and binds its root ConstraintLayout, two MyImageViews and
 * a name MyTextView. inflate finds firstImage, secondImage and nameText in turn and passes them to
 * the constructor only when all three are non-null. The first missing one ends the lookup with a
 * NullPointerException carrying its resource name.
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

public final class ItemPaymentBankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MyImageView firstImage;

  @NonNull
  public final MyImageView secondImage;

  @NonNull
  public final MyTextView nameText;

  /**
   * firstImage and secondImage share a type, so swapping them at the call compiles but binds each
   * field to the other view.
   */
  public ItemPaymentBankBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MyImageView firstImage, @NonNull MyImageView secondImage,
      @NonNull MyTextView nameText) {
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPaymentBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the root is added to parent at most once, by the addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment_bank, parent, false);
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

      id = R.id.nameText;
      MyTextView nameText = ViewBindings.findChildViewById(root, id);
      if (nameText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new ItemPaymentBankBinding((ConstraintLayout) root, firstImage, secondImage, nameText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
