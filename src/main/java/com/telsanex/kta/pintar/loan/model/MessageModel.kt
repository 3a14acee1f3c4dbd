/*
 * Wraps a message record and exposes display-ready values. Null strings fall back to "" for id,
 * params and jump. button, title and content parse HTML in legacy mode on every access. createTime
 * treats dental as seconds: 1 becomes 1000 ms before "HH:mm dd-MM-yyyy" formatting.
 */
package com.telsanex.kta.pintar.loan.model

import android.text.Spanned

import androidx.core.text.HtmlCompat

import com.telsanex.kta.pintar.loan.R
import com.library.base.app.BaseApp
import com.library.common.utils.TimeUtil
import com.library.common.utils.activity.UIUtil

data class MessageModel(
        val consistent: String?,
        val corn: String?,
        val dental: Long,
        val enamor: String?,
        val inexplicably: String?,
        val preoccupation: String?,
        val presumed: String?,
        val unfavorable: String?
) {
    val id: String
        get() = this.preoccupation ?: ""

    val params: String
        get() = this.corn ?: ""

    val jump: String
        get() = this.enamor ?: ""

    val button: Spanned
        get() = HtmlCompat.fromHtml(this.consistent ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

    val title: Spanned
        get() = HtmlCompat.fromHtml(this.inexplicably ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

    val content: Spanned
        get() = HtmlCompat.fromHtml(this.unfavorable ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

    // 时间戳为秒
    val createTime: String
        get() = TimeUtil.getStampToTime(this.dental * 1000, "HH:mm dd-MM-yyyy")

    /**
     * The icon resource name is built from presumed. If the lookup throws, the generic notice icon
     * is used.
     */
    val icon: Int
        get() =
            try {
                UIUtil.getImgResources(BaseApp.app(), "ic_message_icon_${this.presumed}", "mipmap")
            } catch (e: Exception) {
                R.mipmap.ic_message_icon_notice
            }
}
