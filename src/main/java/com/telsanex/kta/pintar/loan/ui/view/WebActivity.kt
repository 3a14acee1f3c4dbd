/*
 * Shows a web page in a WebView whose URL, fixed title and order id come from the intent extras
 * set by startThis. The chrome client drives a progress bar and falls back to the page's own
 * title. It also answers file-chooser requests: it keeps the WebView's callback in valueCallback,
 * then calls requestCamera or launches a system file picker. Results come back through launchers
 * registered in initByCreate, and the static result handlers pass the chosen URI, or null, to the
 * stored callback. When the page history is empty, back closes the screen.
 */
package com.telsanex.kta.pintar.loan.ui.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import com.telsanex.kta.pintar.loan.databinding.ActivityWebBinding
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.ui.base.BaseStateActivity
import com.telsanex.kta.pintar.loan.utils.obtainResult
import com.library.common.utils.activity.IntentUtil
import com.library.common.utils.klog.KLog
import unnamed.ListenerAdapter
import unnamed.MultiCallback

class WebActivity : BaseStateActivity<ActivityWebBinding>() {

    companion object{

        fun startThis(context: Context,title: String?,url: String?,orderId:String?){
            val intent = Intent(context,WebActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }

        /**
         * Sets no title, so obtainData stores an empty one and the page's own title is shown
         * instead.
         */
        fun startThis(context: Context,url: String?){
            val intent = Intent(context,WebActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }

        @JvmStatic
        fun onMatisseResult(activity: WebActivity, result: ActivityResult?){
            // A null result is ignored and leaves the stored callback untouched.
            result?: return
            val extras = result.data
            val resultCode = result.resultCode
            if (resultCode == Activity.RESULT_OK && extras != null) {
                val uris = obtainResult(activity,extras)
                // Only the first URI is passed on, wrapped in a one-element array as the WebView
                // callback expects; for example, three picked images give only the first.
                val uri = Array(1){uris[0]}
                activity.valueCallback!!.onReceiveValue(uri)
            } else {
                activity.valueCallback!!.onReceiveValue(null)
            }
            // Cleared after answering so that a later chooser request installs its own callback.
            activity.valueCallback = null
        }


        @JvmStatic
        fun onSysFileResult(activity: WebActivity, result: ActivityResult?){
            result?: return
            val extras = result.data
            val resultCode = result.resultCode
            if (resultCode == Activity.RESULT_OK && extras != null) {
                try {
                    val dataString = extras.dataString
                    val clipData = extras.clipData
                    // Only the single dataString URI is forwarded here.
                    if (dataString != null){
                        val uri = Array(1){Uri.parse(dataString)}
                        activity.valueCallback!!.onReceiveValue(uri)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A failure while reading the result still answers the WebView, with null, so
                    // the chooser request gets a reply.
                    activity.valueCallback!!.onReceiveValue(null)
                }
            } else {
                activity.valueCallback!!.onReceiveValue(null)
            }
        }
    }

    private var title: String? = null

    /**
     * Empty when the extra is missing; it is sent with the current page id to
     * EventHelper.enterPage in destroy.
     */
    private var orderId: String = ""

    /**
     * Pending WebView file-chooser callback, set in onShowFileChooser and answered by the static
     * result handlers.
     */
    private var valueCallback: ValueCallback<Array<Uri>>? = null

    private var mMatisseLauncher: ActivityResultLauncher<Intent>? = null

    private var mSysFileLauncher: ActivityResultLauncher<Intent>? = null

    override fun setContentLayout(inflater: LayoutInflater): ActivityWebBinding {
        return ActivityWebBinding.inflate(inflater)
    }

    override fun onRequestNetData() {

    }

    override fun obtainData() {
        // A missing title becomes empty, and onReceivedTitle then uses the page's title instead.
        title = intent.getStringExtra("title")?:""
        viewBinding!!.titleContentLayout.setTitle(title)
        val url = intent.getStringExtra("url")
        KLog.i("$title $url")
        // The url extra is required; a null one throws here.
        viewBinding!!.webView.loadUrl(url!!)
    }

    override fun initView() {

    }

    override fun initByCreate() {
        orderId = intent.getStringExtra("orderId") ?: ""
        // Launchers are registered here because the Activity Result API requires registration
        // before the activity is started.
        mMatisseLauncher = registerForActivityResult(MultiCallback(this,6))
        mSysFileLauncher = registerForActivityResult(ListenerAdapter(this,7))
    }

    override fun initEvent() {
        viewBinding!!.webView.webChromeClient = object : android.webkit.WebChromeClient() {
            override fun onProgressChanged(view: android.webkit.WebView, progress: Int) {
                // Skips view updates while the activity is finishing.
                if (isFinishing) return
                viewBinding!!.progressIndicator.setProgressCompat(progress,true)
                // For example, progress 40 shows the bar at 40, and 100 hides it.
                if (progress == 100) {
                    viewBinding!!.progressIndicator.hide()
                } else {
                    viewBinding!!.progressIndicator.show()
                }
            }

            override fun onReceivedTitle(view: android.webkit.WebView, t: String) {
                super.onReceivedTitle(view, t)
                if (isFinishing) return
                if (TextUtils.isEmpty(title)) {
                    viewBinding!!.titleContentLayout.setTitle(t)
                }
            }

            override fun onShowFileChooser(
                webView: android.webkit.WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: WebChromeClient.FileChooserParams
            ): Boolean {
                val capture = fileChooserParams.isCaptureEnabled
                // Stored before launching so that the result handlers can answer it.
                valueCallback = filePathCallback
                try {
                    if (capture) {
                        requestCamera()
                    } else {
                        mSysFileLauncher!!.launch(IntentUtil.getSysFileIntent(false))
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    // If the launch throws, the callback is answered with null right away so the
                    // WebView is not left waiting.
                    valueCallback?.onReceiveValue(null)
                    valueCallback = null
                }
                // Returning true tells the WebView that this activity will answer filePathCallback
                // itself.
                return true
            }
        }
    }

    override fun onBackPressed() {
        // Steps back through the page history first; the activity finishes only when there is
        // none.
        if (viewBinding!!.webView.canGoBack()) {
            viewBinding!!.webView.goBack()
        } else {
            finish()
        }
    }

    override fun destroy() {
        EventHelper.enterPage(EventHelper.getCurrentPageId(),orderId)
    }

    override fun onPermissionsSuccess(type: Int, permissions: Array<String>) {
        super.onPermissionsSuccess(type, permissions)
        // After this grant the flow moves on to the external storage request, then to the capture.
        if (type == 257){
            requestExternal()
            return
        }
        // The second grant in the chain opens an image picker whose result returns through
        // mMatisseLauncher.
        if (type == 258){
            mMatisseLauncher!!.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
        }
    }
}
