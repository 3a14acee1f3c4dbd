package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;
import com.library.view.MyImageView;
import com.library.view.MyRecyclerView;
import com.library.view.MyScrollView;
import com.library.view.MyTextView;
import com.library.view.text.TextDrawable;

/**
 * Final references to every view of the order detail screen, each set once by the constructor.
 * Several names pair a ConstraintLayout field with a text field, such as amountLayout with
 * amountText, dateLayout with dateText and termLayout with termText. The layout and the text are
 * kept as separate fields, so hiding one does not affect the other.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyTextView headerText;

  @NonNull
  public final MyTextView headerSubtext;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final LinearLayoutCompat infoBar;

  @NonNull
  public final MyTextView infoLabel;

  @NonNull
  public final MyTextView infoValue;

  @NonNull
  public final MyTextView detailLabel;

  @NonNull
  public final TextDrawable detailDrawable;

  @NonNull
  public final MyRecyclerView itemList;

  @NonNull
  public final MyTextView itemTitle;

  @NonNull
  public final MyTextView itemAmount;

  @NonNull
  public final MyTextView itemDate;

  @NonNull
  public final MyTextView itemStatus;

  @NonNull
  public final MyTextView itemNote;

  @NonNull
  public final ConstraintLayout amountLayout;

  @NonNull
  public final MyTextView amountText;

  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final MyTextView dateText;

  @NonNull
  public final ConstraintLayout feeLayout;

  @NonNull
  public final MyImageView feeIcon;

  @NonNull
  public final MyTextView feeText;

  @NonNull
  public final MyTextView feeValue;

  @NonNull
  public final MyTextView repayLabel;

  @NonNull
  public final MyTextView repayValue;

  @NonNull
  public final MyTextView repayDate;

  @NonNull
  public final MyTextView repayAmount;

  @NonNull
  public final MyTextView repayStatus;

  @NonNull
  public final ConstraintLayout termLayout;

  @NonNull
  public final MyTextView termText;

  @NonNull
  public final ConstraintLayout contactLayout;

  @NonNull
  public final MyTextView contactText;

  @NonNull
  public final MyImageView contactIcon;

  @NonNull
  public final MyTextView contactLabel;

  @NonNull
  public final MyTextView contactValue;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final MyTextView footerText;

  @NonNull
  public final MyTextView footerNote;

  @NonNull
  public final MyTextView footerLabel;

  @NonNull
  public final TitleContentLayout titleContent;

  public ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView headerText, @NonNull MyTextView headerSubtext,
      @NonNull ConstraintLayout infoLayout, @NonNull LinearLayoutCompat infoBar,
      @NonNull MyTextView infoLabel, @NonNull MyTextView infoValue,
      @NonNull MyTextView detailLabel, @NonNull TextDrawable detailDrawable,
      @NonNull MyRecyclerView itemList, @NonNull MyTextView itemTitle,
      @NonNull MyTextView itemAmount, @NonNull MyTextView itemDate,
      @NonNull MyTextView itemStatus, @NonNull MyTextView itemNote,
      @NonNull ConstraintLayout amountLayout, @NonNull MyTextView amountText,
      @NonNull ConstraintLayout dateLayout, @NonNull MyTextView dateText,
      @NonNull ConstraintLayout feeLayout, @NonNull MyImageView feeIcon,
      @NonNull MyTextView feeText, @NonNull MyTextView feeValue,
      @NonNull MyTextView repayLabel, @NonNull MyTextView repayValue,
      @NonNull MyTextView repayDate, @NonNull MyTextView repayAmount,
      @NonNull MyTextView repayStatus, @NonNull ConstraintLayout termLayout,
      @NonNull MyTextView termText, @NonNull ConstraintLayout contactLayout,
      @NonNull MyTextView contactText, @NonNull MyImageView contactIcon,
      @NonNull MyTextView contactLabel, @NonNull MyTextView contactValue,
      @NonNull ConstraintLayout footerLayout, @NonNull MyScrollView scrollView,
      @NonNull MyTextView footerText, @NonNull MyTextView footerNote, @NonNull MyTextView footerLabel,
      @NonNull TitleContentLayout titleContent) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.headerSubtext = headerSubtext;
    this.infoLayout = infoLayout;
    this.infoBar = infoBar;
    this.infoLabel = infoLabel;
    this.infoValue = infoValue;
    this.detailLabel = detailLabel;
    this.detailDrawable = detailDrawable;
    this.itemList = itemList;
    this.itemTitle = itemTitle;
    this.itemAmount = itemAmount;
    this.itemDate = itemDate;
    this.itemStatus = itemStatus;
    this.itemNote = itemNote;
    this.amountLayout = amountLayout;
    this.amountText = amountText;
    this.dateLayout = dateLayout;
    this.dateText = dateText;
    this.feeLayout = feeLayout;
    this.feeIcon = feeIcon;
    this.feeText = feeText;
    this.feeValue = feeValue;
    this.repayLabel = repayLabel;
    this.repayValue = repayValue;
    this.repayDate = repayDate;
    this.repayAmount = repayAmount;
    this.repayStatus = repayStatus;
    this.termLayout = termLayout;
    this.termText = termText;
    this.contactLayout = contactLayout;
    this.contactText = contactText;
    this.contactIcon = contactIcon;
    this.contactLabel = contactLabel;
    this.contactValue = contactValue;
    this.footerLayout = footerLayout;
    this.scrollView = scrollView;
    this.footerText = footerText;
    this.footerNote = footerNote;
    this.footerLabel = footerLabel;
    this.titleContent = titleContent;
  }

  /**
   * Returns the outer ConstraintLayout passed as rootView. infoLayout, footerLayout and the other
   * ConstraintLayout fields share its type, so picking the wrong one would still compile.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
