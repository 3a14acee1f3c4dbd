/*
 * A single reusable dialog that shows one of many notice, warning or error layouts by switching
 * the visibility and text of a shared set of views (image, title, content, a secondary text
 * action, a primary button and a checkbox-like select row) and then calling show(). initEvent
 * links the two constructor listeners to the two actions, and each one dismisses the dialog before
 * forwarding the click. The show methods only set the views they name. Nothing here resets
 * gravity, image width, select visibility, cancelability or the dismiss listener, so that state
 * carries over if one instance is reused for another layout. Every access goes through
 * viewBinding!!, so these methods expect the binding to exist already.
 */
package com.telsanex.kta.pintar.loan.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.ScrollingMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.core.text.HtmlCompat
import androidx.core.view.GravityCompat

import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.databinding.DialogErrorTipBinding
import com.telsanex.kta.pintar.loan.db.SysDb
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.library.base.dialog.BaseDialog
import com.library.common.listener.OnClickListenerEx
import com.library.common.utils.activity.DensityUtil
import com.library.view.MyTextView
import com.library.view.text.TextDrawable

import unnamed.StringUtils

@Suppress("DEPRECATION")
class ErrorTipDialog @JvmOverloads constructor(context: Context, val rightListener: View.OnClickListener?, val leftListener: View.OnClickListener? = null) : BaseDialog<DialogErrorTipBinding>(context) {

    /**
     * Inflates the generated binding for the dialog layout; all other methods reach their views
     * through viewBinding.
     */
    override fun setContentLayout(inflater: LayoutInflater): DialogErrorTipBinding {
        return DialogErrorTipBinding.inflate(inflater)
    }

    override fun initData() {}

