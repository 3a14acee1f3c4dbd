/*
 * Binds an already inflated view tree whose root is a LinearLayoutCompat, holding two CardViews,
 * three MyImageViews and five TextMultiLayout fields. bind does no inflating. It searches below
 * rootView for each id in a fixed order, from firstCard through fifthField, and a null from any
 * lookup breaks out of the labelled block so that the code after it throws a NullPointerException
 * naming that id. Only when all ten are found does it call the constructor, so every field of a
 * returned binding is non-null, and getRoot returns the view passed to bind.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsanex.kta.pintar.loan.R;
import com.telsanex.kta.pintar.loan.ui.widget.TextMultiLayout;
import com.library.view.MyImageView;

public final class LayoutApplyAuthBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final MyImageView faceCover;

  @NonNull
  public final TextMultiLayout firstField;

  @NonNull
  public final MyImageView authIdCardIv2;

  @NonNull
  public final MyImageView idCardCover;

  @NonNull
  public final TextMultiLayout idCardName;

  @NonNull
  public final TextMultiLayout idCardNumber;

  @NonNull
  public final TextMultiLayout fourthField;

  @NonNull
  public final TextMultiLayout fifthField;

  /**
   * The argument types interleave images and fields, with idCardName through fifthField four in a
   * row, so reordering among them compiles yet binds each field to the wrong view.
   */
  public LayoutApplyAuthBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull CardView firstCard, @NonNull CardView secondCard, @NonNull MyImageView faceCover,
      @NonNull TextMultiLayout firstField, @NonNull MyImageView authIdCardIv2,
      @NonNull MyImageView idCardCover, @NonNull TextMultiLayout idCardName,
      @NonNull TextMultiLayout idCardNumber, @NonNull TextMultiLayout fourthField,
      @NonNull TextMultiLayout fifthField) {
    this.rootLayout = rootLayout;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.faceCover = faceCover;
    this.firstField = firstField;
    this.authIdCardIv2 = authIdCardIv2;
    this.idCardCover = idCardCover;
    this.idCardName = idCardName;
    this.idCardNumber = idCardNumber;
    this.fourthField = fourthField;
    this.fifthField = fifthField;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * rootView must already contain every listed child and must be a LinearLayoutCompat. The lookups
   * search below rootView, and the cast at the end fails with ClassCastException for any other
   * root type.
   */
  @NonNull
  public static LayoutApplyAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstCard;
      CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.secondCard;
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.faceCover;
      MyImageView faceCover = ViewBindings.findChildViewById(rootView, id);
      if (faceCover == null) {
        break missingId;
      }

      id = R.id.firstField;
      TextMultiLayout firstField = ViewBindings.findChildViewById(rootView, id);
      if (firstField == null) {
        break missingId;
      }

      // authIdCardIv2 is looked up between firstField and idCardCover, matching its place in the
      // constructor's arguments.
      id = R.id.authIdCardIv2;
      MyImageView authIdCardIv2 = ViewBindings.findChildViewById(rootView, id);
      if (authIdCardIv2 == null) {
        break missingId;
      }

      id = R.id.idCardCover;
      MyImageView idCardCover = ViewBindings.findChildViewById(rootView, id);
      if (idCardCover == null) {
        break missingId;
      }

      // idCardName, idCardNumber, fourthField and fifthField are all TextMultiLayout. Each
      // variable takes its value from its own id here, and the return below passes them in the
      // same order.
      id = R.id.idCardName;
      TextMultiLayout idCardName = ViewBindings.findChildViewById(rootView, id);
      if (idCardName == null) {
        break missingId;
      }

      id = R.id.idCardNumber;
      TextMultiLayout idCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (idCardNumber == null) {
        break missingId;
      }

      id = R.id.fourthField;
      TextMultiLayout fourthField = ViewBindings.findChildViewById(rootView, id);
      if (fourthField == null) {
        break missingId;
      }

      id = R.id.fifthField;
      TextMultiLayout fifthField = ViewBindings.findChildViewById(rootView, id);
      if (fifthField == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new LayoutApplyAuthBinding((LinearLayoutCompat) rootView, firstCard, secondCard,
          faceCover, firstField, authIdCardIv2, idCardCover, idCardName, idCardNumber, fourthField,
          fifthField);
    }
    // For example, if every view up to idCardCover is found but idCardName is not, id holds
    // R.id.idCardName and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
