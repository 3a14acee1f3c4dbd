/*
 * Shows a loading dialog in its own style. The loading drawable goes into loadingView through
 * ImageLoadHelper on the first show, and a message can be set or hidden at any time.
 */
package com.library.base.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.library.R
import com.library.databinding.DialogLoadingBinding
import unnamed.ImageLoadHelper

class LoadingDialog(context: Context) : BaseDialog<DialogLoadingBinding>(context, R.style.LoadingDialogStyle) {
    override fun setContentLayout(inflater: LayoutInflater): DialogLoadingBinding {
        return DialogLoadingBinding.inflate(inflater)
    }

    override fun initView() {

    }

    override fun initEvent() {
    }

    override fun initData() {
        ImageLoadHelper.load(context, R.drawable.loading, viewBinding!!.loadingView)
    }

    /**
     * Looks up the string resource through the base helper and uses the String overload.
     */
    fun setText(res: Int): LoadingDialog {
        setText(getResourceString(res))
        return this
    }

    /**
     * A null or empty string hides the text view. With the safe calls, nothing happens if the
     * binding is null.
     */
    fun setText(s: String?): LoadingDialog {
        if (TextUtils.isEmpty(s)) {
            viewBinding?.textView?.visibility = View.GONE
        } else {
            viewBinding?.textView?.text = s
            viewBinding?.textView?.visibility = View.VISIBLE
        }
        return this
    }
}
