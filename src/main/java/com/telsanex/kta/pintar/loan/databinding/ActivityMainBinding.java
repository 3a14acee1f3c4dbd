/*
 * Inflates the activity_main layout and keeps typed references to its ConstraintLayout root and
 * fifteen required descendants, so callers reach them through fields instead of repeated lookups.
 * The static inflate builds a detached view tree, resolves each child by ID in a fixed order, and
 * hands the results to the constructor, which only assigns public final fields. The first ID that
 * resolves to nothing stops the sequence and raises a NullPointerException naming that resource,
 * so inflate never returns a binding with a null field. getRoot gives back the same object held in
 * rootView.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsanex.kta.pintar.loan.R;
import com.telsanex.kta.pintar.loan.ui.widget.BottomBarView;
import com.library.view.MyImageView;
import com.library.view.MyTextView;
import com.library.view.MyViewPager;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree after the cast in inflate; getRoot returns exactly this object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomBarView bottomBar;

  @NonNull
  public final MyTextView topLeftText;

  @NonNull
  public final MyTextView topRightText;

  @NonNull
  public final MyImageView iconFirst;

  @NonNull
  public final MyImageView iconSecond;

  @NonNull
  public final MyImageView iconThird;

  @NonNull
  public final MyImageView iconFourth;

  @NonNull
  public final MyImageView iconFifth;

  @NonNull
  public final LinearLayoutCompat tabBar;

  @NonNull
  public final MyImageView iconSixth;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final MyTextView labelOne;

  @NonNull
  public final MyTextView labelTwo;

  @NonNull
  public final MyTextView labelThree;

  @NonNull
  public final MyViewPager viewPager;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull BottomBarView bottomBar,
      @NonNull MyTextView topLeftText, @NonNull MyTextView topRightText,
      @NonNull MyImageView iconFirst, @NonNull MyImageView iconSecond,
      @NonNull MyImageView iconThird, @NonNull MyImageView iconFourth,
      @NonNull MyImageView iconFifth, @NonNull LinearLayoutCompat tabBar,
      @NonNull MyImageView iconSixth, @NonNull FrameLayout frameContainer,
      @NonNull MyTextView labelOne, @NonNull MyTextView labelTwo, @NonNull MyTextView labelThree,
      @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.topLeftText = topLeftText;
    this.topRightText = topRightText;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.iconFifth = iconFifth;
    this.tabBar = tabBar;
    this.iconSixth = iconSixth;
    this.frameContainer = frameContainer;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the tree detached, and the root's own layout
    // attributes get no LayoutParams from a parent at this point.
    View root = inflater.inflate(R.layout.activity_main, null, false);
    int id;
    // Labelled block used as a forward jump: every failed lookup breaks to the error code after
    // it, and only a run where all fifteen lookups succeed reaches the return inside.
    missingId: {
      id = R.id.bottomBar;
      // findChildViewById searches below root rather than root itself, and the assignment casts
      // its generic result, so a view with this ID but another class throws ClassCastException
      // here instead of taking the missing-ID path.
      BottomBarView bottomBar = ViewBindings.findChildViewById(root, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.topLeftText;
      MyTextView topLeftText = ViewBindings.findChildViewById(root, id);
      if (topLeftText == null) {
        break missingId;
      }

      id = R.id.topRightText;
      MyTextView topRightText = ViewBindings.findChildViewById(root, id);
      if (topRightText == null) {
        break missingId;
      }

      id = R.id.iconFirst;
      MyImageView iconFirst = ViewBindings.findChildViewById(root, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = R.id.iconSecond;
      MyImageView iconSecond = ViewBindings.findChildViewById(root, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.iconThird;
      MyImageView iconThird = ViewBindings.findChildViewById(root, id);
      if (iconThird == null) {
        break missingId;
      }

      id = R.id.iconFourth;
      MyImageView iconFourth = ViewBindings.findChildViewById(root, id);
      if (iconFourth == null) {
        break missingId;
      }

      id = R.id.iconFifth;
      MyImageView iconFifth = ViewBindings.findChildViewById(root, id);
      if (iconFifth == null) {
        break missingId;
      }

      id = R.id.tabBar;
      LinearLayoutCompat tabBar = ViewBindings.findChildViewById(root, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.iconSixth;
      MyImageView iconSixth = ViewBindings.findChildViewById(root, id);
      if (iconSixth == null) {
        break missingId;
      }

      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(root, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.labelOne;
      MyTextView labelOne = ViewBindings.findChildViewById(root, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.labelTwo;
      MyTextView labelTwo = ViewBindings.findChildViewById(root, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.labelThree;
      MyTextView labelThree = ViewBindings.findChildViewById(root, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.viewPager;
      MyViewPager viewPager = ViewBindings.findChildViewById(root, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if activity_main's root element is not a ConstraintLayout; the
      // argument order here must match the constructor's parameter list.
      return new ActivityMainBinding((ConstraintLayout) root, bottomBar, topLeftText, topRightText,
          iconFirst, iconSecond, iconThird, iconFourth, iconFifth, tabBar, iconSixth,
          frameContainer, labelOne, labelTwo, labelThree, viewPager);
    }
    // Reached only through a break, with id still set to the failed lookup; getResourceName turns
    // it into a package:type/name string. Lookups stop at the first failure, so if labelTwo and
    // viewPager were both absent only labelTwo would be named.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
