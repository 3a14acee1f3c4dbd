/*
 * Binds the activity_order_delay_trial layout: eight MyTextView children and a TitleContentLayout
 * under a ConstraintLayout root. inflate builds a detached tree, resolves the nine IDs in field
 * order and hands them to the constructor, which only assigns them. A missing ID stops the lookups
 * and throws a NullPointerException that names it, so no partly filled binding leaves inflate.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsanex.kta.pintar.loan.R;
import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;
import com.library.view.MyTextView;

/**
 * All fields are public and final, so callers read views directly and cannot rebind them after
 * construction.
 */
public final class ActivityOrderDelayTrialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyTextView delayDays;

  @NonNull
  public final MyTextView delayAmount;

  @NonNull
  public final MyTextView trialLabel;

  @NonNull
  public final MyTextView trialValue;

  @NonNull
  public final MyTextView dueDate;

  @NonNull
  public final MyTextView dueDateValue;

  @NonNull
  public final MyTextView statusText;

  @NonNull
  public final MyTextView statusValue;

  @NonNull
  public final TitleContentLayout titleContent;

  /**
   * Eight consecutive MyTextView parameters make argument order the only guard: swapping, say,
   * dueDate and dueDateValue compiles but binds each field to the other view. Values are stored
   * unchecked.
   */
  public ActivityOrderDelayTrialBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView delayDays, @NonNull MyTextView delayAmount,
      @NonNull MyTextView trialLabel, @NonNull MyTextView trialValue,
      @NonNull MyTextView dueDate, @NonNull MyTextView dueDateValue,
      @NonNull MyTextView statusText, @NonNull MyTextView statusValue,
      @NonNull TitleContentLayout titleContent) {
    this.rootView = rootView;
    this.delayDays = delayDays;
    this.delayAmount = delayAmount;
    this.trialLabel = trialLabel;
    this.trialValue = trialValue;
    this.dueDate = dueDate;
    this.dueDateValue = dueDateValue;
    this.statusText = statusText;
    this.statusValue = statusValue;
    this.titleContent = titleContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDelayTrialBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_order_delay_trial, null, false);
    int id;
    // The block exits by return only if all nine lookups succeed; any null result breaks out with
    // id holding the failed ID.
    missingId: {
      id = R.id.delayDays;
      MyTextView delayDays = ViewBindings.findChildViewById(root, id);
      if (delayDays == null) {
        break missingId;
      }

      id = R.id.delayAmount;
      MyTextView delayAmount = ViewBindings.findChildViewById(root, id);
      if (delayAmount == null) {
        break missingId;
      }

      id = R.id.trialLabel;
      MyTextView trialLabel = ViewBindings.findChildViewById(root, id);
      if (trialLabel == null) {
        break missingId;
      }

      id = R.id.trialValue;
      MyTextView trialValue = ViewBindings.findChildViewById(root, id);
      if (trialValue == null) {
        break missingId;
      }

      id = R.id.dueDate;
      MyTextView dueDate = ViewBindings.findChildViewById(root, id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.dueDateValue;
      MyTextView dueDateValue = ViewBindings.findChildViewById(root, id);
      if (dueDateValue == null) {
        break missingId;
      }

      id = R.id.statusText;
      MyTextView statusText = ViewBindings.findChildViewById(root, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.statusValue;
      MyTextView statusValue = ViewBindings.findChildViewById(root, id);
      if (statusValue == null) {
        break missingId;
      }

      id = R.id.titleContent;
      TitleContentLayout titleContent = ViewBindings.findChildViewById(root, id);
      if (titleContent == null) {
        break missingId;
      }

      // Argument order mirrors the lookup order above; the cast requires the layout's top element
      // to be a ConstraintLayout, else ClassCastException.
      return new ActivityOrderDelayTrialBinding((ConstraintLayout) root, delayDays, delayAmount,
          trialLabel, trialValue, dueDate, dueDateValue, statusText, statusValue, titleContent);
    }
    // If statusValue alone were missing, the seven lookups before it would succeed and the message
    // would end with its resource name; titleContent would not be searched.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
