/*
 * Runs a four-step loan application form (verification by face and ID card, basic info, contacts,
 * bank card) inside one screen, showing one step at a time and animating between steps. Network
 * work is driven by requestList: entry 0 names a pending action, later entries carry its
 * arguments, and onRequestNetData dispatches on that name. Each save callback clears the list and
 * then either moves to the next step through changePage and loads it, or chains another action
 * (saveBank, then smsVerify, then MissingInfo). With requestList empty, onRequestNetData loads the
 * current step's content through onApplyInfoCallback. Face, ID card, bank and contact-picker
 * results come back through activity result launchers handled by companion functions, which either
 * queue a request or write straight into the step views.
 */
package com.telsanex.kta.pintar.loan.ui.view.apply

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.ContactsContract
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import com.valvanor.liveness.lib.utils.entity.LivenessResult
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.control.ApplyControl
import com.telsanex.kta.pintar.loan.control.callback.OnApplyInfoCallback
import com.telsanex.kta.pintar.loan.control.callback.OnLivenessInfoCallback
import com.telsanex.kta.pintar.loan.control.callback.OnMissingInfoCallback
import com.telsanex.kta.pintar.loan.control.callback.OnRequestPageCallback
import com.telsanex.kta.pintar.loan.control.callback.OnRequestStringCallback
import com.telsanex.kta.pintar.loan.databinding.ActivityApplyInfoBinding
import com.telsanex.kta.pintar.loan.db.UserInfoDb
import com.telsanex.kta.pintar.loan.helper.ControlHelper
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.helper.LivenessDetectionHelper
import com.telsanex.kta.pintar.loan.listener.OnApplyInfoAuthListener
import com.telsanex.kta.pintar.loan.listener.OnApplyInfoBankListener
import com.telsanex.kta.pintar.loan.listener.OnApplyInfoContactsListener
import com.telsanex.kta.pintar.loan.listener.OnOptChooseListener
import com.telsanex.kta.pintar.loan.model.ApplyOptionModel
import com.telsanex.kta.pintar.loan.model.BankModel
import com.telsanex.kta.pintar.loan.model.MyBankModel
import com.telsanex.kta.pintar.loan.model.MyBasicsModel
import com.telsanex.kta.pintar.loan.model.OptionModel
import com.telsanex.kta.pintar.loan.ui.base.BaseStateActivity
import com.telsanex.kta.pintar.loan.ui.dialog.ContactNameDialog
import com.telsanex.kta.pintar.loan.ui.dialog.ErrorTipDialog
import com.telsanex.kta.pintar.loan.ui.dialog.OptChooseDialog
import com.telsanex.kta.pintar.loan.ui.view.liveness.LivenessActivity
import com.telsanex.kta.pintar.loan.ui.view.mine.BankActivity
import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout
import com.telsanex.kta.pintar.loan.utils.AnimUtil
import com.telsanex.kta.pintar.loan.utils.equalsPhone
import com.telsanex.kta.pintar.loan.utils.removePhonePrefixByYN
import com.library.base.app.BaseApp
import com.library.common.listener.OnClickListenerEx
import com.library.common.utils.activity.DensityUtil
import com.library.common.utils.activity.KeyboardVisUtil
import com.library.common.utils.activity.ToastUtils
import com.library.common.utils.anim.AnimatorEndListener
import com.library.common.utils.klog.KLog
import com.library.view.MyTextView
import java.io.File
import unnamed.ByteEncoder
import unnamed.FileUtils
import unnamed.ListUtils
import unnamed.NameValidator
import unnamed.NetworkUtils

class ApplyInfoActivity : BaseStateActivity<ActivityApplyInfoBinding>() {

    /**
     * Time in ms when face or ID card capture was tapped. faceResult and idCardResult subtract it
     * from the current time to send how long capture took; e.g. a tap at 1000 and a result at 6500
     * gives "5500".
     */
    private var clickCaptureTime: Long = 0
    /**
     * Number of contact slots, set from the size of the names array in onContactInfo. submit and
     * the saveContact request both stop while names, phones or relationIds is shorter than this.
     */
    private var contacts_max = 0
    /**
     * Index of the shown step, 0 to 3. It decides what submit saves, what onRequestNetData loads
     * when nothing is queued, which button row the keyboard listener hides, and which texts
     * bindBtnEnable watches.
     */
    private var currentPage = 0
    /**
     * Contact slot the user last tapped. The relation chooser and the contact picker results write
     * into this slot.
     */
    var currentSelectIndex = 0
    /**
     * Built on the first onContactInfo and refilled with relation options on each later call;
     * until then, tapping a contact slot opens nothing.
     */
    private var relationChoose: OptChooseDialog? = null
    /**
     * Photo decoded in idCardResult and kept so the idCard response can show it next to the
     * returned cover.
     */
    private var idCardBitmap: Bitmap? = null

    /**
     * Results go to idCardResult, which queues the idCard request.
     */
    private val idCardLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult { it: ActivityResult? ->
            idCardResult(
                this,
                it
            )
        }
    /**
     * Shared by requestContact, the relation chooser and the retry dialogs; every pick lands in
     * selectContactsResult.
     */
    val selectContactsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult { it: ActivityResult? ->
            selectContactsResult(this, it)
        }

