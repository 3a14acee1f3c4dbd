/*
 * Inflates the layout_apply_bank layout and binds its root LinearLayoutCompat, four
 * TextMultiLayout fields and three MyTextViews. inflate looks up bankName, bankAccount,
 * bankAccount2, btnLayout2, error, error2 and name in that order. A null result from any lookup
 * breaks out of the labelled block, and the code after it throws with that id's resource name. A
 * full set goes to the constructor in the same order.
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

import com.telsanex.kta.pintar.loan.R;
import com.telsanex.kta.pintar.loan.ui.widget.TextMultiLayout;
import com.library.view.MyTextView;

public final class LayoutApplyBankBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final TextMultiLayout bankName;

  @NonNull
  public final TextMultiLayout bankAccount;

  @NonNull
  public final TextMultiLayout bankAccount2;

  /**
   * btnLayout2 is bound as a MyTextView, so the layout element with that id must be a MyTextView
   * or a subclass.
   */
  @NonNull
  public final MyTextView btnLayout2;

  @NonNull
  public final MyTextView error;

  @NonNull
  public final MyTextView error2;

  @NonNull
  public final TextMultiLayout name;

  /**
   * name comes last, after the three text views, not next to the other fields; keep this
   * order when calling, since same-type arguments are matched only by position.
   */
  public LayoutApplyBankBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull TextMultiLayout bankName, @NonNull TextMultiLayout bankAccount,
      @NonNull TextMultiLayout bankAccount2, @NonNull MyTextView btnLayout2,
      @NonNull MyTextView error, @NonNull MyTextView error2,
      @NonNull TextMultiLayout name) {
    this.rootLayout = rootLayout;
    this.bankName = bankName;
    this.bankAccount = bankAccount;
    this.bankAccount2 = bankAccount2;
    this.btnLayout2 = btnLayout2;
    this.error = error;
    this.error2 = error2;
    this.name = name;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutApplyBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without adding the root.
    // The addView below does that only when attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.layout_apply_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.bankName;
      TextMultiLayout bankName = ViewBindings.findChildViewById(root, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bankAccount;
      TextMultiLayout bankAccount = ViewBindings.findChildViewById(root, id);
      if (bankAccount == null) {
        break missingId;
      }

      id = R.id.bankAccount2;
      TextMultiLayout bankAccount2 = ViewBindings.findChildViewById(root, id);
      if (bankAccount2 == null) {
        break missingId;
      }

      id = R.id.btnLayout2;
      MyTextView btnLayout2 = ViewBindings.findChildViewById(root, id);
      if (btnLayout2 == null) {
        break missingId;
      }

      id = R.id.error;
      MyTextView error = ViewBindings.findChildViewById(root, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.error2;
      MyTextView error2 = ViewBindings.findChildViewById(root, id);
      if (error2 == null) {
        break missingId;
      }

      // name is checked last, so it is reported missing only when the six earlier views were all
      // found.
      id = R.id.name;
      TextMultiLayout name = ViewBindings.findChildViewById(root, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires layout_apply_bank to have a LinearLayoutCompat root; otherwise it throws
      // ClassCastException.
      return new LayoutApplyBankBinding((LinearLayoutCompat) root, bankName, bankAccount,
          bankAccount2, btnLayout2, error, error2, name);
    }
    // If bankAccount2 is absent, bankName and bankAccount pass, id is left at R.id.bankAccount2,
    // and the message names bankAccount2.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
