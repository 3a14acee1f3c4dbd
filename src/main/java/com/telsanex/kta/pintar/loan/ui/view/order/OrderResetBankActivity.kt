/*
 * Drives a two-page screen for changing an order's bank account. Page 0 shows counts and
 * overlapping logos of supported and bound banks fetched from the server, and page 1 shows the
 * bank-binding form. onRequestNetData is the single entry point for network work: an empty
 * requestList means refresh the bank data, while a "bindBank" entry saves the form first, then
 * switches back to page 0 and refreshes. The isNeedJump flag links those two steps, so a
 * successful save followed by a refresh that reports at least one bound bank opens MainActivity. A
 * bank picked in BankActivity comes back through bankLauncher and the companion handler into the
 * form.
 */
package com.telsanex.kta.pintar.loan.ui.view.order

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.control.OrderControl
import com.telsanex.kta.pintar.loan.control.callback.OnRequestStringCallback
import com.telsanex.kta.pintar.loan.control.callback.OnSupportBankCallback
import com.telsanex.kta.pintar.loan.databinding.ActivityResetBankBinding
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.listener.OnApplyInfoBankListener
import com.telsanex.kta.pintar.loan.ui.base.BaseStateActivity
import com.telsanex.kta.pintar.loan.ui.view.MainActivity
import com.telsanex.kta.pintar.loan.ui.view.mine.BankActivity
import com.telsanex.kta.pintar.loan.utils.AnimUtil
import com.library.base.app.BaseApp
import com.library.common.listener.OnClickListenerEx
import com.library.common.utils.activity.DensityUtil
import com.library.common.utils.activity.KeyboardVisUtil
import com.library.common.utils.anim.AnimatorEndListener
import unnamed.ImageLoadHelper
import unnamed.ListUtils

/**
 * 修改银行账户页面
 */
class OrderResetBankActivity : BaseStateActivity<ActivityResetBankBinding>() {

