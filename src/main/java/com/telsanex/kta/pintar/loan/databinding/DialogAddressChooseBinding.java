/*
 * Binds the address chooser dialog layout to twenty typed fields: four tab images, four
 * FrameLayouts, four numbered texts, a LinearLayoutCompat, a HorizontalScrollView, a RecyclerView,
 * confirm and cancel texts, and three more images. inflate looks each one up by id in declaration
 * order and constructs the binding only when all twenty are found; the first missing id is
 * reported in a NullPointerException. The constructor only stores its arguments, so the fields are
 * only as reliable as the caller that built the binding.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.view.MyImageView;
import com.library.view.MyTextView;
import com.telsanex.kta.pintar.loan.R;

public final class DialogAddressChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyTextView tvConfirm;

  @NonNull
  public final MyImageView firstTabImageView;

  @NonNull
  public final MyImageView secondTabImageView;

  @NonNull
  public final MyImageView thirdTabImageView;

  @NonNull
  public final MyImageView fourthTabImageView;

  /**
   * layout through layout4 map to the ids layout, layout2, layout3 and layout4. The first of the
   * four has no number suffix.
   */
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final FrameLayout layout2;

  @NonNull
  public final FrameLayout layout3;

  @NonNull
  public final FrameLayout layout4;

  @NonNull
  public final LinearLayoutCompat tabLayout;

  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * Only the RecyclerView itself is bound here; the binding sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * text, text2, text3 and text4 follow the same pattern, with no suffix on the first id. Keep
   * this in mind when matching fields to ids.
   */
  @NonNull
  public final MyTextView text;

  @NonNull
  public final MyTextView text2;

  @NonNull
  public final MyTextView text3;

  @NonNull
  public final MyTextView text4;

  @NonNull
  public final MyTextView tvCancel;

  /**
   * Only view2, view3 and view4 exist; there is no viewsTwo or viewsFour field.
   */
  @NonNull
  public final MyImageView view2;

  @NonNull
  public final MyImageView view3;

  @NonNull
  public final MyImageView view4;

  /**
   * Arguments bind by position. There are seven MyImageView parameters, six MyTextView (tvConfirm and
   * text to tvCancel) and layout4 FrameLayout (layout, layout2, layout3, layout4). A swap within one type
   * compiles and silently wires the wrong view.
   */
  public DialogAddressChooseBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView tvConfirm,
      @NonNull MyImageView firstTabImageView, @NonNull MyImageView secondTabImageView, @NonNull MyImageView thirdTabImageView,
      @NonNull MyImageView fourthTabImageView, @NonNull FrameLayout layout, @NonNull FrameLayout layout2,
      @NonNull FrameLayout layout3, @NonNull FrameLayout layout4, @NonNull LinearLayoutCompat tabLayout,
      @NonNull HorizontalScrollView scrollView, @NonNull RecyclerView recyclerView, @NonNull MyTextView text,
      @NonNull MyTextView text2, @NonNull MyTextView text3, @NonNull MyTextView text4,
      @NonNull MyTextView tvCancel, @NonNull MyImageView view2,
      @NonNull MyImageView view3, @NonNull MyImageView view4) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.firstTabImageView = firstTabImageView;
    this.secondTabImageView = secondTabImageView;
    this.thirdTabImageView = thirdTabImageView;
    this.fourthTabImageView = fourthTabImageView;
    this.layout = layout;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.tabLayout = tabLayout;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.text = text;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.tvCancel = tvCancel;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the dialog code must attach getRoot() to its own window.
    View root = inflater.inflate(R.layout.dialog_address_choose, null, false);
    int id;
    // Twenty lookups follow, one per field in declaration order, and each breaks out with id set
    // to the view it could not find. For example, with recyclerView absent, the first eleven
    // lookups succeed and the exception names R.id.recyclerView.
    missingId: {
      id = R.id.tvConfirm;
      MyTextView tvConfirm = ViewBindings.findChildViewById(root, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.firstTabImageView;
      MyImageView firstTabImageView = ViewBindings.findChildViewById(root, id);
      if (firstTabImageView == null) {
        break missingId;
      }

      id = R.id.secondTabImageView;
      MyImageView secondTabImageView = ViewBindings.findChildViewById(root, id);
      if (secondTabImageView == null) {
        break missingId;
      }

      id = R.id.thirdTabImageView;
      MyImageView thirdTabImageView = ViewBindings.findChildViewById(root, id);
      if (thirdTabImageView == null) {
        break missingId;
      }

      id = R.id.fourthTabImageView;
      MyImageView fourthTabImageView = ViewBindings.findChildViewById(root, id);
      if (fourthTabImageView == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(root, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout2;
      FrameLayout layout2 = ViewBindings.findChildViewById(root, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      FrameLayout layout3 = ViewBindings.findChildViewById(root, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      FrameLayout layout4 = ViewBindings.findChildViewById(root, id);
      if (layout4 == null) {
        break missingId;
      }

      // tabLayout must be a LinearLayoutCompat and scrollView a HorizontalScrollView. A different
      // class under either id fails with ClassCastException at the assignment.
      id = R.id.tabLayout;
      LinearLayoutCompat tabLayout = ViewBindings.findChildViewById(root, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(root, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text;
      MyTextView text = ViewBindings.findChildViewById(root, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      MyTextView text2 = ViewBindings.findChildViewById(root, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      MyTextView text3 = ViewBindings.findChildViewById(root, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      MyTextView text4 = ViewBindings.findChildViewById(root, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      MyTextView tvCancel = ViewBindings.findChildViewById(root, id);
      if (tvCancel == null) {
        break missingId;
      }

      // view2, view3 and view4 are the last required lookups. A layout missing only view4 fails
      // after all nineteen earlier views are found.
      id = R.id.view2;
      MyImageView view2 = ViewBindings.findChildViewById(root, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      MyImageView view3 = ViewBindings.findChildViewById(root, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      MyImageView view4 = ViewBindings.findChildViewById(root, id);
      if (view4 == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout as the top element; the remaining twenty arguments
      // repeat the lookup order one for one.
      return new DialogAddressChooseBinding((ConstraintLayout) root, tvConfirm, firstTabImageView,
          secondTabImageView, thirdTabImageView, fourthTabImageView, layout, layout2, layout3,
          layout4, tabLayout, scrollView, recyclerView, text, text2, text3, text4, tvCancel, view2,
          view3, view4);
    }
    // id here is the one set just before the failing lookup, resolved to its package:type/entry
    // name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
