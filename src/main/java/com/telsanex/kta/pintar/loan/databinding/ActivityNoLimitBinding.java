/*
 * Binds the activity_no_limit layout to seven required descendants and its ConstraintLayout root.
 * inflate builds a detached tree, resolves the children by ID from textOne to titleContent, and
 * calls the constructor, which stores them in public final fields without checks. Any unresolved
 * ID aborts the sequence with a NullPointerException naming it, so a returned binding has every
 * field set.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsanex.kta.pintar.loan.R;
import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;
import com.library.view.MyTextView;
import com.library.view.text.TextDrawable;

public final class ActivityNoLimitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyTextView textOne;

  @NonNull
  public final LinearLayoutCompat buttonBar;

  @NonNull
  public final MyTextView textTwo;

  @NonNull
  public final MyTextView textThree;

  /**
   * Obtained through findChildViewById, whose type bound is View, so TextDrawable here is a View
   * subclass located in the tree like the others.
   */
  @NonNull
  public final TextDrawable amountDrawable;

  @NonNull
  public final MyTextView textFour;

  @NonNull
  public final TitleContentLayout titleContent;

  /**
   * Four arguments are MyTextView, textOne through textFour, so swapping two of them compiles but
   * binds the wrong views; nothing is null-checked.
   */
  public ActivityNoLimitBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView textOne,
      @NonNull LinearLayoutCompat buttonBar, @NonNull MyTextView textTwo,
      @NonNull MyTextView textThree, @NonNull TextDrawable amountDrawable,
      @NonNull MyTextView textFour, @NonNull TitleContentLayout titleContent) {
    this.rootView = rootView;
    this.textOne = textOne;
    this.buttonBar = buttonBar;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.amountDrawable = amountDrawable;
    this.textFour = textFour;
    this.titleContent = titleContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoLimitBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_no_limit, null, false);
    int id;
    // Each step records id before searching so that a break leaves it naming the view that was not
    // found; for example, if amountDrawable is missing, textOne through textThree and buttonBar
    // are found and the message names amountDrawable.
    missingId: {
      id = R.id.textOne;
      MyTextView textOne = ViewBindings.findChildViewById(root, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.buttonBar;
      LinearLayoutCompat buttonBar = ViewBindings.findChildViewById(root, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.textTwo;
      MyTextView textTwo = ViewBindings.findChildViewById(root, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.textThree;
      MyTextView textThree = ViewBindings.findChildViewById(root, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.amountDrawable;
      TextDrawable amountDrawable = ViewBindings.findChildViewById(root, id);
      if (amountDrawable == null) {
        break missingId;
      }

      id = R.id.textFour;
      MyTextView textFour = ViewBindings.findChildViewById(root, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.titleContent;
      TitleContentLayout titleContent = ViewBindings.findChildViewById(root, id);
      if (titleContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if activity_no_limit's top element is not a
      // ConstraintLayout.
      return new ActivityNoLimitBinding((ConstraintLayout) root, textOne, buttonBar, textTwo,
          textThree, amountDrawable, textFour, titleContent);
    }
    // getResourceName gives the package:type/name form of the failed ID, which is appended to the
    // fixed message prefix.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
