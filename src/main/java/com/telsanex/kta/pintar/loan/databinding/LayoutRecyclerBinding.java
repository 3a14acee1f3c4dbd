/*
 * Holds a root view plus a MyRecyclerView and a SwipeToLoadLayout handed to its constructor; it
 * looks nothing up itself, so which tree they come from is up to the caller.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyRecyclerView;
import com.library.view.swipetoload.SwipeToLoadLayout;

public final class LayoutRecyclerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final SwipeToLoadLayout swipeLayout;

  public LayoutRecyclerBinding(@NonNull View rootView, @NonNull MyRecyclerView recyclerView,
      @NonNull SwipeToLoadLayout swipeLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