    override fun initEvent() {
        // messageTextView is the secondary action and is routed to leftListener. dismiss() runs
        // first, so the listener runs after the dialog is closed and can open another dialog.
        viewBinding!!.messageTextView.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                dismiss()
                leftListener?.onClick(v)
            }
        })
        // The primary button is routed to rightListener, with the same dismiss-then-forward order
        // as the secondary action.
        viewBinding!!.firstButtonTextView.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                dismiss()
                rightListener?.onClick(v)
            }
        })
        // Inside this lambda `this` is the dialog. Toggling is delegated to handleSelectClick so
        // that the checked state, the event and the icon stay in step.
        viewBinding!!.select.setOnClickListener { handleSelectClick(this, it) }
    }

    override fun initView() {
        // A scrolling movement method lets long content scroll inside the view once it reaches the
        // height cap set below.
        viewBinding!!.content.movementMethod = ScrollingMovementMethod.getInstance()
        // The content height is capped at two thirds of the screen height and truncated to an int.
        // For example, a 1920 px screen gives 3840 / 3 = 1280 px, and 2000 px gives 1333.33, which
        // becomes 1333 px.
        viewBinding!!.content.maxHeight = (2 * DensityUtil.getScreenHeight() / 3f).toInt()
    }

    /**
     * The one flag controls both outside-tap and back-key dismissal. It returns this so calls can
     * be chained, and the value stays on the instance until it is set again.
     */
    fun setCanCancel(isCanCancel: Boolean): ErrorTipDialog {
        //点击外部是否消失
        setCanceledOnTouchOutside(isCanCancel)
        // 是否可以取消
        setCancelable(isCanCancel)
        return this
    }

    /**
     * Exposes the top-right text view so callers can set it themselves; none of the show methods
     * here touch it.
     */
    fun getRightTopView(): MyTextView {
        return viewBinding!!.rightTopTextView
    }

    /**
     * Exposes the select row so callers can read its isSelected state after the user toggles it.
     */
    fun getSelectView(): TextDrawable {
        return viewBinding!!.select
    }

    /**
     * 首页提示
     */
    fun showHomeTip() {
        // A text-only layout with no image and a single OK button, so only rightListener can be
        // triggered.
        viewBinding!!.image.visibility = GONE
        viewBinding!!.title.visibility = VISIBLE
        viewBinding!!.content.visibility = VISIBLE
        viewBinding!!.messageTextView.visibility = GONE
        viewBinding!!.firstButtonTextView.visibility = VISIBLE
        viewBinding!!.title.text = "Deskripsi Limit"
        viewBinding!!.content.text = "Limit terpakai = jumlah yang telah berhasil dicairkan\n\nLimit dibekukan = jumlah yang sedang verifikasi dan pencairan\n\nLimit tersedia = jumlah pinjaman yang dapat diajukan lagi"
        viewBinding!!.content.gravity = GravityCompat.START
        viewBinding!!.firstButtonTextView.text = context.getString(R.string.ok)
        show()
    }

    /**
     * 未关闭smartLoans提示
     */
    fun showCloseSmartLoans() {
        // A two-button layout with no title. The secondary text feeds leftListener and the
        // activate button feeds rightListener.
        viewBinding!!.image.visibility = VISIBLE
        viewBinding!!.title.visibility = GONE
        viewBinding!!.content.visibility = VISIBLE
        viewBinding!!.messageTextView.visibility = VISIBLE
        viewBinding!!.firstButtonTextView.visibility = VISIBLE
        viewBinding!!.image.setImageResource(R.mipmap.ic_error2)
        viewBinding!!.content.text = context.getString(R.string.close_smart_loans)
        viewBinding!!.content.gravity = GravityCompat.START
        viewBinding!!.messageTextView.text = context.getString(R.string.known);
        viewBinding!!.firstButtonTextView.text = context.getString(R.string.activate)
        show()
    }

    /**
     * 未关闭smartLoans提示
     */
    fun showCloseSmartLoansTips() {
        viewBinding!!.image.visibility = GONE
        viewBinding!!.title.visibility = VISIBLE
        viewBinding!!.content.visibility = VISIBLE
        viewBinding!!.messageTextView.visibility = VISIBLE
        viewBinding!!.firstButtonTextView.visibility = VISIBLE
        viewBinding!!.title.text = context.getString(R.string.tips)
        // The two resource strings are joined with a newline so the second part can be styled on
        // its own.
        val message = context.getString(R.string.close_smart_loans_tips1);
        val message1 = context.getString(R.string.close_smart_loans_tips2);
        val builder = SpannableString("$message\n$message1")
        // The span starts at message.length, which is the index of the joining newline, and ends
        // at the full length. It therefore covers the newline plus message1. For example, "Ab" and
        // "Cde" give "Ab\nCde" (length 6), and the span covers 2..6.
        builder.setSpan(ForegroundColorSpan(getResourceColor(R.color.color_4d)), message.length, message.length + 1 + message1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Bold uses the same range as the colour, so the whole second part is both grey-toned and
        // bold.
        builder.setSpan(StyleSpan(Typeface.BOLD), message.length, message.length + 1 + message1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewBinding!!.content.text = builder
        viewBinding!!.content.gravity = GravityCompat.START
        viewBinding!!.messageTextView.text = context.getString(R.string.no_need);
        viewBinding!!.firstButtonTextView.text = context.getString(R.string.activate)
        show()
    }

    /**
     * Unlike the optional-content methods, this one always parses content as HTML, with no check
     * for tags.
     */
    fun showHaveDelinquentLoan(title: String, content: String) {
        viewBinding!!.image.visibility = VISIBLE
        viewBinding!!.title.visibility = VISIBLE
        viewBinding!!.content.visibility = VISIBLE
        viewBinding!!.messageTextView.visibility = GONE
        viewBinding!!.firstButtonTextView.visibility = VISIBLE
        viewBinding!!.image.setImageResource(R.mipmap.ic_error2)
        viewBinding!!.title.text = title
        viewBinding!!.title.gravity = GravityCompat.START
        // Legacy HTML mode separates block elements with blank lines.
        viewBinding!!.content.text = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY);
        viewBinding!!.content.gravity = GravityCompat.START
        viewBinding!!.firstButtonTextView.text = context.getString(R.string.sure2);
        show()
    }

    fun showCaraMembayar(content: String?) {
        viewBinding!!.image.visibility = GONE
        viewBinding!!.title.visibility = VISIBLE
        viewBinding!!.content.visibility = VISIBLE
        viewBinding!!.messageTextView.visibility = GONE
        viewBinding!!.firstButtonTextView.visibility = VISIBLE
        viewBinding!!.title.text = "Cara Membayar"
        // Content counts as HTML only if it contains both '<' and '>'. Otherwise the literal
        // two-character sequence backslash-n is turned into a real newline, so "a\\nb" shows on
        // two lines. Null content falls to the else branch and sets null text.
        if (content != null && content.contains("<") && content.contains(">")) {
            viewBinding!!.content.text = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY);
        } else {
            viewBinding!!.content.text = content?.replace("\\n", "\n")
        }
        viewBinding!!.content.gravity = GravityCompat.START
        viewBinding!!.firstButtonTextView.text = context.getString(R.string.ok);
        show()
    }

    /**
     * 联系人姓名不合法提示
     */
    fun showContactNameError() {
        viewBinding!!.image.visibility = VISIBLE
        viewBinding!!.title.visibility = VISIBLE
        viewBinding!!.content.visibility = VISIBLE
        viewBinding!!.messageTextView.visibility = GONE
        viewBinding!!.firstButtonTextView.visibility = VISIBLE
        viewBinding!!.image.setImageResource(R.mipmap.ic_error)
        viewBinding!!.title.text = getResourceString(R.string.error_contact_name)
        viewBinding!!.content.text = getResourceString(R.string.error_contact_name2)
        viewBinding!!.firstButtonTextView.text = getResourceString(R.string.reselect_contacts)
        show()
    }

    /**
     * 联系人手机号不合法提示
     */
    fun showPhoneError() {
        viewBinding!!.image.visibility = VISIBLE
        viewBinding!!.title.visibility = VISIBLE
        viewBinding!!.content.visibility = VISIBLE
        viewBinding!!.messageTextView.visibility = GONE
        viewBinding!!.firstButtonTextView.visibility = VISIBLE
        viewBinding!!.image.setImageResource(R.mipmap.ic_error)
        viewBinding!!.title.text = getResourceString(R.string.phone_format_error)
        viewBinding!!.content.text = getResourceString(R.string.phone_is_not_yinni)
        viewBinding!!.firstButtonTextView.text = getResourceString(R.string.reselect_contacts)
        show()
    }

    /**
     * 服务繁忙
     */
    fun showServiceBusy() {
        viewBinding!!.image.visibility = VISIBLE
        viewBinding!!.title.visibility = GONE
        viewBinding!!.content.visibility = VISIBLE
        viewBinding!!.messageTextView.visibility = GONE
        viewBinding!!.firstButtonTextView.visibility = VISIBLE
        viewBinding!!.image.setImageResource(R.mipmap.ic_error2)
        // The text is hardcoded rather than taken from resources, like several other layouts here.
        viewBinding!!.content.text = "Server yang melakukan verifikasi kredit sedang sibuk. Silakan coba lagi nanti"
        viewBinding!!.content.gravity = GravityCompat.START
        viewBinding!!.firstButtonTextView.text = context.getString(R.string.sure2);
        show()
    }

    fun showOrderWarning() {
        viewBinding!!.image.visibility = GONE
        viewBinding!!.title.visibility = VISIBLE
        viewBinding!!.content.visibility = VISIBLE
        viewBinding!!.messageTextView.visibility = GONE
        viewBinding!!.firstButtonTextView.visibility = VISIBLE
        viewBinding!!.title.text = "Hati-hati Terhadap Penipuan! "
        viewBinding!!.content.text = "1. Pastikan melakukan pembayaran atas nama anda sendiri dan sesuai prosedur di aplikasi. \n\n2. Pihak pinjaman tidak pernah meminta transfer rupiah ke rekening pribadi ataupun dompet digital dengan alasan apapun. \n\n3. Kontak resmi layanan pelanggan hanya yang tertera pada aplikasi. \n\n4. Jangan berikan kode OTP kepada siapapun. Hati-hati Terhadap Penipuan!"
        viewBinding!!.content.gravity = GravityCompat.START
        viewBinding!!.firstButtonTextView.text = context.getString(R.string.ok);
        show()
    }

    fun showOrderCaraDiacc() {
        // A page-enter event is reported before the dialog appears. It is paired with the dismiss
        // listener below, which reports the previous page again.
        EventHelper.enterPage("75")
        viewBinding!!.image.visibility = GONE
        viewBinding!!.title.visibility = VISIBLE
        viewBinding!!.content.visibility = VISIBLE
        viewBinding!!.messageTextView.visibility = GONE
        viewBinding!!.firstButtonTextView.visibility = VISIBLE
        viewBinding!!.title.text = "Cara diacc"
        // The content comes from SysDb.ORDER_TIP and is set as plain text, with no HTML or escape
        // handling.
        viewBinding!!.content.text = SysDb.ORDER_TIP
        viewBinding!!.content.gravity = GravityCompat.START
        viewBinding!!.firstButtonTextView.text = context.getString(R.string.ok);
        // With the secondary action hidden and cancel disabled, the primary button is the only way
        // to close this layout. The flag stays false on this instance afterward.
        setCanCancel(false)
        // 关闭时重新上报上一个页面
        setOnDismissListener { EventHelper.enterPage(EventHelper.lastPageId) }
        show()
    }

    /**
     * 产品审核中提示
     */
    fun showProductInReview(content: String?) {
        viewBinding!!.image.visibility = GONE
        viewBinding!!.title.visibility = VISIBLE
        viewBinding!!.content.visibility = VISIBLE
        viewBinding!!.messageTextView.visibility = GONE
        viewBinding!!.firstButtonTextView.visibility = VISIBLE
        // This is the only method that shows the select row, and nothing here hides it again.
        viewBinding!!.select.visibility = VISIBLE

        // The row starts checked and its icon is chosen from that state. handleSelectClick then
        // flips both together.
        viewBinding!!.select.isSelected = true
        viewBinding!!.select.setDrawableLeft(if (viewBinding!!.select.isSelected) R.mipmap.ic_select else R.drawable.ic_unselect)
        viewBinding!!.select.setText("Ingatkan saya ketika saatnya tiba (harap perhatikan notifikasi aplikasi)")

        viewBinding!!.title.text = "Tips"
        if (content != null && content.contains("<") && content.contains(">")) {
            viewBinding!!.content.text = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY);
        } else {
            viewBinding!!.content.text = content?.replace("\\n", "\n")
        }
        viewBinding!!.content.gravity = GravityCompat.START
        viewBinding!!.firstButtonTextView.text = context.getString(R.string.sure2);
        show()
    }

    /**
     * 产品下线提示
     */
    fun showNoProduct(content: String?) {
        viewBinding!!.image.visibility = VISIBLE
        viewBinding!!.title.visibility = VISIBLE
        // Content is hidden, so the message, or its fallback, is shown in the title view instead.
        viewBinding!!.content.visibility = GONE
        viewBinding!!.messageTextView.visibility = GONE
        viewBinding!!.firstButtonTextView.visibility = VISIBLE
        viewBinding!!.image.setImageResource(R.mipmap.ic_no_product);
        if (StringUtils.isNotEmpty(content)) {
            // The !! assumes that StringUtils.isNotEmpty rejects null; any non-empty text is
            // parsed as HTML, with no tag check.
            viewBinding!!.title.text = HtmlCompat.fromHtml(content!!, HtmlCompat.FROM_HTML_MODE_LEGACY);
        } else {
            viewBinding!!.title.text = "Maaf, saat ini tidak ada produk yang cocok untukmu, harap tunggu Datang lagi!Jika produk diperbarui, kami akan simpan kuota dan Beri tahu Anda sesegera mungkin"
        }
        viewBinding!!.title.gravity = GravityCompat.START
        viewBinding!!.firstButtonTextView.text = context.getString(R.string.ok);
        show()
    }

    /**
     * 支付成功
     */
    fun showPaySuccess(content: String?) {
        viewBinding!!.image.visibility = VISIBLE
        viewBinding!!.title.visibility = VISIBLE
        viewBinding!!.content.visibility = VISIBLE
        viewBinding!!.messageTextView.visibility = VISIBLE
        viewBinding!!.firstButtonTextView.visibility = VISIBLE
        viewBinding!!.image.setImageResource(R.mipmap.ic_yes);
        viewBinding!!.title.text = "Pembayaran Berhasil"
        if (content != null && content.contains("<") && content.contains(">")) {
            viewBinding!!.content.text = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY);
        } else {
            viewBinding!!.content.text = content?.replace("\\n", "\n")
        }
        viewBinding!!.content.gravity = GravityCompat.START
        // The secondary action is labelled cancel and goes to leftListener. "Pergi minjam" on the
        // primary button goes to rightListener.
        viewBinding!!.messageTextView.text = getResourceString(R.string.cancel);
        viewBinding!!.firstButtonTextView.text = "Pergi minjam"
        show()
    }

    /**
     * 所有支付紧急中通道
     */
    fun showAllPayNoUse() {
        viewBinding!!.image.visibility = VISIBLE
        viewBinding!!.title.visibility = VISIBLE
        viewBinding!!.content.visibility = VISIBLE
        viewBinding!!.messageTextView.visibility = GONE
        viewBinding!!.firstButtonTextView.visibility = VISIBLE
        viewBinding!!.image.setImageResource(R.mipmap.ic_no_repay);
        viewBinding!!.title.text = "Semua metode pembayaran untuk sementara tidak tersedia!"
        viewBinding!!.title.gravity = GravityCompat.START
        viewBinding!!.content.text = "Sedang diperbaiki, harap tunggu sebentar, kami akan memberi tahu Anda sesegera mungkin setelah pemulihan"
        viewBinding!!.content.gravity = GravityCompat.START
        viewBinding!!.firstButtonTextView.text = context.getString(R.string.sure2);
        show()
    }

    /**
     * 注销提示
     */
    fun showLogout() {
        viewBinding!!.image.visibility = VISIBLE
        viewBinding!!.title.visibility = VISIBLE
        viewBinding!!.content.visibility = VISIBLE
        viewBinding!!.messageTextView.visibility = VISIBLE
        viewBinding!!.firstButtonTextView.visibility = VISIBLE
        viewBinding!!.image.setImageResource(R.mipmap.ic_logout);
        viewBinding!!.title.text = context.getString(R.string.logout)
        viewBinding!!.content.text = context.getString(R.string.logout_tip)
        viewBinding!!.content.gravity = GravityCompat.START
        // The labels are swapped compared with most layouts. Confirming is the secondary action
        // (leftListener), and cancel is the primary button (rightListener), so callers must give
        // the logout action to leftListener.
        viewBinding!!.messageTextView.text = context.getString(R.string.sure)
        viewBinding!!.firstButtonTextView.text = context.getString(R.string.cancel);
        show()
    }

    /**
     * 黑名单提示
     */
    fun showBlacklist(content: String?) {
        viewBinding!!.image.visibility = VISIBLE
        viewBinding!!.title.visibility = VISIBLE
        viewBinding!!.content.visibility = GONE
        viewBinding!!.messageTextView.visibility = VISIBLE
        viewBinding!!.firstButtonTextView.visibility = VISIBLE
        // The image width is set to 63 dp in place. The other methods never restore it, so a
        // reused instance keeps this width.
        val layoutParams = viewBinding!!.image.layoutParams
        layoutParams.width = DensityUtil.dip2px(63f);
        viewBinding!!.image.layoutParams = layoutParams
        viewBinding!!.image.setImageResource(R.mipmap.ic_blacklist);
        if (StringUtils.isNotEmpty(content)) {
            // As in showNoProduct, non-empty content replaces the fallback text and is parsed as
            // HTML in the title view.
            viewBinding!!.title.text = HtmlCompat.fromHtml(content!!, HtmlCompat.FROM_HTML_MODE_LEGACY);
        } else {
            viewBinding!!.title.text = "Mohon maaf bahwa saat ini Anda tidak memenuhi persyaratan produk pinjaman kami, kami merekomendasikan produk lain untuk Anda."
        }
        viewBinding!!.title.gravity = GravityCompat.START
        viewBinding!!.messageTextView.text = context.getString(R.string.cancel)
        viewBinding!!.firstButtonTextView.text = "Pergi minjam"
        show()
    }

    /**
     * 重复注册提示
     */
    fun showPhoneNoSameRegister() {
        viewBinding!!.image.visibility = VISIBLE
        viewBinding!!.title.visibility = VISIBLE
        viewBinding!!.content.visibility = VISIBLE
        viewBinding!!.messageTextView.visibility = GONE
        viewBinding!!.firstButtonTextView.visibility = VISIBLE
        viewBinding!!.image.setImageResource(R.mipmap.ic_error)
        viewBinding!!.title.text = getResourceString(R.string.error_phone_no_same_register)
        viewBinding!!.content.text = getResourceString(R.string.error_phone_no_same_register2)
        // This layout reuses the reselect-contacts label for its button, the same as the contact
        // name and phone errors.
        viewBinding!!.firstButtonTextView.text = getResourceString(R.string.reselect_contacts)
        show()
    }

    /**
     * 联系人提供了相同的号码
     */
    fun showPhoneAlreadyExists() {
        viewBinding!!.image.visibility = VISIBLE
        viewBinding!!.title.visibility = VISIBLE
        viewBinding!!.content.visibility = VISIBLE
        viewBinding!!.messageTextView.visibility = GONE
        viewBinding!!.firstButtonTextView.visibility = VISIBLE
        viewBinding!!.image.setImageResource(R.mipmap.ic_error)
        viewBinding!!.title.text = "Nomor telepon yang sama"
        viewBinding!!.content.text = "Nomor telepon dari kontak yang ditambahkan tidak boleh sama"
        viewBinding!!.firstButtonTextView.text = getResourceString(R.string.reselect_contacts)
        show()
    }

    companion object {
        @JvmStatic
        fun handleSelectClick(dialog: ErrorTipDialog, v: View) {
            // The selected state of the clicked view is flipped first, so the event and the icon
            // below both reflect the new state.
            v.isSelected = !v.isSelected
            // Logs the toggle with "1" for the new checked state and "0" for unchecked.
            EventHelper.click("42", "4201", if (v.isSelected) "1" else "0")
            // Updates the icon on the dialog's own select view. This matches v when the click
            // comes from the listener in initEvent.
            dialog.viewBinding!!.select.setDrawableLeft(if (v.isSelected) R.mipmap.ic_select else R.drawable.ic_unselect)
        }
    }
}
