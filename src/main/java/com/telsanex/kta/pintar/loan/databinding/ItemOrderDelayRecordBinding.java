/*
 * Inflates the item_order_delay_record layout and keeps its root ConstraintLayout and three
 * MyTextViews. inflate looks up firstText, secondText and thirdText in that order, and only a full
 * set reaches the constructor. A lookup that returns null breaks out of the labelled block, and
 * the code after it throws with the missing id's resource name.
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

public final class ItemOrderDelayRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MyTextView firstText;

  @NonNull
  public final MyTextView secondText;

  @NonNull
  public final MyTextView thirdText;

  /**
   * The three text arguments share one type, so only their position matches each view to
   * firstText, secondText or thirdText.
   */
  public ItemOrderDelayRecordBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MyTextView firstText, @NonNull MyTextView secondText,
      @NonNull MyTextView thirdText) {
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemOrderDelayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attachment; attaching happens below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_delay_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.firstText;
      MyTextView firstText = ViewBindings.findChildViewById(root, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      MyTextView secondText = ViewBindings.findChildViewById(root, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      MyTextView thirdText = ViewBindings.findChildViewById(root, id);
      if (thirdText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root in item_order_delay_record.
      return new ItemOrderDelayRecordBinding((ConstraintLayout) root, firstText, secondText,
          thirdText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
