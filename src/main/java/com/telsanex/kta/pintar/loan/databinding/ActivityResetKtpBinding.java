/*
 * Binds the reset-KTP activity layout to typed fields. inflate builds the view tree, fetches ten
 * required children by id in declaration order, and passes them with the root to the constructor.
 * The first missing id ends the lookups and is reported by name in a NullPointerException, so a
 * binding produced by inflate holds every view. getRoot returns the root as a ConstraintLayout
 * rather than a plain View, so callers can use constraint methods without a cast.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsanex.kta.pintar.loan.R;
import com.telsanex.kta.pintar.loan.ui.widget.TextMultiLayout;
import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;
import com.library.view.MyImageView;
import com.library.view.MyTextView;
import com.library.view.text.TextDrawable;

public final class ActivityResetKtpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class in the layout that carries this id satisfies the
   * lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final MyTextView headerTextView;

  @NonNull
  public final MyImageView cardImage;

  @NonNull
  public final TextMultiLayout idCardName;

  @NonNull
  public final TextMultiLayout idCardNumber;

  @NonNull
  public final TextDrawable textDrawable;

  @NonNull
  public final MyTextView textView;

  @NonNull
  public final TitleContentLayout titleContentLayout;

  @NonNull
  public final MyTextView bodyTextView;

  @NonNull
  public final MyTextView footerTextView;

  /**
   * idCardName and idCardNumber share a type, as do headerTextView, textView, bodyTextView and footerTextView. Arguments bind by
   * position, so a swap compiles and wires the wrong view.
   */
  public ActivityResetKtpBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull MyTextView headerTextView, @NonNull MyImageView cardImage, @NonNull TextMultiLayout idCardName,
      @NonNull TextMultiLayout idCardNumber, @NonNull TextDrawable textDrawable,
      @NonNull MyTextView textView, @NonNull TitleContentLayout titleContentLayout,
      @NonNull MyTextView bodyTextView, @NonNull MyTextView footerTextView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.headerTextView = headerTextView;
    this.cardImage = cardImage;
    this.idCardName = idCardName;
    this.idCardNumber = idCardNumber;
    this.textDrawable = textDrawable;
    this.textView = textView;
    this.titleContentLayout = titleContentLayout;
    this.bodyTextView = bodyTextView;
    this.footerTextView = footerTextView;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetKtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root is not attached; the activity must add getRoot()
    // itself.
    View root = inflater.inflate(R.layout.activity_reset_ktp, null, false);
    int id;
    // id is reassigned before every lookup so that, when a break jumps past the return, it still
    // names the view that failed. When all ten views are found, the block returns and the throw
    // below never runs.
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(root, id);
      if (dividerView == null) {
        break missingId;
      }

      // Each lookup from here on casts to the declared local type. A view of a different class
      // under the id therefore fails with ClassCastException at the assignment, not with the
      // missing-view message.
      id = R.id.headerTextView;
      MyTextView headerTextView = ViewBindings.findChildViewById(root, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.cardImage;
      MyImageView cardImage = ViewBindings.findChildViewById(root, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.idCardName;
      TextMultiLayout idCardName = ViewBindings.findChildViewById(root, id);
      if (idCardName == null) {
        break missingId;
      }

      id = R.id.idCardNumber;
      TextMultiLayout idCardNumber = ViewBindings.findChildViewById(root, id);
      if (idCardNumber == null) {
        break missingId;
      }

      id = R.id.textDrawable;
      TextDrawable textDrawable = ViewBindings.findChildViewById(root, id);
      if (textDrawable == null) {
        break missingId;
      }

      id = R.id.textView;
      MyTextView textView = ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.titleContentLayout;
      TitleContentLayout titleContentLayout = ViewBindings.findChildViewById(root, id);
      if (titleContentLayout == null) {
        break missingId;
      }

      id = R.id.bodyTextView;
      MyTextView bodyTextView = ViewBindings.findChildViewById(root, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.footerTextView;
      MyTextView footerTextView = ViewBindings.findChildViewById(root, id);
      if (footerTextView == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which is also the lookup order
      // above.
      return new ActivityResetKtpBinding((ConstraintLayout) root, dividerView, headerTextView,
          cardImage, idCardName, idCardNumber, textDrawable, textView, titleContentLayout,
          bodyTextView, footerTextView);
    }
    // Built from the last id assigned. For example, a layout lacking only footerTextView reports
    // that id after the nine earlier lookups succeed.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
