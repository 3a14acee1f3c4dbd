/*
 * Shows one of four stacked sub-pages (phone entry, login password, register password, forgot
 * password) inside a ConstraintLayout and moves between them with a 300 ms fade-and-slide that
 * also animates this layout's own height. Pages are numbered 1 to 4, and findViewByPage maps each
 * number to a layout. currentPage, the back-stack pageHistoryList and the measured heightMap are
 * shared by every navigation method. initView is posted to run after first layout so that heights
 * are recorded before any animation reads them. Every text edit rechecks whether the current
 * page's fields are all filled and reports the result through OnLoginContentListener, which also
 * hears about page changes, face login and SMS requests.
 */
package com.telsanex.kta.pintar.loan.ui.view.login

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.databinding.LayoutLoginContentBinding
import com.telsanex.kta.pintar.loan.db.UserInfoDb
import com.telsanex.kta.pintar.loan.helper.CheckPhoneHelper
import com.telsanex.kta.pintar.loan.helper.EditTextEventHelper
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.helper.SmsTimerHelper
import com.telsanex.kta.pintar.loan.listener.OnTextChangeSizeListener
import com.library.common.listener.OnClickListenerEx
import com.library.common.utils.activity.DensityUtil
import com.library.view.MyEditText
import com.library.view.MyImageView
import unnamed.AnimCallback
import unnamed.EditTextReader
import unnamed.ListUtils
import unnamed.TaskRunnable2
import unnamed.ViewAnimationHelper

class LoginContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Holds 1 to 4 and starts on the phone page. Only changePage writes it, and it is updated
     * before the animation starts, so animation callbacks already see the new page.
     */
    var currentPage: Int = 1
        private set
    private val binding: LayoutLoginContentBinding
    /**
     * Stack of pages to return to. backPage pops the last entry, and changePage clears the stack
     * whenever page 1 is reached.
     */
    private val pageHistoryList = ArrayList<Int>(4)
    /**
     * Filled once by initViewHeight. A missing entry is read as 0, which would collapse the
     * container to zero height.
     */
    private val heightMap: MutableMap<View, Int> = LinkedHashMap<View, Int>(4)
    private var onLoginContentListener: OnLoginContentListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_login_content, this)
        binding = LayoutLoginContentBinding.bind(this)

        // Seeds the phone field from the stored account: text size 14 when ListUtils reports it
        // empty, 16 otherwise, with the clear icon shown only when there is text. binding.phone is
        // the copy that pages 2 to 4 read.
        val loginAccount = UserInfoDb.LOGIN_ACCOUNT
        binding.loginPhone.setPhone()
        binding.loginPhone.setTextEx(loginAccount)
        binding.loginPhone.setTextSize(if (ListUtils.isEmpty(loginAccount)) 14f else 16f)
        binding.iconImage.setVisibility(if (ListUtils.isEmpty(loginAccount)) GONE else VISIBLE)
        binding.phone.setText(loginAccount)

        // Posted so that initView runs after the children have been measured and laid out.
        // Listeners are attached synchronously before that.
        binding.loginLayout.post(Runnable { this.initView() })
        initListener()
    }

    fun setOnLoginContentListener(onLoginContentListener: OnLoginContentListener?) {
        this.onLoginContentListener = onLoginContentListener
    }

    /**
     * Numbers outside 1 to 4 give null, which every caller treats as a no-op.
     */
    private fun findViewByPage(page: Int): View? {
        when (page) {
            1 -> return binding.loginLayout
            2 -> return binding.inputPasswordLayout
            3 -> return binding.registerPasswordLayout
            4 -> return binding.forgetPasswordLayout
            else -> return null
        }
    }

    /**
     * Each input is paired with a divider view and two event ids for EditTextEventHelper. Only the
     * phone field also forwards its focus changes to CheckPhoneHelper.
     */
    private fun initListener() {
        EditTextEventHelper(binding.loginPhone, binding.referralDivider, "09", "0901").setOnFocusChangeListener { v: View, isFocus: Boolean ->
            CheckPhoneHelper.onChangeFocus(isFocus)
        }
        EditTextEventHelper(binding.loginPassword, binding.smsDivider, "10", "1004")
        EditTextEventHelper(binding.registerPassword, binding.bottomDivider, "12", "1202")
        EditTextEventHelper(binding.registerPassword2, binding.bottomSpacer, "12", "1203")
        EditTextEventHelper(binding.forgetPasswordSms, binding.captchaDivider, "11", "1103")
        EditTextEventHelper(binding.forgetPassword, binding.divider, "11", "1104")
        EditTextEventHelper(binding.forgetPassword2, binding.phoneUnderline, "11", "1105")

        binding.loginPhone.addTextChangedListener(object :
            OnTextChangeSizeListener(binding.loginPhone, 16f, 14f) {
            // The raw callback passes the inserted character count to CheckPhoneHelper; the
            // string-and-length overload below handles the page-level updates.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                CheckPhoneHelper.onPhoneChange(s.toString(), count)
            }

            override fun onTextChanged(s: String, len: Int) {
                super.onTextChanged(s, len)
                // The phone is mirrored into binding.phone only on page 1. Once another page is
                // showing, the number those pages submit stays as it was when page 1 was left.
                if (currentPage == 1) {
                    binding.phone.setText(s)
                }
                binding.iconImage.setVisibility(if (len == 0) GONE else VISIBLE)

                checkCurrentHasInputAll()
            }
        })
        binding.iconImage.setOnClickListener(View.OnClickListener {
            EventHelper.click("09", "0902")
            binding.loginPhone.setTextEx("")
        })

        // Each password-type field reruns the completeness check, so the listener's enabled state
        // follows every keystroke on the current page.
        binding.loginPassword.addTextChangedListener(object :
            OnTextChangeSizeListener(binding.loginPassword, 16f, 14f) {
            override fun onTextChanged(s: String, len: Int) {
                super.onTextChanged(s, len)
                checkCurrentHasInputAll()
            }
        })
        binding.registerPassword.addTextChangedListener(object :
            OnTextChangeSizeListener(binding.registerPassword, 16f, 14f) {
            override fun onTextChanged(s: String, len: Int) {
                super.onTextChanged(s, len)
                checkCurrentHasInputAll()
            }
        })
        binding.registerPassword2.addTextChangedListener(object :
            OnTextChangeSizeListener(binding.registerPassword2, 16f, 14f) {
            override fun onTextChanged(s: String, len: Int) {
                super.onTextChanged(s, len)
                checkCurrentHasInputAll()
            }
        })
        binding.forgetPasswordSms.addTextChangedListener(object :
            OnTextChangeSizeListener(binding.forgetPasswordSms, 16f, 14f) {
            override fun onTextChanged(s: String, len: Int) {
                super.onTextChanged(s, len)
                checkCurrentHasInputAll()
            }
        })
        binding.forgetPassword.addTextChangedListener(object :
            OnTextChangeSizeListener(binding.forgetPassword, 16f, 14f) {
            override fun onTextChanged(s: String, len: Int) {
                super.onTextChanged(s, len)
                checkCurrentHasInputAll()
            }
        })
        binding.forgetPassword2.addTextChangedListener(object :
            OnTextChangeSizeListener(binding.forgetPassword2, 16f, 14f) {
            override fun onTextChanged(s: String, len: Int) {
                super.onTextChanged(s, len)
                checkCurrentHasInputAll()
            }
        })

        // Each eye icon toggles its own field through a companion wrapper that supplies that
        // field's icon and event ids.
        binding.smsIcon.setOnClickListener { toggleLoginPasswordVisibility(this, it) }
        binding.footerIcon.setOnClickListener { toggleRegisterPasswordVisibility(this, it) }
        binding.bottomIcon.setOnClickListener { toggleRegisterPassword2Visibility(this, it) }
        binding.clearPhoneImage.setOnClickListener { toggleForgetPasswordVisibility(this, it) }
        binding.passwordToggleImage.setOnClickListener {
            togglePasswordVisibility(it, "11", "1107", binding.passwordToggleImage, binding.forgetPassword2)
        }

        // Opens the forgot-password page with history recorded, so backPage returns to the
        // login-password page.
        binding.titleText.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                EventHelper.click("10", "1006")
                changePageToForgetPassword()
            }
        })
        binding.captchaText.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                onLoginContentListener?.onFaceLogin()
            }
        })
        binding.forgotPasswordText.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                EventHelper.click("11", "1102")
                onLoginContentListener?.onSendSms()
            }
        })
        // Registers one listener with SmsTimerHelper, which onDetachedFromWindow removes again. A
        // positive time shows a countdown (45 becomes "45s") with the button dimmed; 0 or less
        // restores the send label. Exceptions thrown while updating are printed and swallowed.
        SmsTimerHelper.setOnSmsTimerListener(object : SmsTimerHelper.OnSmsTimerListener {
            override fun onSmsTimer(time: Int) {
                try {
                    if (time > 0) {
                        binding.forgotPasswordText.setText(time.toString() + "s")
                        binding.forgotPasswordText.setEnableAlpha(false)
                    } else {
                        binding.forgotPasswordText.setText(context.getString(R.string.login_send_sms))
                        binding.forgotPasswordText.setEnableAlpha(true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Flips the selected flag of the clicked view; in every caller that view is also the icon.
     * Selected means shown: the icon switches to the show image and the field becomes visible.
     * resetContentData reverts a selected icon with performClick so that the flag, icon and field
     * stay in step, which also logs the click event.
     */
    private fun togglePasswordVisibility(v: View, pageId: String, clickId: String, icon: MyImageView, field: MyEditText) {
        EventHelper.click(pageId, clickId)
        val isSelected = !v.isSelected()
        v.setSelected(isSelected)
        icon.setImageResource(if (isSelected) R.mipmap.ic_password_show else R.mipmap.ic_password_gone)
        field.setPasswordVis(isSelected)
    }

    /**
     * Order matters. Heights must be measured while every page is still laid out, before the loop
     * below sets them GONE. changePage on the same page then calls resetContentHeight, which reads
     * those heights. isInit suppresses the page-enter event.
     */
    private fun initView() {
        initViewHeight()

        changePage(currentPage, false, true)

        binding.loginPassword.setFormatPassword()
        binding.registerPassword.setFormatPassword()
        binding.registerPassword2.setFormatPassword()
        binding.forgetPassword.setFormatPassword()
        binding.forgetPassword2.setFormatPassword()

        // Hides every page except the current one. Pages are only brought back by changeAnim or
        // resetContentHeight.
        for (i in 1..4) {
            if (currentPage == i) {
                continue
            }

            val pageView = findViewByPage(i)
            if (pageView != null) {
                pageView.setVisibility(GONE)
            }
        }

        // The phone keyboard is requested after a 300 ms delay rather than immediately inside this
        // posted setup.
        postDelayed({ focusLoginPhoneInput(this) }, 300)
    }

    /**
     * Page 1 stores its own height. The others store top plus height, which is the container
     * height needed to reveal them. For example, a page with top 200 and height 300 makes the
     * container 500 tall.
     */
    private fun initViewHeight() {
        heightMap[binding.loginLayout] = binding.loginLayout.getHeight()
        heightMap[binding.inputPasswordLayout] = binding.inputPasswordLayout.getTop() + binding.inputPasswordLayout.getHeight()
        heightMap[binding.registerPasswordLayout] = binding.registerPasswordLayout.getTop() + binding.registerPasswordLayout.getHeight()
        heightMap[binding.forgetPasswordLayout] = binding.forgetPasswordLayout.getTop() + binding.forgetPasswordLayout.getHeight()
    }

    /**
     * When the page is unchanged, it only restores the page if it is hidden. Otherwise it records
     * the old page when isRecordPage is set, notifies the listener and animates. The completeness
     * check, history clearing on page 1 and enter event run in both cases.
     */
    private fun changePage(page: Int, isRecordPage: Boolean, isInit: Boolean = false) {
        if (currentPage == page) {
            val view = findViewByPage(page)
            if (view == null) {
                return
            } else if (view.getVisibility() != VISIBLE) {
                resetContentHeight(page)
            }
        } else {
            val oldView = findViewByPage(currentPage)
            val newView = findViewByPage(page)
            // An unknown target returns before currentPage or the history changes.
            if (newView == null) {
                return
            }

            val oldPage = currentPage
            currentPage = page

            // Direction comes from page numbers alone: going from 4 to 2 counts as going back even
            // without backPage.
            val isBack = oldPage > page
            if (isRecordPage) {
                pageHistoryList.add(oldPage)
            }

            onLoginContentListener?.onPageChange(page, oldPage)
            changeAnim(oldView, newView, isBack)
        }

        checkCurrentHasInputAll()

        // Any arrival on page 1 empties the history, including an entry just pushed above, so
        // backPage on page 1 returns false.
        if (page == 1) {
            pageHistoryList.clear()
        }

        if (!isInit) {
            when (currentPage) {
                1 -> EventHelper.enterPage("09")
                2 -> EventHelper.enterPage("10")
                3 -> EventHelper.enterPage("12")
                4 -> EventHelper.enterPage("11")
            }
        }
    }

    /**
     * Interpolates the container height between the two heightMap values. With start 400 and end
     * 600, progress 0.5 sets the height to 500. The slide distance is the screen width minus 60
     * dp. Going forward slides the new view in from the right; going back slides the old view out
     * to the right.
     */
    private fun changeAnim(oldView: View?, newView: View, isBack: Boolean) {
        val startHeight = if (oldView == null) 0 else (heightMap[oldView] ?: 0)
        val endHeight = heightMap[newView] ?: 0

        val differHeight = endHeight - startHeight

        val layoutParams = getLayoutParams()
        val width = DensityUtil.getScreenWidth() - DensityUtil.dip2px(60f)

        // When layout2 is swapped in, the inner page is set fully opaque and unshifted, so only
        // layout2 fades.
        var endView = newView
        if (newView == binding.inputPasswordLayout || newView == binding.registerPasswordLayout || newView == binding.forgetPasswordLayout) {
            // 首次进入密码类页面时，以 layout2 整体做动画
            if (binding.layout2.getVisibility() != VISIBLE) {
                binding.layout2.setVisibility(INVISIBLE)

                newView.setVisibility(VISIBLE)
                newView.setAlpha(1f)
                newView.setTranslationX(0f)
                endView = binding.layout2
            }
        }

        // 从密码类页面返回第一页时，以 layout2 整体做动画
        var startView = oldView
        // currentPage has already been set by changePage, so the check for page 1 sees the
        // destination page.
        if (oldView == binding.inputPasswordLayout || oldView == binding.registerPasswordLayout || oldView == binding.forgetPasswordLayout) {
            if (binding.layout2.getVisibility() == VISIBLE && currentPage == 1) {
                startView = binding.layout2
            }
        }

        val finalEndView = endView
        val finalStartView = startView
        // progress is used as a fraction of the transition. The start callback makes the incoming
        // view visible but transparent, so it does not flash before the first update.
        ViewAnimationHelper.runProgressAnimation(0f, 300, object : AnimCallback {
            override fun startCallback() {
                finalEndView.setVisibility(VISIBLE)
                finalEndView.setAlpha(0f)
            }

            override fun updateCallback(progress: Float) {
                // Detached views are left untouched if the animation outlives the window.
                if (!isAttachedToWindow()) {
                    return
                }

                // Layout params are only reassigned when the two heights differ, which avoids a
                // relayout on every frame.
                if (differHeight != 0) {
                    layoutParams.height = (startHeight + differHeight * progress).toInt()
                    this@LoginContentView.setLayoutParams(layoutParams)
                }

                if (finalStartView != null) {
                    finalStartView.setAlpha(1f - progress)
                }
                finalEndView.setAlpha(progress)

                if (isBack) {
                    if (finalStartView != null) {
                        finalStartView.setTranslationX(width * progress)
                    }
                } else {
                    finalEndView.setTranslationX(width * (1 - progress))
                }
            }

            // Hides the outgoing view. When layout2 faded out, all three password pages are hidden
            // too, so the next forward entry finds layout2 not visible and reveals only its
            // target. It then snaps to the exact stored height and wipes the fields of pages after
            // the current one.
            override fun endCallback() {
                if (!isAttachedToWindow()) {
                    return
                }

                finalStartView?.setVisibility(GONE)

                if (finalStartView == binding.layout2) {
                    binding.inputPasswordLayout.setVisibility(GONE)
                    binding.registerPasswordLayout.setVisibility(GONE)
                    binding.forgetPasswordLayout.setVisibility(GONE)
                }

                resetContentHeight(currentPage)
                resetContentData()
            }
        })
    }

    /**
     * With isResetView the password is cleared, re-hidden and the history is forced to [1], so the
     * history is not recorded again. Without it, the current page is pushed. The TaskRunnable2
     * built with this view and 6 runs after 300 ms.
     */
    @JvmOverloads
    fun changePageToLoginPassword(isResetView: Boolean = false) {
        if (isResetView) {
            binding.loginPassword.setText("")
            if (binding.smsIcon.isSelected()) {
                binding.smsIcon.performClick()
            }

            pageHistoryList.clear()
            pageHistoryList.add(1)
        }

        changePage(2, !isResetView, false)
        postDelayed(TaskRunnable2(this, 6), 300)
    }

    fun changePageToForgetPassword() {
        changePage(4, true, false)
    }

    /**
     * After the 300 ms slide, the keyboard goes to the first empty register field.
     */
    fun changePageToRegisterPassword() {
        changePage(3, true, false)

        postDelayed({ focusRegisterPasswordInput(this) }, 300)
    }

    /**
     * The page is pushed and then cleared at once by the page-1 rule in changePage.
     */
    fun changePageToLoginOrRegister() {
        changePage(1, true, false)
    }

    /**
     * Logs a back click for pages 2 to 4, then pops and shows the last recorded page without
     * recording it again. For example, 1 to 2 to 4 leaves [1, 2]; back shows 2 with [1] left; back
     * again shows 1 and empties the history. It returns false when the history is empty so that
     * the caller can handle back itself.
     */
    fun backPage(): Boolean {
        if (pageHistoryList.size > 0) {
            when (currentPage) {
                2 -> EventHelper.click("10", "1001")
                3 -> EventHelper.click("12", "1201")
                4 -> EventHelper.click("11", "1101")
            }

            val page = pageHistoryList.get(pageHistoryList.size - 1)
            pageHistoryList.removeAt(pageHistoryList.size - 1)
            changePage(page, false, false)
            return true
        }

        return false
    }

    fun getPage(): Int {
        return currentPage
    }

    fun setCanFaceLogin(isCanFaceLogin: Boolean) {
        binding.captchaText.setVisibility(if (isCanFaceLogin) VISIBLE else GONE)
    }

    /**
     * Ignored off page 1, so the phone number used by later pages cannot change under them.
     */
    fun setLoginPhone(phone: String) {
        if (currentPage == 1) {
            binding.loginPhone.setTextEx(phone)
        }
    }

    /**
     * Trimmed phone and password, in that order. The phone comes from the page-1 mirror, not from
     * loginPhone.
     */
    val loginPassword: Array<String>
        get() = arrayOf(EditTextReader.getTextStringTrim(binding.phone), EditTextReader.getTextStringTrim(binding.loginPassword))

    /**
     * Index order is phone, password, repeat; checkCurrentHasInputAll relies on it.
     */
    val registerPassword: Array<String>
        get() = arrayOf(
            EditTextReader.getTextStringTrim(binding.phone),
            EditTextReader.getTextStringTrim(binding.registerPassword),
            EditTextReader.getTextStringTrim(binding.registerPassword2)
        )

    /**
     * Index order is phone, SMS code, password, repeat.
     */
    val forgetPassword: Array<String>
        get() = arrayOf(
            EditTextReader.getTextStringTrim(binding.phone),
            EditTextReader.getTextStringTrim(binding.forgetPasswordSms),
            EditTextReader.getTextStringTrim(binding.forgetPassword),
            EditTextReader.getTextStringTrim(binding.forgetPassword2)
        )

    val loginPhone: String
        get() = EditTextReader.getTextStringTrim(binding.loginPhone)

    /**
     * Returns the input fields of the current page, or null for a number outside 1 to 4.
     */
    val changeTexts: Array<TextView>?
        get() {
            when (currentPage) {
                1 -> return arrayOf<TextView>(binding.loginPhone)
                2 -> return arrayOf<TextView>(binding.loginPassword)
                3 -> return arrayOf<TextView>(binding.registerPassword, binding.registerPassword2)
                4 -> return arrayOf<TextView>(binding.forgetPasswordSms, binding.forgetPassword, binding.forgetPassword2)
                else -> return null
            }
        }

    /**
     * While detached, it returns without notifying anyone. Page 1 needs only the phone; the other
     * pages also require the mirrored phone plus each of their fields. An unknown page reports
     * false.
     */
    private fun checkCurrentHasInputAll() {
        if (!isAttachedToWindow()) {
            return
        }

        var hasInputAll = false
        when (currentPage) {
            1 -> hasInputAll = ListUtils.isNotEmpty(this.loginPhone)
            2 -> {
                val loginPassword = this.loginPassword
                hasInputAll = (ListUtils.isNotEmpty(loginPassword[0]) && ListUtils.isNotEmpty(loginPassword[1]))
            }

            3 -> {
                val registerPassword = this.registerPassword
                hasInputAll = (ListUtils.isNotEmpty(registerPassword[0]) && ListUtils.isNotEmpty(registerPassword[1])
                        && ListUtils.isNotEmpty(registerPassword[2]))
            }

            4 -> {
                val forgetPassword = this.forgetPassword
                hasInputAll = (ListUtils.isNotEmpty(forgetPassword[0]) && ListUtils.isNotEmpty(forgetPassword[1])
                        && ListUtils.isNotEmpty(forgetPassword[2]) && ListUtils.isNotEmpty(forgetPassword[3]))
            }
        }

        onLoginContentListener?.onHasInputAll(hasInputAll)
    }

    /**
     * Sets the container to the stored height (0 if the page is missing), clears any leftover
     * slide or fade on the page and shows it. It does not hide the other pages.
     */
    fun resetContentHeight(page: Int) {
        val view = findViewByPage(page)
        if (view == null) {
            return
        }

        val layoutParams = getLayoutParams()
        layoutParams.height = heightMap[view] ?: 0
        this.setLayoutParams(layoutParams)

        view.setTranslationX(0f)
        view.setAlpha(1f)
        view.setVisibility(VISIBLE)
    }

    /**
     * The thresholds are cumulative, so everything after the current page is wiped. Page 1 clears
     * all three later pages, page 2 clears pages 3 and 4, page 3 clears page 4, and page 4 clears
     * nothing. Selected eye icons are clicked back to hidden.
     */
    fun resetContentData() {
        if (currentPage < 2) {
            binding.loginPassword.setText("")
            if (binding.smsIcon.isSelected()) {
                binding.smsIcon.performClick()
            }
        }

        if (currentPage < 3) {
            binding.registerPassword.setText("")
            binding.registerPassword2.setText("")

            if (binding.footerIcon.isSelected()) {
                binding.footerIcon.performClick()
            }
            if (binding.bottomIcon.isSelected()) {
                binding.bottomIcon.performClick()
            }
        }

        if (currentPage < 4) {
            binding.forgetPasswordSms.setText("")
            binding.forgetPassword.setText("")
            binding.forgetPassword2.setText("")

            if (binding.clearPhoneImage.isSelected()) {
                binding.clearPhoneImage.performClick()
            }
            if (binding.passwordToggleImage.isSelected()) {
                binding.passwordToggleImage.performClick()
            }
        }
    }

    /**
     * Drops the timer listener registered in initListener when the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        SmsTimerHelper.setOnSmsTimerListener(null)
    }

    /**
     * Static entry points that take the view explicitly; click handlers and delayed lambdas above
     * call them.
     */
    companion object {
        /**
         * The !! throws a NullPointerException when given null.
         */
        @JvmStatic
        fun showKeyboard(view: LoginContentView?) = view!!.binding.loginPassword.showKeyboard()

        @JvmStatic
        fun toggleLoginPasswordVisibility(view: LoginContentView, v: View) =
            view.togglePasswordVisibility(v, "10", "1005", view.binding.smsIcon, view.binding.loginPassword)

        @JvmStatic
        fun toggleRegisterPasswordVisibility(view: LoginContentView, v: View) =
            view.togglePasswordVisibility(v, "12", "1204", view.binding.footerIcon, view.binding.registerPassword)

        @JvmStatic
        fun toggleRegisterPassword2Visibility(view: LoginContentView, v: View) =
            view.togglePasswordVisibility(v, "12", "1205", view.binding.bottomIcon, view.binding.registerPassword2)

        @JvmStatic
        fun toggleForgetPasswordVisibility(view: LoginContentView, v: View) =
            view.togglePasswordVisibility(v, "11", "1106", view.binding.clearPhoneImage, view.binding.forgetPassword)

        /**
         * Shows the phone keyboard and tells CheckPhoneHelper that the field gained focus,
         * matching the focus listener set in initListener.
         */
        @JvmStatic
        fun focusLoginPhoneInput(view: LoginContentView) {
            view.binding.loginPhone.showKeyboard()
            CheckPhoneHelper.onChangeFocus(true)
        }

        /**
         * Focuses the first empty register field; when both are filled it falls back to the first
         * one.
         */
        @JvmStatic
        fun focusRegisterPasswordInput(view: LoginContentView) {
            val binding = view.binding
            if (ListUtils.isEmpty(EditTextReader.getTextStringTrim(binding.registerPassword))) {
                binding.registerPassword.showKeyboard()
            } else if (ListUtils.isEmpty(EditTextReader.getTextStringTrim(binding.registerPassword2))) {
                binding.registerPassword2.showKeyboard()
            } else {
                binding.registerPassword.showKeyboard()
            }
        }

        /**
         * Gives static callers access to the private initView.
         */
        @JvmStatic
        fun runInitView(view: LoginContentView) = view.initView()
    }
}
