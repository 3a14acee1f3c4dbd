/*
 * Binds the web activity layout: a LinearLayoutCompat root holding a Material linear progress
 * indicator, a title-content widget and an AndroidWebView. inflate looks these up in that order
 * and returns a binding only when all three exist. Otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.telsanex.kta.pintar.loan.R;
import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;
import com.library.view.webview.AndroidWebView;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TitleContentLayout titleContentLayout;

  @NonNull
  public final AndroidWebView webView;

  /**
   * Despite its name, progressIndicator holds the LinearProgressIndicator. The page view itself is webView.
   */
  public ActivityWebBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull TitleContentLayout titleContentLayout,
      @NonNull AndroidWebView webView) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.titleContentLayout = titleContentLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so nothing is attached until the caller attaches it.
    View root = inflater.inflate(R.layout.activity_web, null, false);
    int id;
    missingId: {
      // A view under this id that is not a LinearProgressIndicator fails with ClassCastException
      // at this assignment, rather than with the missing-view message.
      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(root, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.titleContentLayout;
      TitleContentLayout titleContentLayout = ViewBindings.findChildViewById(root, id);
      if (titleContentLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      AndroidWebView webView = ViewBindings.findChildViewById(root, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayoutCompat.
      return new ActivityWebBinding((LinearLayoutCompat) root, progressIndicator,
          titleContentLayout, webView);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
