/*
 * Binds the activity_payment_bank layout to six required descendants, including a RecyclerView and
 * an emptyText view, and its ConstraintLayout root. inflate builds a detached tree, resolves the
 * IDs in the same order the constructor takes them, and throws a NullPointerException naming the
 * first ID it cannot find. The root is stored in rootLayout, which getRoot returns.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsanex.kta.pintar.loan.R;
import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;
import com.library.view.MyTextView;

public final class ActivityPaymentBankBinding implements ViewBinding {
  /**
   * Named rootLayout rather than rootView; it is the inflated root after the ConstraintLayout cast
   * and the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MyTextView titleText;

  @NonNull
  public final MyTextView subtitleText;

  @NonNull
  public final RecyclerView bankList;

  @NonNull
  public final MyTextView emptyText;

  @NonNull
  public final TitleContentLayout titleContent;

  @NonNull
  public final MyTextView footerText;

  /**
   * Four arguments are MyTextView, so their order is the only thing tying each to the right field;
   * nothing is null-checked.
   */
  public ActivityPaymentBankBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MyTextView titleText, @NonNull MyTextView subtitleText,
      @NonNull RecyclerView bankList, @NonNull MyTextView emptyText,
      @NonNull TitleContentLayout titleContent, @NonNull MyTextView footerText) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bankList = bankList;
    this.emptyText = emptyText;
    this.titleContent = titleContent;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPaymentBankBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_payment_bank, null, false);
    int id;
    missingId: {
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

      id = R.id.bankList;
      // bankList and emptyText are both required, so the layout must hold each; this class neither
      // fills the list nor toggles which of the two is visible.
      RecyclerView bankList = ViewBindings.findChildViewById(root, id);
      if (bankList == null) {
        break missingId;
      }

      id = R.id.emptyText;
      MyTextView emptyText = ViewBindings.findChildViewById(root, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.titleContent;
      // titleContent is fifth in the lookup order, after emptyText and before footerText; with
      // both titleContent and footerText missing, only titleContent is reported.
      TitleContentLayout titleContent = ViewBindings.findChildViewById(root, id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.footerText;
      MyTextView footerText = ViewBindings.findChildViewById(root, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityPaymentBankBinding((ConstraintLayout) root, titleText, subtitleText,
          bankList, emptyText, titleContent, footerText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
