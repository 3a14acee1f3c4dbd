/*
 * WebView that, in each constructor, installs a client to route link clicks and then applies one
 * fixed set of WebSettings. mailto: and tel: links are handed to the system as compose and dial
 * intents, and every other URL is loaded inside this same view. After setup, each constructor
 * requests focus and marks the view clickable. The three constructors carry identical copies of
 * the client, so a change to link handling must be made in all three.
 */
package com.library.view.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.library.common.utils.klog.KLog;

public class AndroidWebView extends BaseWebView {

    @SuppressLint("SetJavaScriptEnabled")
    public AndroidWebView(Context context) {
        super(context);
        // Returning true tells WebView that the URL has been handled here, so it does not load it
        // itself.
        setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                KLog.i(BaseWebView.class.getSimpleName(), "shouldOverrideUrlLoading: " + url);

                // ACTION_SENDTO with the mailto: URI lets a mail app open a message to that
                // address; the page itself does not change.
                if (url.startsWith("mailto:")) {
                    getContext().startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
                    return true;
                }

                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                if (url.startsWith("tel:")) {
                    getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                    return true;
                }

                // All other schemes, http and https included, load in this WebView instead of in
                // an outside browser.
                view.loadUrl(url);
                return true;
            }
        });
        initWebSettings();

        this.requestFocus(View.FOCUS_DOWN);
        this.setClickable(true);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebSettings() {
        WebSettings webSettings = this.getSettings();
        // JavaScript is on, and together with the two window settings below, pages may open new
        // windows without a user gesture.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Wide viewport plus overview mode lays a page out at its declared width and zooms out to
        // fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        getContext().getDir("cache", Context.MODE_PRIVATE).getPath();

        webSettings.setGeolocationEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // LOAD_NO_CACHE fetches every resource from the network, so pages do not load offline.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setBlockNetworkImage(false); //解决图片不显示

        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式

        webSettings.setUseWideViewPort(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);//隐藏webview缩放按钮

        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        // Compatibility mode lets an https page load some http content, such as images, instead of
        // blocking all of it.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setAllowFileAccess(true);

    }

    public AndroidWebView(Context context, AttributeSet attrs) {
        // Same setup as the one-argument constructor; the client here is a separate copy.
        super(context, attrs);
        setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                KLog.i(BaseWebView.class.getSimpleName(), "shouldOverrideUrlLoading: " + url);

                if (url.startsWith("mailto:")) {
                    getContext().startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
                    return true;
                }

                if (url.startsWith("tel:")) {
                    getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                    return true;
                }

                view.loadUrl(url);
                return true;
            }
        });

        initWebSettings();

        this.requestFocus(View.FOCUS_DOWN);
        this.setClickable(true);

    }

    public AndroidWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Same setup as the one-argument constructor; the client here is a separate copy.
        super(context, attrs, defStyleAttr);
        setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                KLog.i(BaseWebView.class.getSimpleName(), "shouldOverrideUrlLoading: " + url);

                if (url.startsWith("mailto:")) {
                    getContext().startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
                    return true;
                }

                if (url.startsWith("tel:")) {
                    getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                    return true;
                }

                view.loadUrl(url);
                return true;
            }
        });

        initWebSettings();

        this.requestFocus(View.FOCUS_DOWN);
        this.setClickable(true);

    }

}
