/*
 * Binds the activity_order_detail layout, the largest here: forty required descendants, among them
 * nested ConstraintLayout sections, a MyScrollView, a MyRecyclerView and a LinearLayoutCompat, all
 * exposed beside the ConstraintLayout root. inflate builds a detached tree and resolves every ID
 * through a separate search from the root's children, in the same order the constructor takes
 * them. The constructor only assigns public final fields. The first ID that finds no view ends the
 * run with a NullPointerException naming it, so inflate hands back either a fully populated
 * binding or nothing.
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
import com.library.view.MyImageView;
import com.library.view.MyRecyclerView;
import com.library.view.MyScrollView;
import com.library.view.MyTextView;
import com.library.view.text.TextDrawable;

/**
 * A field's declared type must match the view class in the XML, or the implicit cast in inflate
 * fails with ClassCastException for that ID.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyTextView headerText;

  @NonNull
  public final MyTextView headerLabel;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final MyTextView infoLabel;

  @NonNull
  public final MyTextView delayBtn2;

  @NonNull
  public final MyTextView delayBtn;

  @NonNull
  public final TextDrawable detailDrawable;

  /**
   * Both delayRecordList and delayRecordNull are required, so the layout must contain each; this
   * class sets no visibility, so which one shows is left to callers.
   */
  @NonNull
  public final MyRecyclerView delayRecordList;

  @NonNull
  public final MyTextView delayRecordNull;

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

  /**
   * The only MyScrollView; it is bound like any other view and gets no scroll position or listener
   * here.
   */
  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final MyTextView footerText;

  @NonNull
  public final MyTextView submitBtn2;

  @NonNull
  public final MyTextView footerLabel;

  @NonNull
  public final TitleContentLayout titleContent;

  /**
   * Takes forty-one views in a fixed order; twenty-six are MyTextView and eight are
   * ConstraintLayout including the root, so a misplaced argument compiles and binds the wrong
   * view. Nothing is checked for null.
   */
  public ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView headerText, @NonNull MyTextView headerLabel,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayoutCompat bottomLayout,
      @NonNull MyTextView infoLabel, @NonNull MyTextView delayBtn2,
      @NonNull MyTextView delayBtn, @NonNull TextDrawable detailDrawable,
      @NonNull MyRecyclerView delayRecordList, @NonNull MyTextView delayRecordNull,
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
      @NonNull MyTextView footerText, @NonNull MyTextView submitBtn2, @NonNull MyTextView footerLabel,
      @NonNull TitleContentLayout titleContent) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.headerLabel = headerLabel;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.infoLabel = infoLabel;
    this.delayBtn2 = delayBtn2;
    this.delayBtn = delayBtn;
    this.detailDrawable = detailDrawable;
    this.delayRecordList = delayRecordList;
    this.delayRecordNull = delayRecordNull;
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
    this.submitBtn2 = submitBtn2;
    this.footerLabel = footerLabel;
    this.titleContent = titleContent;
  }

  /**
   * Returns the outer ConstraintLayout passed as rootView. contentLayout, footerLayout and the other
   * ConstraintLayout fields share its type, so picking the wrong one would still compile.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false: the tree is returned detached and the root gets no
    // LayoutParams from a parent here.
    View root = inflater.inflate(R.layout.activity_order_detail, null, false);
    // Set before each search so that, after a break, it identifies the failed lookup for the error
    // message.
    int id;
    // Only a run in which all forty lookups return a view reaches the return at the end of this
    // block.
    missingId: {
      id = R.id.headerText;
      // findChildViewById walks root's direct children and searches each subtree, so views at any
      // depth are found from here; if an ID appears more than once, the first child subtree
      // holding it wins.
      MyTextView headerText = ViewBindings.findChildViewById(root, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.headerLabel;
      MyTextView headerLabel = ViewBindings.findChildViewById(root, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // Because the search starts at root's children, a ConstraintLayout with this ID is found
      // only below the root, never the root itself.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(root, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(root, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.infoLabel;
      MyTextView infoLabel = ViewBindings.findChildViewById(root, id);
      if (infoLabel == null) {
        break missingId;
      }

      // delayBtn2 is resolved before delayBtn; if both are missing, the message names delayBtn2.
      id = R.id.delayBtn2;
      MyTextView delayBtn2 = ViewBindings.findChildViewById(root, id);
      if (delayBtn2 == null) {
        break missingId;
      }

      id = R.id.delayBtn;
      MyTextView delayBtn = ViewBindings.findChildViewById(root, id);
      if (delayBtn == null) {
        break missingId;
      }

      id = R.id.detailDrawable;
      // Declared as TextDrawable, yet returned by findChildViewById, whose bound is View, so
      // TextDrawable is a View subclass in this tree.
      TextDrawable detailDrawable = ViewBindings.findChildViewById(root, id);
      if (detailDrawable == null) {
        break missingId;
      }

      id = R.id.delayRecordList;
      // A MyRecyclerView located only; this class sets no adapter or layout manager on it.
      MyRecyclerView delayRecordList = ViewBindings.findChildViewById(root, id);
      if (delayRecordList == null) {
        break missingId;
      }

      id = R.id.delayRecordNull;
      MyTextView delayRecordNull = ViewBindings.findChildViewById(root, id);
      if (delayRecordNull == null) {
        break missingId;
      }

      id = R.id.itemAmount;
      MyTextView itemAmount = ViewBindings.findChildViewById(root, id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.itemDate;
      MyTextView itemDate = ViewBindings.findChildViewById(root, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.itemStatus;
      MyTextView itemStatus = ViewBindings.findChildViewById(root, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.itemNote;
      MyTextView itemNote = ViewBindings.findChildViewById(root, id);
      if (itemNote == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      // Container sections such as amountLayout and the text views after them are separate
      // lookups; finding a container does not mean its children were found, each one is searched
      // for on its own.
      ConstraintLayout amountLayout = ViewBindings.findChildViewById(root, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amountText;
      MyTextView amountText = ViewBindings.findChildViewById(root, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      ConstraintLayout dateLayout = ViewBindings.findChildViewById(root, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dateText;
      MyTextView dateText = ViewBindings.findChildViewById(root, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.feeLayout;
      ConstraintLayout feeLayout = ViewBindings.findChildViewById(root, id);
      if (feeLayout == null) {
        break missingId;
      }

      id = R.id.feeIcon;
      MyImageView feeIcon = ViewBindings.findChildViewById(root, id);
      if (feeIcon == null) {
        break missingId;
      }

      id = R.id.feeText;
      MyTextView feeText = ViewBindings.findChildViewById(root, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.feeValue;
      MyTextView feeValue = ViewBindings.findChildViewById(root, id);
      if (feeValue == null) {
        break missingId;
      }

      id = R.id.repayLabel;
      MyTextView repayLabel = ViewBindings.findChildViewById(root, id);
      if (repayLabel == null) {
        break missingId;
      }

      id = R.id.repayValue;
      MyTextView repayValue = ViewBindings.findChildViewById(root, id);
      if (repayValue == null) {
        break missingId;
      }

      id = R.id.repayDate;
      MyTextView repayDate = ViewBindings.findChildViewById(root, id);
      if (repayDate == null) {
        break missingId;
      }

      id = R.id.repayAmount;
      MyTextView repayAmount = ViewBindings.findChildViewById(root, id);
      if (repayAmount == null) {
        break missingId;
      }

      id = R.id.repayStatus;
      MyTextView repayStatus = ViewBindings.findChildViewById(root, id);
      if (repayStatus == null) {
        break missingId;
      }

      id = R.id.termLayout;
      ConstraintLayout termLayout = ViewBindings.findChildViewById(root, id);
      if (termLayout == null) {
        break missingId;
      }

      id = R.id.termText;
      MyTextView termText = ViewBindings.findChildViewById(root, id);
      if (termText == null) {
        break missingId;
      }

      id = R.id.contactLayout;
      ConstraintLayout contactLayout = ViewBindings.findChildViewById(root, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.contactText;
      MyTextView contactText = ViewBindings.findChildViewById(root, id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.contactIcon;
      MyImageView contactIcon = ViewBindings.findChildViewById(root, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.contactLabel;
      MyTextView contactLabel = ViewBindings.findChildViewById(root, id);
      if (contactLabel == null) {
        break missingId;
      }

      id = R.id.contactValue;
      MyTextView contactValue = ViewBindings.findChildViewById(root, id);
      if (contactValue == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(root, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // scrollView is looked up after footerLayout and the other sections; lookup order is fixed
      // by this code, not by where the view sits in the tree.
      MyScrollView scrollView = ViewBindings.findChildViewById(root, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.footerText;
      MyTextView footerText = ViewBindings.findChildViewById(root, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.submitBtn2;
      // Bound only as a MyTextView; no click listener is attached here, so any action on it is
      // wired by the caller.
      MyTextView submitBtn2 = ViewBindings.findChildViewById(root, id);
      if (submitBtn2 == null) {
        break missingId;
      }

      id = R.id.footerLabel;
      MyTextView footerLabel = ViewBindings.findChildViewById(root, id);
      if (footerLabel == null) {
        break missingId;
      }

      id = R.id.titleContent;
      // titleContent is the fortieth and last lookup, so a missing titleContent is reported only
      // after every earlier view has been found.
      TitleContentLayout titleContent = ViewBindings.findChildViewById(root, id);
      if (titleContent == null) {
        break missingId;
      }

      // Arguments match the constructor's order, which is also the lookup order; the root cast
      // throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityOrderDetailBinding((ConstraintLayout) root, headerText, headerLabel,
          contentLayout, bottomLayout, infoLabel, delayBtn2, delayBtn, detailDrawable,
          delayRecordList, delayRecordNull, itemAmount, itemDate, itemStatus, itemNote,
          amountLayout, amountText, dateLayout, dateText, feeLayout, feeIcon, feeText, feeValue,
          repayLabel, repayValue, repayDate, repayAmount, repayStatus, termLayout, termText,
          contactLayout, contactText, contactIcon, contactLabel, contactValue, footerLayout,
          scrollView, footerText, submitBtn2, footerLabel, titleContent);
    }
    // Each findChildViewById is a fresh search of the tree, so a failure late in the list, such as
    // footerLabel, comes after thirty-eight successful searches; only that first failed ID appears
    // in the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
