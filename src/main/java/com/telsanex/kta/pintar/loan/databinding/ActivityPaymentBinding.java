/*
 * Binds the activity_payment layout, whose root is a LinearLayoutCompat rather than a
 * ConstraintLayout, to eight MyTextView children and a TitleContentLayout. inflate builds a
 * detached tree, looks the nine IDs up in constructor order, and passes them on; the constructor
 * only stores them. A missing ID aborts with a NullPointerException naming it.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsanex.kta.pintar.loan.R;
import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;
import com.library.view.MyTextView;

public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * Typed LinearLayoutCompat, matching the cast in inflate; getRoot returns it as a plain View.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MyTextView amountText;

  @NonNull
  public final MyTextView dueText;

  @NonNull
  public final MyTextView vaCode;

  @NonNull
  public final MyTextView balanceText;

  @NonNull
  public final MyTextView feeText;

  @NonNull
  public final MyTextView penaltyText;

  @NonNull
  public final MyTextView totalText;

  @NonNull
  public final TitleContentLayout titleContent;

  @NonNull
  public final MyTextView feedbackText;

  /**
   * Seven MyTextView arguments precede titleContent, and feedbackText follows it. The order must match
   * exactly, because the types give no protection. Nulls pass through unchecked.
   */
  public ActivityPaymentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyTextView amountText, @NonNull MyTextView dueText, @NonNull MyTextView vaCode,
      @NonNull MyTextView balanceText, @NonNull MyTextView feeText,
      @NonNull MyTextView penaltyText, @NonNull MyTextView totalText,
      @NonNull TitleContentLayout titleContent, @NonNull MyTextView feedbackText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.dueText = dueText;
    this.vaCode = vaCode;
    this.balanceText = balanceText;
    this.feeText = feeText;
    this.penaltyText = penaltyText;
    this.totalText = totalText;
    this.titleContent = titleContent;
    this.feedbackText = feedbackText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and without attaching, so the caller decides where the returned root
    // goes.
    View root = inflater.inflate(R.layout.activity_payment, null, false);
    int id;
    // The block runs nine lookups; only when all succeed does it return, otherwise a break carries
    // id to the error code below.
    missingId: {
      id = R.id.amountText;
      MyTextView amountText = ViewBindings.findChildViewById(root, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.dueText;
      MyTextView dueText = ViewBindings.findChildViewById(root, id);
      if (dueText == null) {
        break missingId;
      }

      id = R.id.vaCode;
      MyTextView vaCode = ViewBindings.findChildViewById(root, id);
      if (vaCode == null) {
        break missingId;
      }

      id = R.id.balanceText;
      MyTextView balanceText = ViewBindings.findChildViewById(root, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.feeText;
      MyTextView feeText = ViewBindings.findChildViewById(root, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.penaltyText;
      MyTextView penaltyText = ViewBindings.findChildViewById(root, id);
      if (penaltyText == null) {
        break missingId;
      }

      id = R.id.totalText;
      MyTextView totalText = ViewBindings.findChildViewById(root, id);
      if (totalText == null) {
        break missingId;
      }

      // titleContent sits between totalText and feedbackText in the lookup order, mirroring its
      // position in the constructor.
      id = R.id.titleContent;
      TitleContentLayout titleContent = ViewBindings.findChildViewById(root, id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.feedbackText;
      MyTextView feedbackText = ViewBindings.findChildViewById(root, id);
      if (feedbackText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if activity_payment's top element is not a
      // LinearLayoutCompat; the other bindings here cast to ConstraintLayout instead.
      return new ActivityPaymentBinding((LinearLayoutCompat) root, amountText, dueText, vaCode,
          balanceText, feeText, penaltyText, totalText, titleContent, feedbackText);
    }
    // id holds the failed lookup; for example, if feeText is missing, the four views before it are
    // found and the message ends with feeText's resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