    /** Picks again in the phone's contacts, for the slot and relation chosen before. */
    override fun requestContact() {
        selectContactsLauncher.launch(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI))
    }
    /**
     * The result from BankActivity fills the bank name field through bankResult.
     */
    private val bankLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult { it: ActivityResult? ->
            bankResult(this, it)
        }
    /**
     * faceResult reads the outcome from LivenessResult rather than from the returned
     * ActivityResult.
     */
    private val faceLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult { it: ActivityResult? ->
            faceResult(this, it)
        }
    /**
     * Time each step index was last entered or resumed, keyed by page. saveAuth sends the entry
     * for page 0 as its start time.
     */
    private var pageTime = LinkedHashMap<Int, Long>()
    /**
     * 1 for face and 2 for ID card. It is set before requestCamera so onPermissionsSuccess knows
     * which capture to launch once permission is granted.
     */
    private var requestCameraSource = 1
    /**
     * The relation last picked in the chooser, as id and name. It is written into the selected
     * slot together with the picked contact's name and number.
     */
    var currentSelectRelationId = 1
    var currentSelectRelationName = ""
    /**
     * Set from onContactInfo. When true, submit runs the contacts view's checkInfo before saving.
     */
    private var isManualEdit = true

    /**
     * Cleared when a contact slot is tapped. It is set again when a relation is picked or when
     * changePage shows a step other than contacts. finishEx swallows one back press while it is
     * false.
     */
    private var isCanBack = true

    /**
     * Entry 0 is the pending action name and the entries after it are its arguments; an empty list
     * means the current step's data should be loaded. isCheckNetByResume returns true only while
     * it is empty.
     */
    private val requestList = ArrayList<String>()

    /**
     * Wires all listeners. The title text and each step's own submit button all go through submit,
     * which acts on currentPage.
     */
    override fun initEvent() {
        viewBinding!!.titleContentLayout.setOnTitleContentListener(object :
            TitleContentLayout.OnBackListener {
            override fun onBack() {
                finishEx()
            }
        })

        viewBinding!!.titleText.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                submit()
            }
        })

        viewBinding!!.applyInfoAuthView.setOnApplyInfoAuthListener(object : OnApplyInfoAuthListener {
            // Both capture paths record the tap time and the source, then ask for camera
            // permission; the capture itself starts in onPermissionsSuccess.
            override fun onAuthFace() {
                clickCaptureTime = System.currentTimeMillis()
                requestCameraSource = 1
                requestCamera()
            }

            override fun onAuthIdCard() {
                clickCaptureTime = System.currentTimeMillis()
                requestCameraSource = 2
                requestCamera()
            }
        })

        viewBinding!!.applyInfoContactsView.setOnApplyInfoContactsListener(object :
            OnApplyInfoContactsListener {
            override fun onSelectContact(index: Int) {
                currentSelectIndex = index

                // The first back press after the relation chooser opens will not finish the screen
                // until a relation is picked.
                isCanBack = false

                // relationChoose exists only after onContactInfo has run, so a tap before contacts
                // load does nothing.
                if (relationChoose != null) {
                    relationChoose!!.show(-1)
                }
            }

            override fun onSubmit() {
                // Exceptions from the contacts submit are reported through errorContactPage
                // instead of propagating.
                try {
                    submit()
                } catch (e: Throwable) {
                    EventHelper.errorContactPage(e)
                }
            }
        })

        viewBinding!!.applyInfoBankView.setOnApplyInfoBankListener(object : OnApplyInfoBankListener {
            override fun onSelectBankName() {
                bankLauncher.launch(Intent(context, BankActivity::class.java))
            }

            override fun onSubmit() {
                submit()
            }
        })
    }

    override fun initByCreate() {
    }

    override fun initView() {
        // Pads the root by the keyboard height and hides the current step's button row while the
        // keyboard is up. Pages 2 and 3 use their own row and other pages use the shared bottom
        // bar. A height difference of 0 shows the row again.
        KeyboardVisUtil.assistActivity(this, object : KeyboardVisUtil.OnListener {
            override fun onListener(heightDifference: Int) {
                viewBinding?.root?.setPadding(0, 0, 0, heightDifference)
                var view: View? = null
                if (currentPage == 2) {
                    view = viewBinding?.applyInfoContactsView?.btnLayout
                    view?.visibility = if (heightDifference == 0) View.VISIBLE else View.GONE
                } else if (currentPage == 3) {
                    view = viewBinding?.applyInfoBankView?.btnLayout
                    view?.visibility = if (heightDifference == 0) View.VISIBLE else View.GONE
                } else {
                    view = viewBinding?.bottomLayout
                    view?.visibility = if (heightDifference == 0) View.VISIBLE else View.GONE
                }
            }
        })
        // Binds the button color for the current page; changePage binds again on each step change.
        bindBtnEnable()
    }

    override fun isCheckNetByResume(): Boolean {
        return requestList.isEmpty()
    }

    /**
     * The "page" extra picks the starting step: "4", "5", "6" and "12" map to steps 0 to 3 and to
     * progress positions 1 to 4. A missing or empty extra finishes the screen. Any other value
     * skips changePage but still shows progress and loads data for currentPage.
     */
    override fun obtainData() {
        val page = intent.getStringExtra("page") ?: ""
        if (page == "") {
            finishEx()
            return
        }
        when (page) {
            "4" -> {
                //认证
                changePage(0)
                viewBinding!!.progressView.movePop(1)
                viewBinding!!.progressView.selectCurrentIndex(1)
            }

            "5" -> {
                //基本信息
                changePage(1)
                viewBinding!!.progressView.movePop(2)
                viewBinding!!.progressView.selectCurrentIndex(2)
            }

            "6" -> {
                //联系人
                changePage(2)
                viewBinding!!.progressView.movePop(3)
                viewBinding!!.progressView.selectCurrentIndex(3)
            }

            "12" -> {
                //银行卡
                changePage(3)
                viewBinding!!.progressView.movePop(4)
                viewBinding!!.progressView.selectCurrentIndex(4)
            }
        }

        // Nothing has been queued yet, so onRequestNetData loads the chosen step's content.
        BaseApp.app().showProgress(this)
        onRequestNetData()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is handled on key up and goes through finishEx, so the contact chooser guard and
        // the page event still apply.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishEx()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    public override fun onPermissionsSuccess(type: Int, permissions: Array<String>) {
        super.onPermissionsSuccess(type, permissions)

        when (type) {
            // Only these two permission types start a capture; other types are passed to the base
            // class and nothing else happens.
            257, 4114 -> {
                if (requestCameraSource == 1) {
                    // For face capture, the network is checked both before and after liveness info
                    // is fetched. LivenessActivity is launched only when
                    // LivenessDetectionHelper.initByCreate returns true.
                    if (!NetworkUtils.isNetworkAvailable()) {
                        startOnlyNoNet()
                        return
                    }
                    ApplyControl.getLivenessInfo(object : OnLivenessInfoCallback {
                        override fun onLivenessInfo() {
                            if (!NetworkUtils.isNetworkAvailable()) {
                                startOnlyNoNet()
                                return
                            }
                            if (LivenessDetectionHelper.initByCreate()) {
                                //人脸认证
                                faceLauncher.launch(Intent(context, LivenessActivity::class.java))
                            }
                        }
                    })
                } else {
                    //证件认证
                    idCardLauncher.launch(Intent(context, KTPActivity::class.java))
                }
            }
        }
    }

    /**
     * With an action queued, dispatches on requestList[0]. Every callback returns early once the
     * screen is finishing, and onNoNet starts the no-network handling without clearing
     * requestList. With nothing queued, loads the current step's data instead.
     */
    override fun onRequestNetData() {
        if (!requestList.isEmpty()) {
            val key = requestList.get(0)
            when (key) {
                "MissingInfo" -> {
                    //查询进件状态及路径
                    ApplyControl.getMissingInfo(object : OnMissingInfoCallback {
                        override fun onNoNet() {
                            if (isFinishing) {
                                return
                            }
                            startNoNetByAutoRequest()
                        }

                        override fun onMissingInfo(isApply: Boolean) {
                            if (isFinishing) {
                                return
                            }
                            stopNoNetByAutoRequest()
                            requestList.clear()
                            if (isApply) {
                                //去进件订单
                                startActivity(ApplyOrderActivity::class.java)
                            } else {
                                startActivity(ApplyFinishActivity::class.java)
                            }
                            finishEx()
                        }
                    })
                }
                "saveAuth" -> {
                    // getSubmitInfo returns null when the step is incomplete. In that case nothing
                    // is sent and "saveAuth" stays in requestList.
                    val submitInfo =
                        viewBinding!!.applyInfoAuthView.getSubmitInfo() ?: return

                    // Start time is when step 0 was last entered or resumed; the current time is
                    // used if the page was never recorded.
                    val timeStart = pageTime.get(0) ?: System.currentTimeMillis()

                    //保存认证信息
                    ApplyControl.saveAuthInfo(
                        timeStart,
                        submitInfo[0],
                        submitInfo[1],
                        submitInfo[2].toInt(),
                        submitInfo[3].toInt(),
                        submitInfo[4].toInt(),
                        object : OnRequestStringCallback {
                            override fun onNoNet() {
                                if (isFinishing) {
                                    return
                                }
                                startNoNetByAutoRequest()
                            }

                            override fun onRequest(isSuccess: Boolean, array: Array<String>?) {
                                if (isFinishing) {
                                    return
                                }
                                requestList.clear()
                                // On success the next step slides in. Because requestList is now
                                // empty, the recursive call loads that step's data.
                                if (isSuccess) {
                                    dismissNoNetView()

                                    changePage(1)
                                    viewBinding!!.progressView.startUnlockNextAnim()

                                    onRequestNetData()
                                } else {
                                    stopNoNetByAutoRequest()
                                }
                            }
                        })
                }

                "saveBasics" -> {
                    val submitInfo =
                        viewBinding!!.applyInfoBasicsView.getSubmitInfo() ?: return
                    //保存基本信息
                    ApplyControl.saveBasicsInfo(submitInfo, object : OnRequestStringCallback {

                        override fun onNoNet() {
                            if (isFinishing) {
                                return
                            }
                            startNoNetByAutoRequest()
                        }

                        override fun onRequest(isSuccess: Boolean, array: Array<String>?) {
                            if (isFinishing) {
                                return
                            }
                            requestList.clear()
                            // Success moves on to the contacts step and loads it, in the same way
                            // as saveAuth.
                            if (isSuccess) {
                                dismissNoNetView()

                                changePage(2)
                                viewBinding!!.progressView.startUnlockNextAnim()

                                onRequestNetData()
                            } else {
                                stopNoNetByAutoRequest()
                            }
                        }
                    })
                }

                "saveContact" -> {
                    try {
                        val names = viewBinding!!.applyInfoContactsView.names
                        val phones = viewBinding!!.applyInfoContactsView.phones
                        val relationId = viewBinding!!.applyInfoContactsView.relationIds
                        // Repeats submit's size guard. If the lists fall short, the progress and
                        // no-network views are dismissed and "saveContact" stays queued.
                        if (names.size < contacts_max ||
                            phones.size < contacts_max ||
                            relationId.size < contacts_max
                        ) {
                            KLog.i("names.size = " + names.size)
                            KLog.i("phones.size = " + phones.size)
                            KLog.i("relationIds.size = " + relationId.size)
                            KLog.i("contacts_max = " + contacts_max)
                            BaseApp.app().dismissProgress()
                            dismissNoNetView()
                            return
                        }

                        //保存联系人
                        ApplyControl.saveContactInfo(
                            names,
                            phones,
                            relationId,
                            object : OnRequestStringCallback {
                                override fun onNoNet() {
                                    if (isFinishing) {
                                        return
                                    }
                                    startNoNetByAutoRequest()
                                }

                                override fun onRequest(isSuccess: Boolean, array: Array<String>?) {
                                    if (isFinishing) {
                                        return
                                    }
                                    requestList.clear()
                                    // Success moves on to the bank step and loads it.
                                    if (isSuccess) {
                                        dismissNoNetView()

                                        changePage(3)
                                        viewBinding!!.progressView.startUnlockNextAnim()

                                        onRequestNetData()
                                    } else {
                                        stopNoNetByAutoRequest()
                                    }
                                }
                            })
                    } catch (e: Throwable) {
                        BaseApp.app().dismissProgress()
                        dismissNoNetView()
                        EventHelper.errorContactPage(e)
                    }
                }

                "saveBank" -> {
                    val submitInfo =
                        viewBinding!!.applyInfoBankView.getSubmitInfo() ?: return
                    //保存银行卡信息
                    ApplyControl.saveBankInfo(
                        submitInfo[0],
                        submitInfo[1],
                        object : OnRequestStringCallback {

                            override fun onNoNet() {
                                if (isFinishing) {
                                    return
                                }
                                startNoNetByAutoRequest()
                            }

                            override fun onRequest(isSuccess: Boolean, array: Array<String>?) {
                                if (isFinishing) {
                                    return
                                }
                                requestList.clear()
                                // Success does not change page; it queues smsVerify and runs it at
                                // once.
                                if (isSuccess) {
                                    requestList.add("smsVerify")

                                    onRequestNetData()
                                } else {
                                    stopNoNetByAutoRequest()
                                }
                            }
                        })
                }

                "smsVerify" -> {
                    //短信验证
                    ApplyControl.getSmsVerify(object : OnRequestPageCallback {
                        override fun onNoNet() {
                            if (isFinishing) {
                                return
                            }
                            startNoNetByAutoRequest()
                        }

                        override fun onRequest(isSuccess: Boolean, page: String?) {
                            if (isFinishing) {
                                return
                            }
                            requestList.clear()
                            // Page "8" chains into MissingInfo. Page "13" opens SmsVerifyActivity
                            // and finishes without the page event. Any other page, including null,
                            // just finishes.
                            if (page == "8") {
                                dismissNoNetView()

                                requestList.add("MissingInfo")

                                onRequestNetData()
                            } else if (page == "13") {
                                stopNoNetByAutoRequest()
                                startActivity(SmsVerifyActivity::class.java)
                                finishEx(false)
                            } else {
                                stopNoNetByAutoRequest()
                                finishEx()
                            }
                        }
                    })
                }

                "liveness" -> {
                    // The layout is the one queued by faceResult: ["liveness", livenessId, elapsed
                    // ms as text]. For example, an elapsed entry of "5500" is sent as 5500L.
                    val livenessId = requestList.get(1)!!
                    val clickSelectTime = requestList.get(2)
                    ApplyControl.liveness(
                        livenessId,
                        clickSelectTime.toLong(),
                        object : OnRequestStringCallback {
                            override fun onNoNet() {
                                if (isFinishing) {
                                    return
                                }
                                startNoNetByAutoRequest()
                            }

                            override fun onRequest(isSuccess: Boolean, array: Array<String>?) {
                                if (isFinishing) {
                                    return
                                }
                                stopNoNetByAutoRequest()
                                requestList.clear()
                                if (isSuccess) {
                                    // The face image comes from LivenessResult, not from the
                                    // server. The server's entry 0 is passed where onAuthInfo
                                    // passes the face URL.
                                    val livenessBitmap = LivenessResult.livenessBitmap
                                    viewBinding!!.applyInfoAuthView.setFaceInfo(array?.get(0), livenessBitmap)
                                }
                            }
                        })
                }

                "idCard" -> {
                    // The layout is the one queued by idCardResult: ["idCard", encoded image
                    // bytes, elapsed ms as text].
                    val orcId = requestList.get(1)!!
                    val clickSelectTime = requestList.get(2)
                    ApplyControl.idCard(
                        orcId,
                        clickSelectTime.toLong(),
                        object : OnRequestStringCallback {
                            override fun onNoNet() {
                                if (isFinishing) {
                                    return
                                }
                                startNoNetByAutoRequest()
                            }

                            override fun onRequest(isSuccess: Boolean, array: Array<String>?) {
                                if (isFinishing) {
                                    return
                                }
                                stopNoNetByAutoRequest()
                                requestList.clear()
                                if (isSuccess) {
                                    // Response entry 0 goes where onAuthInfo passes ocrUrl, and
                                    // entries 1 and 2 where it passes name and number. The locally
                                    // decoded idCardBitmap is shown with the cover.
                                    viewBinding!!.applyInfoAuthView.setIdCardCover(
                                        array?.get(0),
                                        idCardBitmap
                                    )
                                    viewBinding!!.applyInfoAuthView.setIdCardInfo(array?.get(1), array?.get(2))
                                }
                            }
                        })
                }
            }
        } else {
            // Nothing is queued, so the current step's content is fetched; every fetch answers
            // through onApplyInfoCallback.
            when (currentPage) {
                0 -> {
                    //查询认证页面
                    ApplyControl.getAuthInfo(onApplyInfoCallback)
                }

                1 -> {
                    ControlHelper.instance.initAddressList()
                    //查询基本信息页
                    ApplyControl.getBasicsInfo(onApplyInfoCallback)
                }

                2 -> {
                    //查询联系人页
                    ApplyControl.getContactInfo(onApplyInfoCallback)
                }

                3 -> {
                    //查询银行卡页面
                    ApplyControl.getBankInfo(true, onApplyInfoCallback)
                }
            }
        }
    }

    /**
     * Restamps the current step on each return to the screen. That newer time is what saveAuth
     * sends for step 0.
     */
    override fun onResume() {
        super.onResume()
        pageTime.put(currentPage, System.currentTimeMillis())
    }

    override fun setContentLayout(inflater: LayoutInflater): ActivityApplyInfoBinding {
        return ActivityApplyInfoBinding.inflate(inflater)
    }

    override fun destroy() {
    }

    /**
     * Sets the step, stamps its time, rebinds the button color and logs the page event. It then
     * fades the previous step out and slides the new one in. When the slide ends, the end listener
     * hides the steps behind it and fades in the new button row. It skips this if the screen is
     * finishing or a later changePage has already moved currentPage.
     */
    private fun changePage(index: Int) {
        // Showing any step other than contacts clears the back guard. Showing contacts leaves it
        // as it was.
        if (index != 2) {
            isCanBack = true
        }

        currentPage = index
        pageTime.put(index, System.currentTimeMillis())
        bindBtnEnable()

        val end: AnimatorEndListener =
            object : AnimatorEndListener() {
                override fun onAnimationEnd(view: View?) {
                    if (isFinishing) {
                        return
                    } else if (index != currentPage) {
                        return
                    }
                    // Step 0 passes no end listener, so only indices 1 to 3 reach this point.
                    when (index) {
                        2 -> {
                            try {
                                viewBinding!!.applyInfoAuthView.visibility = View.INVISIBLE
                                viewBinding!!.applyInfoBasicsView.visibility = View.INVISIBLE
                                // Scrolled back to the top while hidden.
                                viewBinding!!.applyInfoBasicsView.scrollTo(0, 0)
                                viewBinding!!.bottomLayout.visibility = View.GONE

                                val btnView = viewBinding!!.applyInfoContactsView.btnLayout
                                AnimUtil.animContentAlpha(btnView, true)
                            } catch (e: Throwable) {
                                EventHelper.errorContactPage(e)
                            }
                        }

                        1 -> {
                            viewBinding!!.applyInfoAuthView.visibility = View.INVISIBLE
                            viewBinding!!.applyInfoAuthView.scrollTo(0, 0)
                        }

                        3 -> {
                            viewBinding!!.applyInfoAuthView.visibility = View.INVISIBLE
                            viewBinding!!.applyInfoBasicsView.visibility = View.INVISIBLE
                            viewBinding!!.applyInfoContactsView.visibility = View.INVISIBLE
                            viewBinding!!.applyInfoContactsView.scrollTo(0, 0)
                            viewBinding!!.bottomLayout.visibility = View.GONE

                            val btnView = viewBinding!!.applyInfoBankView.btnLayout
                            AnimUtil.animContentAlpha(btnView, true)
                        }
                    }
                }
            }

        when (index) {
            0 -> {
                EventHelper.enterPage("14")
                viewBinding!!.applyInfoAuthView.scrollTo(0, 0)

                val view = viewBinding!!.applyInfoAuthView
                AnimUtil.animContentAlphaTranslateX(view, true)
            }

            1 -> {
                EventHelper.enterPage("17")
                viewBinding!!.applyInfoBasicsView.scrollTo(0, 0)

                var view: View = viewBinding!!.applyInfoAuthView
                AnimUtil.animContentAlpha(view, false)
                view = viewBinding!!.applyInfoBasicsView
                AnimUtil.animContentAlphaTranslateX(view, true, listener = end)
            }

            2 -> {
                try {
                    EventHelper.enterPage("18")
                    viewBinding!!.applyInfoContactsView.scrollTo(0, 0)

                    var view: View = viewBinding!!.applyInfoBasicsView
                    AnimUtil.animContentAlpha(view, false)
                    view = viewBinding!!.bottomLayout
                    AnimUtil.animContentAlpha(view, false)
                    view = viewBinding!!.applyInfoContactsView.btnLayout
                    // The button row starts transparent and is faded in by the end listener after
                    // the slide.
                    view.alpha = 0f
                    view = viewBinding!!.applyInfoContactsView
                    AnimUtil.animContentAlphaTranslateX(view, true, listener = end)
                } catch (e: Throwable) {
                    EventHelper.errorContactPage(e)
                }
            }

            3 -> {
                EventHelper.enterPage("22")
                viewBinding!!.applyInfoBankView.scrollTo(0, 0)

                var view: View = viewBinding!!.applyInfoContactsView
                AnimUtil.animContentAlpha(view, false)
                view = viewBinding!!.applyInfoBankView.btnLayout
                view.alpha = 0f
                view = viewBinding!!.applyInfoBankView
                AnimUtil.animContentAlphaTranslateX(view, true, listener = end)
            }
        }
    }

    /**
     * Each step first checks completeness through its view and returns silently if the check
     * fails. Otherwise it logs the click, shows progress, makes the matching save action the only
     * entry in requestList and calls onRequestNetData.
     */
    private fun submit() {
        when (currentPage) {
            0 -> {
                // Only null is checked here; onRequestNetData calls getSubmitInfo again to build
                // the request.
                viewBinding!!.applyInfoAuthView.getSubmitInfo() ?: return
                EventHelper.click("14", "1408")
                BaseApp.app().showProgress(this)
                requestList.clear()
                requestList.add("saveAuth")
                onRequestNetData()
            }

            1 -> {
                viewBinding!!.applyInfoBasicsView.getSubmitInfo() ?: return
                EventHelper.click("17", "1707")
                BaseApp.app().showProgress(this)
                requestList.clear()
                requestList.add("saveBasics")
                onRequestNetData()
            }

            2 -> {
                try {
                    // checkInfo runs only when isManualEdit is true. Picked contacts rely on the
                    // size check below.
                    if (isManualEdit) {
                        if (!viewBinding!!.applyInfoContactsView.checkInfo()) {
                            return
                        }
                    }

                    val names = viewBinding!!.applyInfoContactsView.names
                    val phones = viewBinding!!.applyInfoContactsView.phones
                    val relationId = viewBinding!!.applyInfoContactsView.relationIds
                    if (names.size < contacts_max ||
                        phones.size < contacts_max ||
                        relationId.size < contacts_max
                    ) {
                        return
                    }
                    EventHelper.click("18", "1805")
                    BaseApp.app().showProgress(this)
                    requestList.clear()
                    requestList.add("saveContact")
                    onRequestNetData()
                } catch (e: Throwable) {
                    EventHelper.errorContactPage(e)
                }
            }

            3 -> {
                viewBinding!!.applyInfoBankView.getSubmitInfo() ?: return
                EventHelper.click("22", "2204")
                BaseApp.app().showProgress(this)
                requestList.clear()
                requestList.add("saveBank")
                onRequestNetData()
            }
        }
    }

    /**
     * Shared by all four step loads. Each handler ignores results once the screen is finishing and
     * fills only its own step's view.
     */
    private val onApplyInfoCallback: OnApplyInfoCallback = object : OnApplyInfoCallback {
        override fun onNoNet() {
            if (isFinishing) {
                return
            }
            startNoNetByAutoRequest()
        }

        override fun onAuthInfo(
            faceUrl: String?,
            ocrUrl: String?,
            name: String?,
            number: String?,
            religion: ApplyOptionModel?,
            education: ApplyOptionModel?,
            marriage: ApplyOptionModel?
        ) {
            if (isFinishing) {
                return
            }
            stopNoNetByAutoRequest()
            // Server URLs are passed with null bitmaps. The capture results, by contrast, also
            // supply the local image.
            viewBinding!!.applyInfoAuthView.setFaceInfo(faceUrl, null)
            viewBinding!!.applyInfoAuthView.setIdCardCover(ocrUrl, null)
            viewBinding!!.applyInfoAuthView.setIdCardInfo(name, number)
            viewBinding!!.applyInfoAuthView.setOptChooseModel(religion, education, marriage)
        }

        override fun onBasicsInfo(
            myBasicsModel: MyBasicsModel,
            reasonModel: ApplyOptionModel?,
            jobModel: ApplyOptionModel?
        ) {
            if (isFinishing) {
                return
            }
            stopNoNetByAutoRequest()
            viewBinding!!.applyInfoBasicsView.setOptChooseModel(myBasicsModel, reasonModel, jobModel)
        }

        override fun onContactInfo(
            contactNumber: Int,
            isManualEdit: Boolean,
            names: Array<String?>,
            phones: Array<String?>,
            relationIds: Array<String?>,
            list: ArrayList<OptionModel>?
        ) {
            if (isFinishing) {
                return
            }
            try {
                stopNoNetByAutoRequest()

                this@ApplyInfoActivity.isManualEdit = isManualEdit
                // The slot count comes from the names array, not from contactNumber. For example,
                // 3 names make contacts_max 3, so submit needs 3 entries in each list.
                this@ApplyInfoActivity.contacts_max = names.size
                viewBinding!!.applyInfoContactsView.setMax(names.size, isManualEdit)

                // Null names and phones become empty strings. A missing or non-numeric relation id
                // becomes 0; e.g. "x" gives 0.
                for (index in names.indices) {
                    var name = names[index]
                    if (name == null) {
                        name = ""
                    }
                    var phone = phones[index]
                    if (phone == null) {
                        phone = ""
                    }
                    val id = relationIds[index]
                    var type: Int = try {
                        if (!TextUtils.isEmpty(id)) id!!.toInt() else 0
                    } catch (e: Exception) {
                        0
                    }
                    // A fully empty slot is skipped only when editing is not manual. In manual
                    // mode it is still passed to setContactInfo.
                    if ("" == name &&
                        "" == phone &&
                        type == 0 &&
                        !isManualEdit
                    ) {
                        continue
                    }
                    // The relation name comes from the option whose id matches the type. If
                    // several match, the last one wins; if none match, the name stays empty.
                    var relation = ""
                    if (list != null) {
                        for (model in list) {
                            if (type == model.id) {
                                relation = model.name
                            }
                        }
                    }
                    viewBinding!!.applyInfoContactsView.setContactInfo(
                        index,
                        relation,
                        type,
                        name,
                        phone,
                        isManualEdit
                    )
                }
                // Built only once; later calls only refresh its options below.
                if (relationChoose == null) {
                    relationChoose = OptChooseDialog(
                        context,
                        object : OnOptChooseListener {
                            override fun onOptChoose(opt: OptionModel) {
                                try {
                                    when {
                                        // Slots 0 to 3 each log their own code, and slot 4 and
                                        // above share one.
                                        currentSelectIndex == 0 -> EventHelper.dropDownSelection("18", "1806", opt.name)
                                        currentSelectIndex == 1 -> EventHelper.dropDownSelection("18", "1807", opt.name)
                                        currentSelectIndex == 2 -> EventHelper.dropDownSelection("18", "1814", opt.name)
                                        currentSelectIndex == 3 -> EventHelper.dropDownSelection("18", "1815", opt.name)
                                        else -> EventHelper.dropDownSelection("18", "1816", opt.name)
                                    }
                                    currentSelectRelationId = opt.id
                                    currentSelectRelationName = opt.name
                                    isCanBack = true

                                    try {
                                        // Inside this listener, isManualEdit is the parameter of
                                        // the onContactInfo call that built the dialog, not the
                                        // field. When it is false, picking a relation opens the
                                        // phone's contact picker for the slot.
                                        if (isManualEdit) {
                                            viewBinding?.applyInfoContactsView?.setContactInfo(
                                                currentSelectIndex,
                                                currentSelectRelationName,
                                                currentSelectRelationId,
                                                isManualEdit
                                            )
                                        } else {
                                            selectContactsLauncher.launch(
                                                Intent(
                                                    Intent.ACTION_PICK,
                                                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI
                                                )
                                            )
                                        }
                                    } catch (e: Exception) {
                                        EventHelper.errorContactPage(e)
                                    }
                                } catch (e: Throwable) {
                                    EventHelper.errorContactPage(e)
                                }
                            }
                        })
                }
                // A null option list is replaced by an empty one.
                relationChoose?.setData(
                    getString(R.string.relation),
                    list ?: java.util.ArrayList()
                )
            } catch (e: Throwable) {
                EventHelper.errorContactPage(e)
            }
        }

        // Only the first saved card is shown and bankList is unused. With an empty myBankList,
        // only the user name is set.
        override fun onBankInfo(
            name: String,
            myBankList: MutableList<MyBankModel>,
            bankList: MutableList<BankModel>
        ) {
            //bankList 不使用
            stopNoNetByAutoRequest()
            if (isFinishing) {
                return
            }
            viewBinding!!.applyInfoBankView.setUserName(name)
            if (ListUtils.isNotEmpty(myBankList)) {
                val myBankModel = myBankList[0]
                val id = myBankModel.transparent
                val bankName = myBankModel.libertarian
                val bankNumber = myBankModel.crass
                viewBinding!!.applyInfoBankView.setBankName(id, bankName)
                viewBinding!!.applyInfoBankView.setBankNumber(bankNumber)
            }
        }
    }

    /**
     * Only steps 0 and 1 tie the title button's color to their input texts. For other steps
     * nothing is rebound.
     */
    private fun bindBtnEnable() {
        val views: Array<out TextView?>? = when (currentPage) {
            0 -> {
                viewBinding!!.applyInfoAuthView.changeTexts
            }

            1 -> {
                viewBinding!!.applyInfoBasicsView.changeTexts
            }

            else -> {
                null
            }
        }

        if (views == null) {
            return
        }

        // bindBtnEnableColor receives the enable flag that bindTextWatchers computes from the
        // given views.
        viewBinding!!.titleText.bindTextWatchers(
            { view, enable ->
                bindBtnEnableColor(this, view, enable)
            },
            *views
        )
    }

    /**
     * isEvent false skips the page event; the move to SmsVerifyActivity uses it.
     */
    private fun finishEx(isEvent: Boolean = true) {
        // The first call after the relation chooser opens, before an option is picked, is
        // swallowed; the next one finishes the screen.
        if (!isCanBack) {
            isCanBack = true
            return
        }
        if (isEvent) {
            EventHelper.enterPage("13")
        }
        finish()
    }

    companion object {
        @JvmStatic
        fun onInputStateChanged(activity: ApplyInfoActivity?, view: MyTextView, enable: Boolean) = bindBtnEnableColor(activity!!, view, enable)

        @JvmStatic
        private fun bindBtnEnableColor(activity: ApplyInfoActivity, view: MyTextView, enable: Boolean) {
            // Enabled and disabled states use two color resources. The background is redrawn with
            // 16 dp, converted to px, on each change.
            val color = activity.getResourceColor(if (enable)
                R.color.c_ff523b else R.color.c_cccccc)
            view.setRoundBackground(DensityUtil.dip2px(16f).toFloat(), color)
        }

        @JvmStatic
        fun selectContactsResult(activity: ApplyInfoActivity, it: ActivityResult?) {
            try {
                if (it != null && it.resultCode == Activity.RESULT_OK) {
                    val uri = it.data?.data ?: return
                    activity.contentResolver.query(
                        uri, null, null, null, null
                    )?.use { cursor ->
                        try {
                            if (!cursor.moveToFirst()) {
                                return@use
                            }
                            var number = ""
                            var name = ""
                            // A missing column leaves the value empty instead of failing.
                            var index = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                            if (index != -1) {
                                number = cursor.getString(index)
                            }
                            index = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                            if (index != -1) {
                                name = cursor.getString(index)
                            }
                            // The prefix-stripped newNumber is used for the account comparison,
                            // the validity check and the event. The raw number is what is stored
                            // and checked for duplicates.
                            val newNumber = number.removePhonePrefixByYN()

                            if (newNumber.equalsPhone(UserInfoDb.LOGIN_ACCOUNT)) {
                                ErrorTipDialog(
                                    activity.context,
                                    { onContactRequestClick(activity, it) }
                                ).showPhoneNoSameRegister()
                                return@use
                            } else if (activity.viewBinding!!.applyInfoContactsView.phones.contains(number)) {
                                ErrorTipDialog(
                                    activity.context,
                                    { onContactRequestRetryClick(activity, it) }
                                ).showPhoneAlreadyExists()
                                return@use
                            } else {
                                if (!NameValidator.isValidPhoneNumber(newNumber)) {
                                    EventHelper.enterPage("20")

                                    val dialog = ErrorTipDialog(
                                        activity.context, { onSelectContactsClick(activity, it) }
                                    )
                                    // Closing the invalid-number dialog logs the contacts page
                                    // event again.
                                    dialog.setOnDismissListener {
                                        onContactDialogDismiss(it)
                                    }
                                    dialog.showPhoneError()
                                    return@use
                                }
                                val names = activity.viewBinding!!.applyInfoContactsView.names
                                if (names.contains(name)) {
                                    ErrorTipDialog(
                                        activity.context,
                                        { onContactRetryClick(activity, it) }
                                    ).showContactNameError()
                                    return@use
                                }

                                // Only a name of valid length is written straight into the
                                // selected slot, with the relation chosen before.
                                if (NameValidator.isValidNameLength(name)) {
                                    activity.viewBinding!!.applyInfoContactsView.setContactInfo(
                                        activity.currentSelectIndex,
                                        activity.currentSelectRelationName,
                                        activity.currentSelectRelationId,
                                        name,
                                        number,
                                        isManualEdit = false
                                    )
                                    EventHelper.selectContactSuccess(
                                        "18",
                                        activity.currentSelectRelationId,
                                        name,
                                        newNumber,
                                        activity.currentSelectIndex)
                                } else {
                                    EventHelper.enterPage("21")

                                    activity.let {
                                        val dialog = ContactNameDialog(
                                            activity.context,
                                            name,
                                            ContactNameListener(activity,
                                                names,
                                                number,
                                                newNumber)
                                        )
                                        // The dialog cannot be cancelled by back or an outside
                                        // touch. It closes only through ContactNameListener's
                                        // actions.
                                        dialog.setCancelable(false)
                                        dialog.setCanceledOnTouchOutside(false)
                                        dialog.setOnDismissListener { onContactRetryDismiss(it) }
                                        dialog.show()
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            EventHelper.errorContactPage(e)
                        }
                    }
                }
            } catch (e: Throwable) {
                EventHelper.errorContactPage(e)
            }
        }

        @JvmStatic
        fun handleActivityResult(activity: ApplyInfoActivity, result: ActivityResult?) = bankResult(activity, result)

        @JvmStatic
        private fun bankResult(activity: ApplyInfoActivity, it: ActivityResult?) {
            if (it != null && it.resultCode == Activity.RESULT_OK) {
                val bankId = it.data?.getStringExtra("bank")
                val bankName = it.data?.getStringExtra("code")
                activity.viewBinding!!.applyInfoBankView.setBankName(bankId, bankName)
            }
        }

        @JvmStatic
        private fun faceResult(activity: ApplyInfoActivity, it: ActivityResult?) {
            val entity = LivenessResult.resultEntity
            if (entity != null && entity.success) {
                // 人脸检测成功
                val livenessId = LivenessResult.livenessId ?: ""
                KLog.i("liveness_log", "livenessId = $livenessId")
                BaseApp.app().showProgress(activity)
                activity.requestList.clear()
                activity.requestList.add("liveness")
                activity.requestList.add(livenessId)
                // Elapsed capture time as text; e.g. a click at 1000 and a result at 6500 queue
                // "5500".
                activity.requestList.add((System.currentTimeMillis() - activity.clickCaptureTime).toString())
                activity.onRequestNetData()
            } else {
                val code = LivenessResult.code.toString()
                val msg: String = LivenessResult.errorMsg ?: ""
                val livenessId = LivenessResult.livenessId ?: ""
                KLog.i("liveness_log", "code = $code, msg = $msg, livenessId = $livenessId")
                EventHelper.livenessError("14", code, msg, livenessId)
                ToastUtils.show(msg)
            }
        }

        @JvmStatic
        fun idCardResult(activity: ApplyInfoActivity, it: ActivityResult?) {
            if (it != null && it.resultCode == Activity.RESULT_OK) {
                if (it.data == null) return

                val picPath = it.data?.getStringExtra("file")
                // An empty or missing path returns before progress is shown or anything is queued.
                if (ListUtils.isEmpty(picPath)) {
                    return
                }
                //证件认证返回
                BaseApp.app().showProgress(activity)
                activity.requestList.clear()
                activity.requestList.add("idCard")
                //保存本地图片
                activity.idCardBitmap = BitmapFactory.decodeFile(picPath)
                val fileBytes: ByteArray =
                    FileUtils.readBytes(File(picPath!!))
                val orcId = ByteEncoder().encode(fileBytes)
                activity.requestList.add(orcId)
                activity.requestList.add((System.currentTimeMillis() - activity.clickCaptureTime).toString())
                activity.onRequestNetData()
            }
        }

        @JvmStatic
        private fun onSelectContactsClick(activity: ApplyInfoActivity, v: View?) {
            try {
                EventHelper.click("20", "2001")
                activity.requestContact()
            } catch (e: Throwable) {
                EventHelper.errorContactPage(e)
            }
        }

        @JvmStatic
        fun onContactRequestClick(activity: ApplyInfoActivity, it: View?){
            activity.requestContact()
        }

        @JvmStatic
        private fun onContactRequestRetryClick(activity: ApplyInfoActivity, it: View?){
            activity.requestContact()
        }

        @JvmStatic
        fun onContactDialogDismiss(it: DialogInterface?){
            EventHelper.enterPage("18")
        }

        @JvmStatic
        fun onContactRetryClick(activity: ApplyInfoActivity, it: View?){
            activity.requestContact()
        }

        @JvmStatic
        private fun onContactRetryDismiss(dialog: DialogInterface?){
            EventHelper.enterPage("18")
        }
    }
}
