/*
 * Runs a phone-number sign-in flow whose four pages live in loginContentView: phone entry (1),
 * password login (2), registration (3) and password reset (4). Each action checks its input, then
 * fills requestList with a tag and its arguments and calls onRequestNetData, which sends the
 * matching AccountControl call. Each result callback clears requestList, or replaces it to chain a
 * reset into a login. A no-network callback leaves the list in place so a later onRequestNetData
 * can resend the same request. The phone number can also come from the Google phone-hint picker,
 * and a face login goes through a permission grant, a liveness screen and then a "liveness"
 * request.
 */
package com.telsanex.kta.pintar.loan.ui.view.login

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.text.TextUtils
import android.util.Base64
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.valvanor.liveness.lib.utils.entity.LivenessResult
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.HintRequest
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.control.AccountControl
import com.telsanex.kta.pintar.loan.control.ApplyControl
import com.telsanex.kta.pintar.loan.control.callback.OnCheckPhoneCallback
import com.telsanex.kta.pintar.loan.control.callback.OnLivenessInfoCallback
import com.telsanex.kta.pintar.loan.control.callback.OnRequestPageCallback
import com.telsanex.kta.pintar.loan.databinding.ActivityLoginBinding
import com.telsanex.kta.pintar.loan.db.UserInfoDb
import com.telsanex.kta.pintar.loan.helper.CheckPhoneHelper
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.helper.LivenessDetectionHelper
import com.telsanex.kta.pintar.loan.helper.SmsTimerHelper
import com.telsanex.kta.pintar.loan.ui.base.BaseStateActivity
import com.telsanex.kta.pintar.loan.ui.view.MainActivity
import com.telsanex.kta.pintar.loan.ui.view.apply.ApplyGuideActivity
import com.telsanex.kta.pintar.loan.ui.view.liveness.LivenessActivity
import com.telsanex.kta.pintar.loan.ui.view.splash.PrivacyPolicyDialog
import com.telsanex.kta.pintar.loan.utils.AnimUtil
import com.telsanex.kta.pintar.loan.utils.isGoogleService
import com.library.base.app.BaseApp
import com.library.common.help.ToastHelper
import com.library.common.listener.OnClickListenerEx
import com.library.common.utils.activity.DensityUtil
import com.library.common.utils.activity.KeyboardVisUtil
import com.library.common.utils.activity.ToastUtils
import com.library.common.utils.activity.UIUtil
import com.library.common.utils.activity.WindowUtil
import com.library.common.utils.klog.KLog
import com.library.view.MyTextView
import unnamed.ClientSettings
import unnamed.CredentialClient
import unnamed.CredentialOptions
import unnamed.NameValidator
import unnamed.NetworkUtils
import unnamed.PendingIntentFlags2
import com.google.android.gms.common.internal.Preconditions
import unnamed.SecureRandomHolder
import unnamed.StringUtils

/**
 * The page number from loginContentView.currentPage decides what titleText does, which title is
 * shown and which analytics page code is reported.
 */
