/*
 * Shows a dialog with a title and HTML content that outside touches cannot cancel. show writes the
 * title into the second button view and the content into the content view before displaying, so
 * calling it is what fills the dialog. Tapping the title view only dismisses; tapping the first
 * button dismisses and then finishes the activity BaseApp reports as current.
 */
package com.telsanex.kta.pintar.loan.ui.dialog

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.core.text.HtmlCompat
import com.telsanex.kta.pintar.loan.databinding.DialogFeedbackTipBinding
import com.library.base.app.BaseApp
import com.library.base.dialog.BaseDialog

class FeedbackTipDialog(context: Context) : BaseDialog<DialogFeedbackTipBinding>(context) {

    override fun setContentLayout(inflater: LayoutInflater): DialogFeedbackTipBinding {
        return DialogFeedbackTipBinding.inflate(inflater)
    }

    override val canceledOnTouchOutside: Boolean
        get() = false

    override fun initData() {
    }

    override fun initView() {
        // Lets long content scroll inside the text view instead of being cut off.
        viewBinding!!.contentTextView.movementMethod = ScrollingMovementMethod.getInstance()
    }

    override fun initEvent() {
        viewBinding!!.titleTextView.setOnClickListener { onCloseClick(this, it) }

        viewBinding!!.firstButtonTextView.setOnClickListener { onExitClick(this, it) }
    }

    fun show(title: String?, content: String?) {
        viewBinding!!.secondButtonTextView.text = title
        // A null content yields empty text; legacy mode separates block elements with blank lines.
        viewBinding!!.contentTextView.text =
            HtmlCompat.fromHtml(content.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        super.show()
    }

    companion object {
        @JvmStatic
        fun onCloseClick(dialog: FeedbackTipDialog, v: View) = dialog.dismiss()

        @JvmStatic
        fun onExitClick(dialog: FeedbackTipDialog, v: View) {
            dialog.dismiss()
            // With no current activity the safe call skips the finish, so only the dialog closes.
            BaseApp.app().currentActivity?.finish()
        }
    }
}