    private var orderId = ""
    /**
     * Holds 0 for the overview page and 1 for the form page, and is written only by changePage.
     */
    private var currentPage = 0
    /**
     * Set only after a successful save; the next refresh reads it, and it stays set only when that
     * refresh jumps to MainActivity.
     */
    private var isNeedJump = false
    /**
     * Pending actions read by onRequestNetData, which looks only at the first entry; it is cleared
     * before each submit and on each save reply.
     */
    private val requestList = ArrayList<String>()
    /**
     * Registered at construction, before the activity starts; every result is routed to the static
     * handleActivityResult with this activity.
     */
    private val bankLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleActivityResult(this, it) }

    override fun setContentLayout(inflater: LayoutInflater): ActivityResetBankBinding {
        return ActivityResetBankBinding.inflate(inflater)
    }

    override fun initByCreate() {
        // A missing extra leaves an empty id, which is still passed to every request and event.
        orderId = intent.getStringExtra("orderId") ?: ""
        EventHelper.enterPage("47")
    }

    override fun initEvent() {
        viewBinding!!.titleContentLayout.setOnTitleContentListener { startActivity(MainActivity::class.java) }
        viewBinding!!.hintTextView.setOnClickListener { startActivity(MainActivity::class.java) }
        viewBinding!!.textView.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                EventHelper.click("47", "4701", orderId)
                EventHelper.enterPage("22")
                changePage(1)
            }
        })
        // Form callbacks: picking a bank name opens BankActivity for a result, and submitting
        // queues a save.
        viewBinding!!.bindBankView.setOnApplyInfoBankListener(object : OnApplyInfoBankListener {
            override fun onSelectBankName() {
                bankLauncher.launch(Intent(context, BankActivity::class.java))
            }

            override fun onSubmit() {
                // When getSubmitInfo returns null, nothing is logged, shown or sent.
                viewBinding!!.bindBankView.getSubmitInfo() ?: return
                EventHelper.click("22", "2204", orderId)
                BaseApp.app().showProgress(context)
                // Clearing first makes "bindBank" the first entry, whatever was left from before.
                requestList.clear()
                requestList.add("bindBank")
                onRequestNetData()
            }
        })
    }

    override fun initView() {
        viewBinding!!.bindBankView.setOrderId(orderId)
        KeyboardVisUtil.assistActivity(this)
        // Adds a 15dp top padding to the form's first child.
        viewBinding!!.bindBankView.getChildAt(0).setPadding(0, DensityUtil.dip2px(15f), 0, 0)
        // Both views start hidden.
        viewBinding!!.contentLayout.visibility = View.GONE
        viewBinding!!.hintTextView.visibility = View.GONE
    }

    override fun obtainData() {

    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, including the return from BankActivity, but skips while a
        // progress dialog is showing, which a submit starts before its own request.
        if (!BaseApp.app().isShowingProgress()) {
            BaseApp.app().showProgressByResume(context)
            onRequestNetData()
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // The back key goes through finishEx, so from the form it returns to page 0
                // instead of closing.
                finishEx()
                true
            }

            else -> {
                super.onKeyUp(keyCode, event)
            }
        }
    }

    override fun onRequestNetData() {
        // An empty queue means a plain refresh of supported and bound banks.
        if (requestList.isEmpty()) {
            OrderControl.getSupportBank(orderId, object : OnSupportBankCallback {
                override fun onNoNet() {
                    startNoNetByAutoRequest()
                }

                override fun onFail() {
                    stopNoNetByAutoRequest()
                    // A failed refresh drops any pending jump, so a later refresh will not open
                    // MainActivity.
                    isNeedJump = false
                }

                override fun onSupportBank(
                    name: String,
                    sucLogoList: List<String>,
                    bindLogoList: List<String>
                ) {
                    stopNoNetByAutoRequest()
                    val isBindBankEmpty = ListUtils.isEmpty(bindLogoList)
                    // Example: after a successful save, a reply with two bound logos opens
                    // MainActivity and skips the redraw; an empty bound list falls through and
                    // redraws page 0.
                    if (isNeedJump && !isBindBankEmpty) {
                        startActivity(MainActivity::class.java)
                        return
                    }
                    isNeedJump = false
                    viewBinding!!.bindBankView.setUserName(name)
                    val sucSize = sucLogoList.size
                    val bindSize = bindLogoList.size
                    // Logos are 26dp wide but spaced 20dp apart, so each overlaps the previous one
                    // by 6dp; the third logo (i = 2) starts 40dp in.
                    val logoSize = DensityUtil.dip2px(26f)
                    val width = DensityUtil.dip2px(20f)
                    viewBinding!!.textDrawable.text =
                        "$sucSize ${getResourceString(R.string.loan_400029)}"
                    viewBinding!!.titleTextView.text =
                        "$bindSize ${getResourceString(R.string.loan_400127)}"
                    // Removes old logos so that repeated refreshes on resume do not stack copies.
                    viewBinding!!.frameLayout.removeAllViews()
                    viewBinding!!.secondFrameLayout.removeAllViews()
                    for (i in 0 until sucSize) {
                        val imageView = ImageView(context)
                        imageView.adjustViewBounds = true
                        val layoutParams = FrameLayout.LayoutParams(logoSize, logoSize)
                        layoutParams.marginStart = width * i
                        viewBinding!!.frameLayout.addView(imageView, layoutParams)
                        ImageLoadHelper.loadImage(
                            context,
                            sucLogoList[i],
                            R.drawable.icon_default_image,
                            logoSize,
                            imageView
                        )
                    }
                    for (i in 0 until bindSize) {
                        val imageView = ImageView(context)
                        imageView.adjustViewBounds = true
                        val layoutParams = FrameLayout.LayoutParams(logoSize, logoSize)
                        layoutParams.marginStart = width * i
                        viewBinding!!.secondFrameLayout.addView(imageView, layoutParams)
                        ImageLoadHelper.loadImage(
                            context,
                            bindLogoList[i],
                            R.drawable.icon_default_image,
                            logoSize,
                            imageView
                        )
                    }
                }

            })
            return
        }
        // Only the first queued action is handled per call.
        when (requestList[0]) {
            "bindBank" -> {
                // The form is read again at send time; index 0 and index 1 become the two bank
                // fields of the save.
                val infoArray = viewBinding!!.bindBankView.getSubmitInfo() ?: return
                OrderControl.saveBankInfo(orderId, infoArray[0], infoArray[1], object :
                    OnRequestStringCallback {
                    override fun onNoNet() {
                        startNoNetByAutoRequest()
                    }

                    override fun onRequest(isSuccess: Boolean, array: Array<String>?) {
                        // Cleared on any reply, so the follow-up call below takes the refresh
                        // branch.
                        requestList.clear()
                        if (!isSuccess) {
                            stopNoNetByAutoRequest()
                            return
                        }
                        EventHelper.enterPage("47")
                        changePage(0)
                        // Set before the call that follows, so its onSupportBank sees the flag and
                        // can jump.
                        isNeedJump = true
                        onRequestNetData()
                    }

                })
            }
        }
    }

    /**
     * Switches pages with a fade on the overview and a fade-and-slide on the form; the back arrow
     * shows only on page 1.
     */
    private fun changePage(page: Int) {
        currentPage = page
        viewBinding!!.titleContentLayout.setVisBack(currentPage == 1)
        viewBinding!!.titleContentLayout.setTitleAnim(getResourceString(if (currentPage == 1) R.string.loan_400078 else R.string.loan_400051))
        // These buttons stay disabled until the animation ends, so a second tap cannot start an
        // overlapping switch.
        viewBinding!!.textView.isEnabled = false
        viewBinding!!.hintTextView.isEnabled = false
        viewBinding!!.bindBankView.btnLayout.isEnabled = false
        val animatorEndListener = object : AnimatorEndListener() {
            override fun onAnimationEnd(view: View?) {
                // Skips view updates when the activity is already closing.
                if (isFinishing) return
                viewBinding!!.textView.isEnabled = true
                viewBinding!!.hintTextView.isEnabled = true
                viewBinding!!.bindBankView.btnLayout.isEnabled = true
                // Hides whichever page faded out: the overview when going to the form, the form
                // when going back.
                if (page == 1) {
                    viewBinding!!.layout.visibility = View.INVISIBLE
                } else {
                    viewBinding!!.bindBankView.visibility = View.INVISIBLE
                }
                // Clears the chosen bank and the account number after every switch, so each visit
                // to the form starts blank.
                viewBinding!!.bindBankView.setBankName("", "")
                viewBinding!!.bindBankView.setBankNumber("")
            }
        }
        if (page == 1) {
            AnimUtil.animContentAlpha(viewBinding!!.layout, false)
            AnimUtil.animContentAlphaTranslateX(viewBinding!!.bindBankView, true, listener = animatorEndListener)
        } else {
            AnimUtil.animContentAlpha(viewBinding!!.layout, true)
            AnimUtil.animContentAlphaTranslateX(viewBinding!!.bindBankView, false, listener = animatorEndListener)
        }
    }

    private fun finishEx() {
        // The form counts as the current page while it is visible, which includes the animation
        // back to page 0, so a back press then starts that switch again.
        if (viewBinding!!.bindBankView.visibility == View.VISIBLE) {
            EventHelper.enterPage("47")
            changePage(0)
        } else {
            finish()
        }
    }

    override fun destroy() {

    }

    companion object {
        @JvmStatic
        fun handleActivityResult(activity: OrderResetBankActivity, result: ActivityResult) {
            // A cancelled pick leaves the form unchanged.
            if (result.resultCode != Activity.RESULT_OK) return
            // The "bank" and "code" extras are passed as they are, and either one is null when the
            // result carries no data.
            val bankName = result.data?.getStringExtra("bank")
            val code = result.data?.getStringExtra("code")
            activity.viewBinding!!.bindBankView.setBankName(bankName, code)
        }
    }
}