class LoginActivity : BaseStateActivity<ActivityLoginBinding>() {

    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which registerForActivityResult requires. A chosen phone number fills page 1 and starts
     * loginOrRegister straight away.
     */
    private val googlePhoneLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) {
        it.onGooglePhoneResult(this)
    }

    /**
     * Started from onPermissionsSuccess. The handler reads the outcome from the static
     * LivenessResult rather than from the returned intent.
     */
    private val faceLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        it.onFaceLauncherResult(this)
    }

    /**
     * Time of the last unhandled back press. Two presses less than 1000 ms apart close every
     * activity.
     */
    private var lastTime: Long = 0L

    /**
     * Indexed by page - 1, so the order must match the page numbers: page 1 shows login_title, 2
     * shows login_title3, 3 shows login_title2 and 4 shows login_title4.
     */
    private val titleArray = arrayOf(R.string.login_title, R.string.login_title3, R.string.login_title2, R.string.login_title4)

    /**
     * One-shot guard: once cleared, the picker is not offered again by this instance, even from
     * onNewIntent.
     */
    private var isShowGooglePhone: Boolean = true

    /**
     * The pending request: index 0 is the tag read by request(), and the later entries are that
     * tag's arguments in the order the builder added them.
     */
    private var requestList = ArrayList<String>()

    /**
     * Binds the current page's input fields (changeTexts) to titleText so the button colour
     * follows whether it can be used. It runs again on every page change because each page exposes
     * different fields, and nothing is bound when changeTexts is null.
     */
    private fun bindBtnEnable() {
        viewBinding?.apply {
            loginContentView.changeTexts?.let {
                titleText.bindTextWatchers({ view, isEnable ->
                    view.updateButtonEnableColor(this@LoginActivity, isEnable)
                }, *it)
            }
        }
    }

    /**
     * Cross-fades the titles: title fades in with the new text while title2 fades out with the old
     * text.
     */
    private fun changeTitleText(newString: String, oldString: String) {
        viewBinding?.apply {
            AnimUtil.animContentAlpha(title, true)
            AnimUtil.animContentAlpha(title2, false)
            title.text = newString
            title2.text = oldString
        }
    }

    /**
     * Reads the phone from the current content view, not from the liveness result, and queues it
     * with the liveness id.
     */
    private fun faceLogin(livenessId: String) {
        val phone = viewBinding!!.loginContentView.loginPhone
        BaseApp.app().showProgress(this)
        requestList.clear()
        requestList.add("liveness")
        requestList.add(phone)
        requestList.add(livenessId)
        onRequestNetData()
    }

    /**
     * Reads the reset fields in the order phone, SMS code, new password, confirmation. The checks
     * run in that order, and the first failure shows a toast and returns before any progress or
     * request starts.
     */
    private fun forgetPassword() {
        val list = viewBinding!!.loginContentView.forgetPassword
        val phone = list[0]
        val smsCode = list[1]
        val password = list[2]
        val confirmPsd = list[3]
        if (!NameValidator.isValidPassword(password)) {
            ToastHelper.show(viewBinding!!.phoneLayout, getString(R.string.password_error))
            return
        }
        if (password != confirmPsd) {
            ToastHelper.show(viewBinding!!.phoneLayout, getString(R.string.password_unlike))
            return
        }
        // Only a minimum length is checked here. For example, with valid matching passwords, the
        // code "123" stops here while "1234" passes.
        if (smsCode.length < 4) {
            ToastHelper.show(viewBinding!!.phoneLayout, getString(R.string.sms_code_error))
            return
        }
        EventHelper.click("11", "1108")
        BaseApp.app().showProgress(this)
        requestList.clear()
        requestList.add("forget")
        requestList.add(phone)
        requestList.add(password)
        requestList.add(smsCode)
        onRequestNetData()
    }

    /**
     * Only the password is validated here; the phone was already checked on page 1 by
     * loginOrRegister.
     */
    private fun login() {
        val list = viewBinding!!.loginContentView.loginPassword
        val phone = list[0]
        val pwd = list[1]
        if (!NameValidator.isValidPassword(pwd)) {
            ToastHelper.show(viewBinding!!.phoneLayout, getString(R.string.password_error))
            return
        }
        EventHelper.click("10", "1002")
        BaseApp.app().showProgress(this)
        requestList.clear()
        requestList.add("login")
        requestList.add(phone)
        requestList.add(pwd)
        onRequestNetData()
    }

    /**
     * Called from the page 1 button and from the Google picker result. The account is stored in
     * UserInfoDb before the request is sent, and what gets queued is
     * CheckPhoneHelper.submit(phone), not the raw number.
     */
    private fun loginOrRegister() {
        val phone = viewBinding!!.loginContentView.loginPhone
        if (!NameValidator.isValidPhoneNumber(phone)) {
            ToastHelper.show(viewBinding!!.phoneLayout, getString(R.string.phone_format_error))
            return
        }
        EventHelper.click("09", "0903")
        BaseApp.app().showProgress(this)
        UserInfoDb.LOGIN_ACCOUNT = phone
        val checkPhone = CheckPhoneHelper.submit(phone)
        requestList.clear()
        requestList.add("phone")
        requestList.add(checkPhone)

        onRequestNetData()
    }

    /**
     * Same validation order as the reset: password format first, then the confirmation match. A
     * failure returns before the progress dialog is shown.
     */
    private fun register() {
        val list = viewBinding!!.loginContentView.registerPassword
        val phone = list[0]
        val pwd = list[1]
        val confirmPsd = list[2]
        if (!NameValidator.isValidPassword(pwd)) {
            ToastHelper.show(viewBinding!!.phoneLayout, getString(R.string.password_error))
            return
        }
        if (pwd != confirmPsd) {
            ToastHelper.show(viewBinding!!.phoneLayout, getString(R.string.password_unlike))
            return
        }
        EventHelper.click("12", "1206")
        BaseApp.app().showProgress(this)
        requestList.clear()
        requestList.add("register")
        requestList.add(phone)
        requestList.add(pwd)
        onRequestNetData()
    }

    /**
     * 提交接口
     */
    override fun onRequestNetData() {
        if (requestList.isEmpty()) {
            stopNoNetByAutoRequest()
            return
        }
        request(requestList[0])
    }

    /**
     * 请求
     */
    private fun request(tag: String) {
        //处理请求
        when (tag) {
            "phone" -> {
                // This entry holds the value from CheckPhoneHelper.submit, which may differ from
                // the number typed.
                val phone = requestList[1]
                AccountControl.checkPhone(phone, object : OnCheckPhoneCallback {
                    override fun onCheckPhone(page: String?, isCanFaceLogin: Boolean) {
                        stopNoNetByAutoRequest()
                        requestList.clear()
                        // Any page value other than "1" or "0" only clears the pending request and
                        // leaves the current page unchanged.
                        if ("1" == page) {
                            //登录页面
                            viewBinding!!.loginContentView.setCanFaceLogin(isCanFaceLogin)
                            viewBinding!!.loginContentView.changePageToLoginPassword()
                        } else if ("0" == page) {
                            //注册页面
                            viewBinding!!.loginContentView.changePageToRegisterPassword()
                        }
                    }

                    override fun onNoNet() {
                        startNoNetByAutoRequest()
                    }
                })
            }
            "forget" -> {
                val phone = requestList[1]
                val pwd = requestList[2]
                // The SMS code is read directly as entry 3, which matches the order used by
                // forgetPassword.
                AccountControl.resetPassword(phone, pwd, requestList[3], object : OnRequestPageCallback {
                    override fun onNoNet() {
                        startNoNetByAutoRequest()
                    }

                    // On success, stopNoNetByAutoRequest is not called. The list is replaced with
                    // a "login" request using the same phone and the new password, so the progress
                    // carries straight into logging in.
                    override fun onRequest(isSuccess: Boolean, page: String?) {
                        requestList.clear()
                        if (isSuccess) {
                            //忘记密码重设密码成功，登录
                            requestList.add("login")
                            requestList.add(phone)
                            requestList.add(pwd)
                            onRequestNetData()
                        } else {
                            stopNoNetByAutoRequest()
                        }
                    }
                })
            }
            "login" -> {
                val phone = requestList[1]
                val pwd = requestList[2]
                AccountControl.login(phone, pwd, object : OnRequestPageCallback {
                    override fun onNoNet() {
                        startNoNetByAutoRequest()
                    }

                    // Routing on success: "2" opens ApplyGuideActivity and resets to page 1, and
                    // "9" opens MainActivity and finishes. Any other page value, or a failure,
                    // moves to the password login page unless it is already showing. For example,
                    // a successful reset from page 4 followed by a login returning page "5" lands
                    // on page 2.
                    override fun onRequest(isSuccess: Boolean, page: String?) {
                        stopNoNetByAutoRequest()
                        requestList.clear()
                        if (isSuccess) {
                            if (page == "2") {
                                //信息填写页面
                                startActivity(ApplyGuideActivity::class.java)
                                viewBinding!!.loginContentView.changePageToLoginOrRegister()
                            } else if (page == "9") {
                                //首页
                                startActivity(MainActivity::class.java)
                                finish()
                                return
                            } else {
                                if (viewBinding!!.loginContentView.currentPage != 2) {
                                    viewBinding!!.loginContentView.changePageToLoginPassword(true)
                                }
                                return
                            }
                        } else {
                            if (viewBinding!!.loginContentView.currentPage != 2) {
                                viewBinding!!.loginContentView.changePageToLoginPassword(true)
                            }
                        }
                    }
                })
            }
            "liveness" -> {
                val phone = requestList[1]
                val livenessId = requestList[2]
                AccountControl.loginFace(phone, livenessId, object : OnRequestPageCallback {
                    override fun onNoNet() {
                        startNoNetByAutoRequest()
                    }

                    // Uses the same "2"/"9" routing as the password login, but a failure or any
                    // other page value leaves the view unchanged.
                    override fun onRequest(isSuccess: Boolean, page: String?) {
                        stopNoNetByAutoRequest()
                        requestList.clear()
                        if (isSuccess) {
                            if (page == "2") {
                                //信息填写页面
                                startActivity(ApplyGuideActivity::class.java)
                                viewBinding!!.loginContentView.changePageToLoginOrRegister()
                            } else if (page == "9") {
                                //首页
                                startActivity(MainActivity::class.java)
                                finish()
                            }
                        }
                    }
                })
            }
            "sms" -> {
                val phone = requestList[1]
                AccountControl.sendSms(phone, object : OnRequestPageCallback {
                    override fun onNoNet() {
                        startNoNetByAutoRequest()
                    }

                    // The countdown is reset only after the server confirms the code was sent, so
                    // a failed send does not lock the resend button.
                    override fun onRequest(isSuccess: Boolean, page: String?) {
                        stopNoNetByAutoRequest()
                        requestList.clear()
                        if (isSuccess) {
                            //验证码已发送至此手机
                            SmsTimerHelper.resetSmsTimer()
                        }
                    }
                })
            }
            "register" -> {
                val phone = requestList[1]
                val pwd = requestList[2]
                AccountControl.register(phone, pwd, object : OnRequestPageCallback {
                    override fun onNoNet() {
                        startNoNetByAutoRequest()
                    }

                    // A successful registration goes straight to the apply guide and returns the
                    // content view to page 1, without checking the page value.
                    override fun onRequest(isSuccess: Boolean, page: String?) {
                        stopNoNetByAutoRequest()
                        requestList.clear()
                        if (isSuccess) {
                            ToastUtils.show(getString(R.string.register_success))
                            startActivity(ApplyGuideActivity::class.java)
                            viewBinding!!.loginContentView.changePageToLoginOrRegister()
                        }
                    }
                })
            }
        }
    }

    /**
     * The phone comes from the reset page's first field, and no format check is done before
     * sending.
     */
    private fun sendSms() {
        val phone = viewBinding!!.loginContentView.forgetPassword[0]
        BaseApp.app().showProgress(this)
        requestList.clear()
        requestList.add("sms")
        requestList.add(phone)
        onRequestNetData()
    }

    @SuppressLint("VisibleForTests")
    private fun showGooglePhone() {
        if (!isGoogleService()) return
        if (!isShowGooglePhone) return
        isShowGooglePhone = false
        val builder = CredentialPickerConfig.Builder()
        builder.setShowAddAccountButton(false)
        val config = builder.build()
        val hintRequest = HintRequest.Builder().setHintPickerConfig(config)
            .setEmailAddressIdentifierSupported(false).setPhoneNumberIdentifierSupported(true).build()
        val client = CredentialClient(this, CredentialOptions.DEFAULT)
        val context: Context = client.context
        var logSessionId = (client.settings as ClientSettings.Builder).sessionId
        Preconditions.checkNotNull(context, "context must not be null")
        // When the client has no session id, 16 random bytes encoded as Base64 are used instead.
        if (TextUtils.isEmpty(logSessionId)) {
            val bytes = ByteArray(16)
            SecureRandomHolder.random.nextBytes(bytes)
            logSessionId = Base64.encodeToString(bytes, 11)
        } else {
            Preconditions.checkNotNull(logSessionId)
        }
        val intent = Intent("com.google.android.gms.auth.api.credentials.PICKER")
        intent.putExtra("claimedCallingPackage", null as String?)
        intent.putExtra("logSessionId", logSessionId)
        // The parcel's bytes are copied out by marshall before recycle returns the parcel to the
        // pool, so the recycled parcel is not read again.
        val parcel = Parcel.obtain()
        hintRequest.writeToParcel(parcel, 0)
        val bytes = parcel.marshall()
        parcel.recycle()
        intent.putExtra("com.google.android.gms.credentials.HintRequest", bytes)
        // FLAG_UPDATE_CURRENT with a fixed request code makes a repeated call reuse the same
        // PendingIntent with its extras replaced.
        val pendingIntent = PendingIntent.getActivity(context, 2000, intent, PendingIntentFlags2.MUTABLE_FLAG or PendingIntent.FLAG_UPDATE_CURRENT)
        val intentSenderRequest = IntentSenderRequest.Builder(pendingIntent.intentSender).build()
        // When nothing resolves the picker intent, the launch is skipped silently.
        if (intent.resolveActivity(packageManager) != null) {
            googlePhoneLauncher.launch(intentSenderRequest)
        }
    }

    override fun initByCreate() {
        EventHelper.enterPage("09")
        CheckPhoneHelper.intoLoginPage()
    }

    /**
     * Wires the buttons, the privacy dialog and the content view's callbacks. bindBtnEnable runs
     * here so the first page's fields drive the button before any page change.
     */
    override fun initEvent() {
        viewBinding!!.backBtn.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                //退回上一个页面
                viewBinding!!.loginContentView.backPage()
            }
        })

        viewBinding!!.titleText.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                // Pages outside 1 to 4 do nothing.
                when (viewBinding!!.loginContentView.currentPage) {
                    1 -> {
                        //下一步
                        loginOrRegister()
                    }

                    2 -> {
                        //登录
                        login()
                    }

                    3 -> {
                        //注册
                        register()
                    }

                    4 -> {
                        //重设密码
                        forgetPassword()
                    }
                }
            }
        })

        viewBinding!!.privacyPolicy.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                // Page 4 reports no click event; the privacy link is hidden on that page by
                // onPageChange.
                when (viewBinding!!.loginContentView.currentPage) {
                    1 -> EventHelper.click("09", "0904")
                    2 -> EventHelper.click("10", "1008")
                    3 -> EventHelper.click("12", "1207")
                }
                //隐私协议
                viewBinding!!.privacyPolicyDialog.show()
                // The status bar icons are switched to dark while the privacy dialog is showing.
                WindowUtil.setStatusBarIconDark(window, true)
            }
        })

        viewBinding!!.privacyPolicyDialog.listener = object : PrivacyPolicyDialog.OnPrivacyPolicyDismissListener {
            override fun onDismiss() {
                //已经关闭隐私协议
                when (viewBinding!!.loginContentView.currentPage) {
                    1 -> EventHelper.enterPage("09")
                    2 -> EventHelper.enterPage("10")
                    3 -> EventHelper.enterPage("12")
                    4 -> EventHelper.enterPage("11")
                }
            }
        }

        bindBtnEnable()
        viewBinding!!.loginContentView.setOnLoginContentListener(object : OnLoginContentListener {
            override fun onHasInputAll(inputAll: Boolean) {
                viewBinding?.titleText?.setEnableAlpha(inputAll)
            }

            // CheckPhoneHelper is notified about page 1 before the null check, so it still runs
            // after the binding is gone. The remaining steps need the binding.
            override fun onPageChange(page: Int, oldPage: Int) {
                if (page == 1) CheckPhoneHelper.intoLoginPage()
                if (viewBinding == null) return
                bindBtnEnable()
                changeTitleText(getResourceString(titleArray[page - 1]), getResourceString(titleArray[oldPage - 1]))

                // The back button fades in when leaving page 1, and fades out and is disabled when
                // returning to it. Moves between pages 2, 3 and 4 leave it as it is.
                if (page > 1 && oldPage == 1) {
                    AnimUtil.animContentAlpha(viewBinding!!.backBtn, true, true)
                } else if (page == 1 && oldPage > 1) {
                    AnimUtil.animContentAlpha(viewBinding!!.backBtn, false)
                    viewBinding!!.backBtn.setEnabled(false)
                }

                // Page 4 hides the privacy link and shows the sure2 label on the button; leaving
                // page 4 restores both.
                if (page < 4 && oldPage == 4) {
                    AnimUtil.animContentAlpha(viewBinding!!.privacyPolicy, true, true)
                    viewBinding!!.titleText.text = getResourceString(R.string.login_btn)
                } else if (page == 4 && oldPage < 4) {
                    AnimUtil.animContentAlpha(viewBinding!!.privacyPolicy, false, true)
                    viewBinding!!.titleText.text = getResourceString(R.string.sure2)
                }
            }

            override fun onSendSms() {
                //发送短信（获取验证码）
                sendSms()
            }

            override fun onFaceLogin() {
                //点击人脸登录
                EventHelper.click("10", "1003")
                requestCamera()
            }
        })
    }

    override fun initView() {
        KeyboardVisUtil.assistActivity(this)

        UIUtil.setStatusBarPadding(viewBinding!!.contentLayout)

        //签约隐私协议
        val string1 = getResourceString(R.string.privacy_policy1)
        // The colour span starts two characters before the end of string1 and covers string2's
        // length. For example, lengths 20 and 10 colour characters 18 to 28, which lines up with
        // string2 only when its placeholder is the last two characters of string1.
        val string2 = getResourceString(R.string.privacy_policy2)
        viewBinding!!.privacyPolicy.setColoredText(String.format(string1, string2), getResourceColor(R.color.color_primary), string1.length - 2, string1.length - 2 + string2.length)

        // Moves the back button below the status bar by using the bar height as its top margin.
        val params = viewBinding!!.backBtn.layoutParams as FrameLayout.LayoutParams
        params.topMargin = DensityUtil.getStatusBarHeight()
        viewBinding!!.backBtn.layoutParams = params
    }

    override fun obtainData() {
        // A "page" extra of "2" opens the apply guide directly and skips the phone picker.
        if ("2" == intent.getStringExtra("page")) {
            startActivity(ApplyGuideActivity::class.java)
        } else {
            showGooglePhone()
        }
    }

    override fun destroy() {

    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is handled in this order: close the privacy dialog, then let the content view step
        // back a page, then apply the double-press exit. Back is always consumed, so super never
        // receives it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //退回上一个页面
            if (viewBinding?.let { it.privacyPolicyDialog.isShowing() } == true) {
                viewBinding!!.privacyPolicyDialog.dismiss()
                return true
            }

            if (viewBinding?.loginContentView?.backPage() == true) return true

            // For example, a first press at t=0 only records the time, and a second press at t=700
            // closes all activities because 700 < 1000.
            if (System.currentTimeMillis() - lastTime < 1000) {
                BaseApp.app().removeAllActivity()
                finish()
            }
            lastTime = System.currentTimeMillis()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * The picker is offered again only if the one-shot guard is still set, and the current page is
     * reported as entered again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        showGooglePhone()
        when (viewBinding!!.loginContentView.currentPage) {
            1 -> EventHelper.enterPage("09")
            2 -> EventHelper.enterPage("10")
            3 -> EventHelper.enterPage("12")
            4 -> EventHelper.enterPage("11")
        }
    }

    /** 设置布局ID */
    override fun setContentLayout(inflater: LayoutInflater) = ActivityLoginBinding.inflate(inflater)

    /**
     * 选择谷歌账号回调.
     */
    companion object {
        // Both arguments must be non-null; the !! operators throw on null.
        @JvmStatic
        fun handleLoginResult(activity: LoginActivity?, result: ActivityResult?) = result!!.onGooglePhoneResult(activity!!)

        // Only RESULT_OK with a non-empty credential id is used. A "+62" prefix is removed along
        // with spaces, so "+62 812 3456" becomes "8123456". Numbers without the prefix are checked
        // as they are, spaces included. A valid number is shown on page 1 and submitted
        // immediately.
        private fun ActivityResult.onGooglePhoneResult(activity: LoginActivity) {
            if (resultCode == Activity.RESULT_OK) {
                data?.let {
                    val credential: Credential? = it.getParcelableExtra("com.google.android.gms.credentials.Credential")
                    if (!TextUtils.isEmpty(credential?.id)) {
                        val phone = credential?.id ?: ""
                        KLog.i("lumo", StringUtils.concat("phone = ", phone))
                        if (StringUtils.isValidString(phone)) {
                            if (phone.startsWith("+62")) {
                                val loginPhone = phone.substring(3).replace(" ", "")
                                if (NameValidator.isValidPhoneNumber(loginPhone)) {
                                    CheckPhoneHelper.onGoogleServiceSelect(loginPhone)
                                    activity.viewBinding?.loginContentView?.setLoginPhone(loginPhone)
                                    activity.loginOrRegister()
                                }
                            } else {
                                if (NameValidator.isValidPhoneNumber(phone)) {
                                    CheckPhoneHelper.onGoogleServiceSelect(phone)
                                    activity.viewBinding?.loginContentView?.setLoginPhone(phone)
                                    activity.loginOrRegister()
                                }
                            }
                        }
                    }
                }
            }
        }

        // The result code and intent are ignored; success is read from LivenessResult, and a null
        // entity counts as a failure. On failure, the code, message and id are logged and
        // reported, and the message, which may be empty, is shown as a toast.
        private fun ActivityResult.onFaceLauncherResult(activity: LoginActivity) {
            if (LivenessResult.resultEntity?.success ?: false) {
                val livenessId = LivenessResult.livenessId ?: ""
                KLog.i("lumo", StringUtils.concat("livenessId = ", livenessId))
                activity.faceLogin(livenessId)
            } else {
                val code = LivenessResult.code.toString()
                val errorMsg = LivenessResult.errorMsg ?: ""
                val livenessId = LivenessResult.livenessId ?: ""

                KLog.i("lumo", "code = $code, msg = $errorMsg, livenessId = $livenessId")

                EventHelper.livenessError("10", code, errorMsg, livenessId)
                ToastUtils.show(errorMsg)
            }
        }

        // Gives the button rounded 16dp corners, coloured primary when enabled and grey when
        // disabled.
        private fun MyTextView.updateButtonEnableColor(activity: LoginActivity, isEnable: Boolean) {
            val color = activity.getResourceColor(if (isEnable) R.color.color_primary else R.color.color_646669)
            setRoundBackground(DensityUtil.dip2px(16f).toFloat(), color)
        }

        // Static entry point that forwards to the private extension function.
        @JvmStatic
        fun onFaceLauncherResult(activity: LoginActivity, result: ActivityResult) = result.onFaceLauncherResult(activity)

        @JvmStatic
        fun handleTextState(activity: LoginActivity, view: MyTextView, isEnable: Boolean) = view.updateButtonEnableColor(activity, isEnable)
    }

    /**
     * Notifies CheckPhoneHelper each time the screen returns to the foreground, not only when page
     * 1 is shown.
     */
    override fun onResume() {
        super.onResume()
        CheckPhoneHelper.intoLoginPage()
    }

    override fun onPermissionsSuccess(permissionsType: Int, permissions: Array<String>) {
        super.onPermissionsSuccess(permissionsType, permissions)
        // Only permission type 257 leads to face login. The network is checked both before and
        // after fetching the liveness info because the callback arrives later, and the liveness
        // screen opens only if LivenessDetectionHelper initialises.
        if (permissionsType == 257) {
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
                        faceLauncher.launch(Intent(context, LivenessActivity::class.java))
                    }
                }
            })
        }
    }
}
