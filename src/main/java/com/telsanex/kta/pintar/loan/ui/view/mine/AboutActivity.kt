/*
 * Shows the app description and a contact email, which the user can copy with a tap. When data is
 * loaded it reads the Firebase Realtime Database root once, stores the email and WhatsApp values
 * into SysDb and refreshes the email text. In parallel it requests the about text from
 * CommonControl and renders it as HTML. Both callbacks check isFinishing before touching the
 * views, and analytics page events are sent on create and destroy.
 */
package com.telsanex.kta.pintar.loan.ui.view.mine

import android.view.LayoutInflater
import android.view.View
import androidx.core.text.HtmlCompat
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.control.CommonControl
import com.telsanex.kta.pintar.loan.control.callback.OnRequestStringCallback
import com.telsanex.kta.pintar.loan.databinding.ActivityAboutBinding
import com.telsanex.kta.pintar.loan.db.SysDb
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.ui.base.BaseStateActivity
import com.library.base.app.BaseApp
import com.library.common.utils.activity.SystemUtil
import com.library.common.utils.activity.ToastUtils

class AboutActivity : BaseStateActivity<ActivityAboutBinding>(){
    /**
     * Logs a click for page 66 and re-enters the page id stored in EventHelper.lastPageId.
     */
    override fun destroy() {
        EventHelper.click("66","6601")
        EventHelper.enterPage(EventHelper.lastPageId)
    }

    override fun initByCreate() {
        EventHelper.enterPage("66")
    }

    override fun initEvent() {
        viewBinding!!.contentLayout.setOnTitleContentListener {
            finish()
        }

        viewBinding!!.secondText.setOnClickListener { copyEmail(this, it) }
    }

    override fun initView() {
        // Built-in text shown until the about request returns; reqContentText uses the same string
        // as its fallback.
        viewBinding!!.firstText.setText("Sebagai aplikasi layanan informasi yang memuat tentang perbandingan produk finansial secara netral dan terpercaya untuk membantu masyarakt Indonesia membuat keputusan finansial yang tepat")
        viewBinding!!.secondText.setText("Surel:${SysDb.EMAIL}")
    }

    override fun isCheckNetByResume(): Boolean = true

    override fun obtainData() {
        // Reads the whole database root once. Only the keys sajh and whdaka are used and null
        // values are skipped. A cancel or failure leaves the SysDb values as they were.
        val path = BaseApp.app().getString(R.string.firebase_db)
        FirebaseDatabase.getInstance(path).reference.get().addOnCanceledListener {
        }.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val result: DataSnapshot = task.result

                val mapTask = result.children
                mapTask.forEach {
                    val key = it.key
                    val value = it.value
                    if ("sajh" == key){
                        if (value != null) {
                            SysDb.EMAIL = value.toString()

                            if (!isFinishing) {
                                // The update is posted to the UI thread and checks isFinishing
                                // again, since the activity may close before the update runs.
                                runOnUiThread { updateEmailText(this) }
                            }
                        }

                    }else if ("whdaka" == key){
                        if (value != null) {
                            SysDb.WHATS_APP = value.toString()
                        }
                    }
                }
            }
        }.addOnFailureListener {
        }

        // Started without waiting for the Firebase read, so the two requests can finish in either
        // order.
        reqContentText()
    }

    private fun reqContentText(){
        CommonControl.getOtherContent("about", object : OnRequestStringCallback {
            override fun onRequest(isSuccess: Boolean, array: Array<String>?) {
                if (isFinishing){
                    return
                }

                // A null array falls back to the built-in description; otherwise its first element
                // is used.
                val content = array?.get(0) ?: "Sebagai aplikasi layanan informasi yang memuat tentang perbandingan produk finansial secara netral dan terpercaya untuk membantu masyarakt Indonesia membuat keputusan finansial yang tepat"
                viewBinding!!.firstText.setText(HtmlCompat.fromHtml(content,HtmlCompat.FROM_HTML_MODE_LEGACY))
            }

            override fun onNoNet() {
            }

        })
    }

    override fun onRequestNetData() {
    }

    override fun setContentLayout(inflater: LayoutInflater): ActivityAboutBinding = ActivityAboutBinding.inflate(inflater)

    companion object {
        @JvmStatic
        fun copyEmail(activity: AboutActivity, v: View) {
            // Copies the current SysDb.EMAIL, which holds the Firebase value once that read has
            // completed.
            SystemUtil.copyStr(activity.context, SysDb.EMAIL)
            ToastUtils.show("Salin berhasil")
        }

        @JvmStatic
        fun updateEmailText(activity: AboutActivity) {
            if (activity.isFinishing) {
                return
            }
            activity.viewBinding?.secondText?.setText("Surel:${SysDb.EMAIL}")
        }
    }
}
