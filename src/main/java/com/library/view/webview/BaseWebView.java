/*
 * WebView base class whose constructors pass straight through to WebView.
 */
package com.library.view.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class BaseWebView extends WebView {

    public BaseWebView(Context context) {
        super(context);
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Final and only forwards to WebView, so subclasses cannot react to scroll changes by
     * overriding it.
     */
    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setOnScrollChangedCallback(final ScrollChangedCallback onScrollChangedCallback) {

    }

    public interface ScrollChangedCallback {
        public void onScrollChanged2();
    }

}
