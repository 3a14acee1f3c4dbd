/*
 * Lets the user redo the identity card (KTP) details in two pages. The first page shows the stored
 * card image, name and number, and the next button turns it into an editable page with a send
 * button. obtainData fills the fields and authUrl from ApplyResetInfoHelper's ktpInfo. Retaking
 * the photo goes through requestCamera, then onPermissionsSuccess, KTPActivity and onIdCardResult,
 * which uploads the image. Both network calls are staged in requestList, so onRequestNetData needs
 * no parameters to know which call to make and with what data.
 */
package com.telsanex.kta.pintar.loan.ui.view.apply

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.control.ApplyControl
import com.telsanex.kta.pintar.loan.control.callback.OnRequestStringCallback
import com.telsanex.kta.pintar.loan.databinding.ActivityResetKtpBinding
import com.telsanex.kta.pintar.loan.helper.ApplyResetInfoHelper
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.ui.base.BaseStateActivity
import com.telsanex.kta.pintar.loan.utils.AnimUtil
import com.library.base.app.BaseApp
import com.library.common.help.ToastHelper
import com.library.common.listener.OnClickListenerEx
import com.library.common.utils.activity.DensityUtil
import com.library.common.utils.activity.KeyboardVisUtil
import java.io.File
import unnamed.AnimCallback
import unnamed.ByteEncoder
import unnamed.FileUtils
import unnamed.IdCardValidator
import unnamed.ImageLoadHelper
import unnamed.ListUtils
import unnamed.NameValidator
import unnamed.ViewAnimationHelper

class ResetKTPActivity : BaseStateActivity<ActivityResetKtpBinding>() {

    override fun initByCreate() {
        EventHelper.enterPage("34")
    }

    /**
     * The header button skips editing and opens ApplyOrderFinishActivity directly.
     */
    private fun onFinishClick(v: View) {
        EventHelper.click("34", "3402")
        startActivity(ApplyOrderFinishActivity::class.java)
    }

    /**
     * Handler for the capture button. It stores the click time in clickCaptureTime before asking
     * for the camera, and the flow continues in onPermissionsSuccess.
     */
    private val onIDCardStartClick: OnClickListenerEx = object : OnClickListenerEx() {
        override fun onOverClick(v: View) {
            EventHelper.click("35", "3501")
            clickCaptureTime = System.currentTimeMillis()
            requestCamera()
        }
    }

    /**
     * On page 0 this only switches to the edit page with an animation. On page 1 it validates the
     * fields and submits them, so the same button acts as both next and send.
     */
    private fun onNextClick(v: View) {
        if (currentPage == 0) {
            EventHelper.click("34", "3401")
            EventHelper.enterPage("35")

            // change page
            currentPage = 1

            // Disabling the header stops the finish shortcut from working while the user is
            // editing.
            viewBinding!!.headerTextView.isEnabled = false

            viewBinding!!.textView.text = getResourceString(R.string.send)
            viewBinding!!.titleContentLayout.setTitleAnim("Edit informasi KTP")

            // Both heights are read once before the animation starts. Each frame scales these
            // starting values, not the shrinking current heights, so the collapse stays
            // proportional to the progress value.
            val topHeight = viewBinding!!.bodyTextView.height
            val topHeight2 = viewBinding!!.footerTextView.height
            ViewAnimationHelper.runProgressAnimation(
                0f,
                300,
                object : AnimCallback {
                    override fun updateCallback(value: Float) {
                        // Worked example at value 0.5: result is 0.5, so the header is half
                        // transparent and both text views are half their starting height. The
                        // divider moves up by half of 155dp, and the top margin becomes 25dp minus
                        // 35dp, which is -10dp. At value 1 the margin reaches 15dp.
                        val result = 1f - value

                        viewBinding!!.headerTextView.alpha = result

                        viewBinding!!.dividerView.translationY = -value * DensityUtil.dip2px(155f)
                        val lp: ViewGroup.LayoutParams = viewBinding!!.bodyTextView.layoutParams
                        // coerceAtLeast(1) keeps the height at one pixel or more, so the view
                        // never gets a height of 0.
                        lp.height = (topHeight * result).toInt().coerceAtLeast(1)
                        viewBinding!!.bodyTextView.layoutParams = lp

                        val lp2: ViewGroup.LayoutParams = viewBinding!!.footerTextView.layoutParams
                        lp2.height = (topHeight2 * result).toInt().coerceAtLeast(1)
                        viewBinding!!.footerTextView.layoutParams = lp2

                        val lp3 = viewBinding!!.textDrawable.layoutParams as ConstraintLayout.LayoutParams
                        lp3.topMargin =
                            (value * DensityUtil.dip2px(50f) - DensityUtil.dip2px(35f)).toInt()
                        viewBinding!!.textDrawable.layoutParams = lp3
                    }

                    override fun endCallback() {

                    }

                    override fun startCallback() {

                    }
                }
            )
        } else {
            // The name is checked first, so at most one toast appears per tap. The number is only
            // checked once the name passes.
            var isCanVt = true
            val name = viewBinding!!.idCardName.content
            val idCard = viewBinding!!.idCardNumber.content

            if (!NameValidator.isValidDisplayName(name)) {
                isCanVt = false
                ToastHelper.show(
                    viewBinding!!.root,
                    context.getString(R.string.name_error),
                    DensityUtil.dip2px(100f)
                )
            } else if (!ListUtils.isEmpty(idCard) && (idCard.length == 16 && IdCardValidator.isValidIdCardNumber(
                    idCard
                ))
            ) {
                // This branch is reached only when the number is non-empty, exactly 16 characters
                // long and accepted by IdCardValidator. For example, a 15-digit number shows the
                // id-card error toast.
                isCanVt = true
            } else {
                isCanVt = false
                ToastHelper.show(
                    viewBinding!!.root,
                    context.getString(R.string.id_card_error),
                    DensityUtil.dip2px(100f)
                )
            }

            if (isCanVt) {
                EventHelper.click("35", "3504")

                BaseApp.app().showProgress(this@ResetKTPActivity)
                // requestList is cleared so that "saveAuth" sits at index 0 and no leftover upload
                // data follows it.
                requestList.clear()
                requestList.add("saveAuth")
                onRequestNetData()
            }
        }
    }

