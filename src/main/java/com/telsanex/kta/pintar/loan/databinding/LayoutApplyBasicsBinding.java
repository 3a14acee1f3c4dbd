/*
 * Binds an already inflated view whose root is a LinearLayoutCompat to six TextMultiLayout fields.
 * bind does no inflating. It searches below rootView for address, companyName, income,
 * detailedAddress, fifthField and sixthField in that order, and throws a NullPointerException with
 * the resource name of the first one not found. It constructs the binding only when all six are
 * present, and getRoot then returns the same view that was passed in.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsanex.kta.pintar.loan.R;
import com.telsanex.kta.pintar.loan.ui.widget.TextMultiLayout;

public final class LayoutApplyBasicsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final TextMultiLayout address;

  @NonNull
  public final TextMultiLayout companyName;

  @NonNull
  public final TextMultiLayout income;

  @NonNull
  public final TextMultiLayout detailedAddress;

  @NonNull
  public final TextMultiLayout fifthField;

  @NonNull
  public final TextMultiLayout sixthField;

  /**
   * All six field arguments have the same type, so the compiler checks only their count; position
   * alone decides which of address to sixthField each view becomes.
   */
  public LayoutApplyBasicsBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull TextMultiLayout address, @NonNull TextMultiLayout companyName,
      @NonNull TextMultiLayout income, @NonNull TextMultiLayout detailedAddress,
      @NonNull TextMultiLayout fifthField, @NonNull TextMultiLayout sixthField) {
    this.rootLayout = rootLayout;
    this.address = address;
    this.companyName = companyName;
    this.income = income;
    this.detailedAddress = detailedAddress;
    this.fifthField = fifthField;
    this.sixthField = sixthField;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * rootView must be a LinearLayoutCompat holding every listed id. The cast below throws
   * ClassCastException for another root type, but only after all lookups have passed.
   */
  @NonNull
  public static LayoutApplyBasicsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address;
      TextMultiLayout address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextMultiLayout companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.income;
      TextMultiLayout income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      // detailedAddress is checked only after income succeeds. An earlier failure skips it, so at
      // most one missing id is ever reported.
      id = R.id.detailedAddress;
      TextMultiLayout detailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailedAddress == null) {
        break missingId;
      }

      id = R.id.fifthField;
      TextMultiLayout fifthField = ViewBindings.findChildViewById(rootView, id);
      if (fifthField == null) {
        break missingId;
      }

      id = R.id.sixthField;
      TextMultiLayout sixthField = ViewBindings.findChildViewById(rootView, id);
      if (sixthField == null) {
        break missingId;
      }

      // The variables are passed in the same order as the lookups above, which matches the
      // constructor's parameter order.
      return new LayoutApplyBasicsBinding((LinearLayoutCompat) rootView, address, companyName,
          income, detailedAddress, fifthField, sixthField);
    }
    // If income is missing, address and companyName pass and the exception message names income.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
