package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;
import com.library.view.webview.AndroidWebView;

/**
 * The root is a LinearLayoutCompat, returned by getRoot typed as View. All fields are final and
 * set only by the constructor.
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearProgressIndicator web;

  @NonNull
  public final TitleContentLayout titleContentLayout;

  @NonNull
  public final AndroidWebView webView;

  /**
   * Despite its name, web holds the LinearProgressIndicator. The page view itself is webView.
   */
  public ActivityWebBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearProgressIndicator web, @NonNull TitleContentLayout titleContentLayout,
      @NonNull AndroidWebView webView) {
    this.rootView = rootView;
    this.web = web;
    this.titleContentLayout = titleContentLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