    private var currentPage: Int = 0
    private var clickCaptureTime: Long = 0

    /**
     * Holds the locally decoded photo. The upload callback shows it instead of loading the
     * returned image URL.
     */
    private var idCardBitmap: Bitmap? = null
    /**
     * The launcher is created as a field initializer, so it exists before any click can trigger
     * onPermissionsSuccess to launch it.
     */
    private val idCardLauncher: ActivityResultLauncher<Intent> = registerForActivityResult { result ->
        onIdCardResult(result)
    }

    /**
     * The result is ignored when it is cancelled, has no data, or has no "file" path. Otherwise
     * the photo is decoded for preview and its bytes are encoded into requestList[1] for the
     * "idCard" request.
     */
    private fun onIdCardResult(result: ActivityResult?) {
        if (result == null || result.resultCode != RESULT_OK || result.data == null) return

        val filePath: String? = result.data?.getStringExtra("file")
        if (ListUtils.isEmpty(filePath)) return

        BaseApp.app().showProgress(this@ResetKTPActivity)
        requestList.clear()
        requestList.add("idCard")
        // The bitmap is decoded before the upload, so it is ready when the callback decides
        // between it and the returned URL.
        idCardBitmap = BitmapFactory.decodeFile(filePath)
        val bytes = FileUtils.readBytes(File(filePath!!))
        requestList.add(ByteEncoder().encode(bytes))
        onRequestNetData()
    }

    override fun initEvent() {
        viewBinding!!.headerTextView.setOnClickListener { onFinishClick(it) }
        viewBinding!!.textDrawable.setOnClickListener(onIDCardStartClick)
        viewBinding!!.textView.setOnClickListener { onNextClick(it) }
    }

    override fun initView() {
        KeyboardVisUtil.assistActivity(this)

        viewBinding!!.idCardName.bindEvent("35", "3502")
        viewBinding!!.idCardNumber.bindEvent("35", "3503")

        viewBinding!!.idCardName.setEditTypeToName()
        viewBinding!!.idCardNumber.setEditTypeToIdCard()
        viewBinding!!.idCardName.setContentEditer(true)
        viewBinding!!.idCardNumber.setContentEditer(true)
    }

    /**
     * If ApplyResetInfoHelper has no ktpInfo, the page leaves for ApplyOrderFinishActivity and
     * fills nothing.
     */
    override fun obtainData() {
        val info = ApplyResetInfoHelper.getInstance()?.ktpInfo
        if (info == null) {
            startActivity(ApplyOrderFinishActivity::class.java)
            return
        }
        // authUrl starts as the stored negotiation value, so sending without retaking the photo
        // still submits an image reference.
        authUrl = info.negotiation

        viewBinding!!.idCardName.setContentText(info.sense, "")
        viewBinding!!.idCardNumber.setContentText(info.glitch, "")

        ImageLoadHelper.loadUrl(context, info.negotiation, viewBinding!!.cardImage)
        viewBinding!!.idCardName.setContentEditer(true)
        viewBinding!!.idCardNumber.setContentEditer(true)
    }

    override fun isCheckNetByResume(): Boolean {
        return true
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishEx()
            return true
        }

        return super.onKeyUp(keyCode, event)
    }

    private fun finishEx() {

    }

    override fun destroy() {

    }

    /**
     * The permission type picks the next step. Type 258 opens KTPActivity through idCardLauncher,
     * and its result returns to onIdCardResult.
     */
    override fun onPermissionsSuccess(type: Int, permissions: Array<String>) {
        super.onPermissionsSuccess(type, permissions)

        when (type) {
            257 -> {
                requestExternal()
            }
            258 -> {
                idCardLauncher.launch(Intent(context, KTPActivity::class.java))
            }
        }
    }

    override fun setContentLayout(inflater: LayoutInflater): ActivityResetKtpBinding {
        return ActivityResetKtpBinding.inflate(inflater)
    }

    private var authUrl: String = ""

    // First entry names the pending request, the following entries hold its arguments
    private val requestList = ArrayList<String>()
    /**
     * requestList[0] selects the call. An empty list means nothing is pending, and the method
     * returns without a request.
     */
    override fun onRequestNetData() {
        if (requestList.isEmpty()) return

        val type = requestList[0]

        when (type) {
            "idCard" -> {
                // Index 1 is the encoded photo that onIdCardResult added after "idCard".
                val idCardBase64 = requestList[1]
                ApplyControl.idCard(
                    idCardBase64,
                    -1,
                    object : OnRequestStringCallback {
                        override fun onNoNet() {
                            startNoNetByAutoRequest()
                        }

                        override fun onRequest(isSuccess: Boolean, array: Array<String>?) {
                            stopNoNetByAutoRequest()
                            // The list is cleared on every response, success or not, so a later
                            // onRequestNetData call does nothing until a new request is staged.
                            requestList.clear()

                            if (!isSuccess) return

                            val bitmap = idCardBitmap
                            // The response array is read by position: 0 is the image reference, 1
                            // the name, 2 the number. A null array gives three nulls.
                            val imgUrl = array?.get(0)
                            val name = array?.get(1)
                            val idCard = array?.get(2)
                            val isBitmapOk = bitmap != null && !bitmap.isRecycled

                            // With neither a returned image reference nor a usable local bitmap,
                            // only the recognised name and number are filled in. The image and its
                            // fade animation are skipped.
                            if (!ListUtils.isNotEmpty(imgUrl) && !isBitmapOk) {
                                viewBinding!!.idCardName.setContentText(name, "")
                                viewBinding!!.idCardNumber.setContentText(idCard, "")
                                return
                            }

                            // authUrl is replaced only by a non-empty returned reference.
                            // Otherwise the previous value stays for the later "saveAuth" request.
                            if (ListUtils.isNotEmpty(imgUrl)) {
                                authUrl = imgUrl ?: ""
                            }

                            // The local bitmap takes priority. The returned reference is displayed
                            // only when the bitmap is null or recycled.
                            if (isBitmapOk) {
                                viewBinding!!.cardImage.setImageBitmap(bitmap)
                            } else {
                                // Here imgUrl is non-empty, because the branch above returned
                                // otherwise. A value starting with "http" is loaded remotely, and
                                // anything else is treated as a local file path.
                                if (imgUrl!!.startsWith("http")) ImageLoadHelper.loadUrl(
                                    context,
                                    imgUrl,
                                    viewBinding!!.cardImage
                                )
                                else ImageLoadHelper.loadFile(
                                    context,
                                    File(imgUrl),
                                    viewBinding!!.cardImage
                                )
                            }
                            AnimUtil.animContentAlpha(viewBinding!!.cardImage, true)

                            viewBinding!!.idCardName.setContentText(name, "")
                            viewBinding!!.idCardNumber.setContentText(idCard, "")
                        }
                    }
                )
            }
            "saveAuth" -> {
                // With an empty authUrl, no save call is made.
                if (ListUtils.isEmpty(authUrl)) {
                    stopNoNetByAutoRequest()
                } else {
                    // The name and number are read from the fields at send time, so edits made
                    // after the OCR result are what gets saved.
                    ApplyControl.saveIdCard(
                        authUrl,
                        viewBinding!!.idCardName.content,
                        viewBinding!!.idCardNumber.content,
                        object : OnRequestStringCallback {
                            override fun onNoNet() {
                                startNoNetByAutoRequest()
                            }

                            override fun onRequest(isSuccess: Boolean, array: Array<String>?) {
                                stopNoNetByAutoRequest()
                                requestList.clear()

                                // Only a successful save moves on to ApplyOrderFinishActivity.
                                // After a failure the user stays on the edit page with their input
                                // kept.
                                if (isSuccess) {
                                    startActivity(ApplyOrderFinishActivity::class.java)
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Exposes the private onIdCardResult as a static method, so code outside the class can deliver
     * a result to a given instance.
     */
    companion object {
        @JvmStatic
        fun onIdCardResult(activity: ResetKTPActivity, result: ActivityResult?) = activity.onIdCardResult(result)
    }
}
