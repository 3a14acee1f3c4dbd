/*
 * Drives a two-page screen for replacing the bank account on a pending apply order. Page 0 shows
 * two rows of status images and buttons, page 1 shows the bank input view, and animated fades swap
 * between them. onRequestNetData acts as a dispatcher: with an empty requestList it loads data for
 * the current page, while a queued "bindBank" entry writes the entered account into the shared
 * ApplyResetInfoHelper order model, returns to page 0 and saves the order again. The isNeedJump
 * flag carries across that round trip, so the save that follows a bind can move on to another
 * screen instead of only redrawing. onResume starts a load whenever no progress dialog is showing,
 * and the companion functions handle the bank picker result and the next button.
 */
package com.telsanex.kta.pintar.loan.ui.view.apply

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
import com.telsanex.kta.pintar.loan.control.ApplyControl
import com.telsanex.kta.pintar.loan.control.callback.OnApplyInfoCallback
import com.telsanex.kta.pintar.loan.control.callback.OnSaveApplyOrderCallback
import com.telsanex.kta.pintar.loan.databinding.ActivityResetBankBinding
import com.telsanex.kta.pintar.loan.helper.ApplyResetInfoHelper
import com.telsanex.kta.pintar.loan.helper.ControlHelper
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.listener.OnApplyInfoBankListener
import com.telsanex.kta.pintar.loan.model.ApplyOptionModel
import com.telsanex.kta.pintar.loan.model.ApplyOrderInfoModel
import com.telsanex.kta.pintar.loan.model.BankModel
import com.telsanex.kta.pintar.loan.model.MyBankModel
import com.telsanex.kta.pintar.loan.model.MyBasicsModel
import com.telsanex.kta.pintar.loan.model.OptionModel
import com.telsanex.kta.pintar.loan.model.SaveApplyOrderModel
import com.telsanex.kta.pintar.loan.ui.base.BaseStateActivity
import com.telsanex.kta.pintar.loan.ui.view.mine.BankActivity
import com.telsanex.kta.pintar.loan.utils.AnimUtil
import com.library.base.app.BaseApp
import com.library.common.listener.OnClickListenerEx
import com.library.common.utils.activity.DensityUtil
import com.library.common.utils.activity.KeyboardVisUtil
import com.library.common.utils.anim.AnimatorEndListener
import unnamed.ImageLoadHelper
import unnamed.ListUtils

class ResetBankActivity : BaseStateActivity<ActivityResetBankBinding>() {

    /**
     * The Activity Result API needs registration before the activity is started, so the launcher
     * is a property; results from BankActivity go to onBankResult.
     */
    private val bankLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onBankResult(this, it) }

    /**
     * 0 is the status page and 1 is the bank input page; onRequestNetData reads it to pick a
     * request, and changePage sets it at once, before its animation runs.
     */
    private var currentPage = 0
    /**
     * Pending actions for onRequestNetData; only the first entry is read and only "bindBank" has a
     * branch.
     */
    private val requestList = arrayListOf<String>()

    //返回上一页
    private fun finishEx() {
        // Nothing happens when the bank input view is not VISIBLE, and since onKeyUp still reports
        // the back key as handled, back does not close this screen from page 0.
        if (viewBinding!!.bindBankView.visibility == View.VISIBLE) {
            //输入卡片 -> 我的收款银行账户
            EventHelper.enterPage("33")
            changePage(0)
        }
    }

    //切换页面
    private fun changePage(page: Int) {
        currentPage = page

        // The title back arrow is shown only on the input page.
        viewBinding!!.titleContentLayout.setVisBack(currentPage == 1)

        viewBinding!!.titleContentLayout.setTitleAnim(if (currentPage == 1) {
            getResourceString(R.string.apply_title_bank_info)
        } else {
            getResourceString(R.string.apply_title_check_bank)
        })

        // The page buttons and the submit button stay disabled during the transition, so taps in
        // mid-animation cannot start another page change or submission; the listener enables them
        // again at the end.
        viewBinding!!.textView.setEnabled(false)
        viewBinding!!.hintTextView.setEnabled(false)
        viewBinding!!.bindBankView.btnLayout.setEnabled(false)

        val listener: AnimatorEndListener = object : AnimatorEndListener() {
            override fun onAnimationEnd(view: View?) {
                // No views are touched if the activity is already closing when the animation ends.
                if (isFinishing) {
                    return
                }
                viewBinding!!.textView.setEnabled(true)
                viewBinding!!.hintTextView.setEnabled(true)
                viewBinding!!.bindBankView.btnLayout.setEnabled(true)

                // The page-1 load starts only after the animation, so the progress shown by the
                // textView click stays up across the transition.
                if (page == 1) {
                    viewBinding!!.layout.setVisibility(View.INVISIBLE)

                    //我的收款银行账户 -> 输入卡片
                    onRequestNetData()
                } else {
                    // Going back to page 0 only hides the input view; the reload on the bind path
                    // is started by onRequestNetData right after its changePage(0) call.
                    viewBinding!!.bindBankView.setVisibility(View.INVISIBLE)
                }

                // Bank name, code and number are cleared after every transition, so each visit to
                // page 1 starts empty. On the bind path the values were already copied into the
                // order model before changePage(0), so this does not lose them.
                viewBinding!!.bindBankView.setBankName("", "")
                viewBinding!!.bindBankView.setBankNumber("")
            }
        }
        // Both directions pass the same listener; the boolean flags are simply flipped between the
        // two branches.
        if (page == 1) {
            AnimUtil.animContentAlpha(viewBinding!!.layout, false)
            AnimUtil.animContentAlphaTranslateX(viewBinding!!.bindBankView, true, listener = listener)
        } else {
            AnimUtil.animContentAlpha(viewBinding!!.layout, true)
            AnimUtil.animContentAlphaTranslateX(viewBinding!!.bindBankView, false, listener = listener)
        }
    }

    //******************************* Event *******************************//
    override fun initEvent() {
        // The title back action and the hardware back key both end in finishEx.
        viewBinding!!.titleContentLayout.setOnTitleContentListener { finishEx() }
        viewBinding!!.hintTextView.setOnClickListener { onNextClick(this, it) }

        //我的收款银行账户 -> 输入卡片
        viewBinding!!.textView.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                EventHelper.click("33", "3301")
                EventHelper.enterPage("22")
                // Progress is shown before the animation, and the actual load is started later by
                // the animation listener.
                BaseApp.app().showProgress(context)
                changePage(1)
            }
        })

        viewBinding!!.bindBankView.setOnApplyInfoBankListener(object : OnApplyInfoBankListener {
            //选择银行
            override fun onSelectBankName() {
                bankLauncher.launch(Intent(context, BankActivity::class.java))
            }

            //提交保存银行信息
            override fun onSubmit() {
                // When getSubmitInfo returns null the submit is ignored and no progress is shown;
                // the same call is repeated in the bindBank branch.
                viewBinding!!.bindBankView.getSubmitInfo() ?: return

                //保存
                EventHelper.click("22", "2204")
                BaseApp.app().showProgress(context)
                // Clearing first keeps at most one "bindBank" entry even when submit is tapped
                // again.
                requestList.clear()
                requestList.add("bindBank")
                onRequestNetData()
            }
        })
    }

    override fun onRequestNetData() {
        // An empty queue means a plain reload of whichever page is current.
        if (requestList.isEmpty()) {
            if (currentPage == 0) {
                val helper = ApplyResetInfoHelper.getInstance()
                // Without the shared helper there is no order to save, so the user is sent to
                // ApplyOrderFinishActivity.
                if (helper == null) {
                    stopNoNetByAutoRequest()
                    startActivity(ApplyOrderFinishActivity::class.java)
                    return
                }
                ApplyControl.saveApplyOrder(
                    helper.intoTime,
                    helper.clickTime,
                    helper.isOpen,
                    helper.orderModel,
                    helper.selectProductIds,
                    object : OnSaveApplyOrderCallback {
                        override fun onFail() {
                            stopNoNetByAutoRequest()
                            // A failed save drops isNeedJump, so a later successful reload only
                            // redraws the page.
                            isNeedJump = false
                        }

                        override fun onNoNet() {
                            // isNeedJump is kept here, so a retried save after a bind can still
                            // navigate.
                            startNoNetByAutoRequest()
                        }

                        override fun onSaveApplyOrder(model: SaveApplyOrderModel) {
                            stopNoNetByAutoRequest()

                            val flowStatus = model.fluorescent
                            val photoStatus = model.sparkling
                            val ktpStatus = model.superimpose

                            val isPhotoStatusEmpty = ListUtils.isEmpty(photoStatus)
                            // Counts as checked only when superimpose.yearbook is exactly "1"; a
                            // null superimpose gives false.
                            val isKTPChecked = "1" == ktpStatus?.yearbook
                            ApplyResetInfoHelper.getInstance()!!.setBindInfo(flowStatus, photoStatus)
                            ApplyResetInfoHelper.getInstance()!!.setKTPInfo(ktpStatus)
                            viewBinding!!.bindBankView.setUserName(model.flounder?.sense ?: "")
                            val bankList = model.flounder?.bankList ?: arrayListOf()
                            // A response without flounder stores an empty bank list.
                            ControlHelper.instance.mBankList = bankList
                            // Example: after a bind isNeedJump is true; if sparkling has entries
                            // and yearbook is "1" the KTP screen opens, if it has entries and
                            // yearbook is anything else ApplyOrderFinishActivity opens, and an
                            // empty sparkling list or a plain reload only redraws through
                            // obtainData.
                            if (isNeedJump && !isPhotoStatusEmpty) {
                                if (isKTPChecked) {
                                    startActivity(ResetKTPActivity::class.java)
                                } else {
                                    startActivity(ApplyOrderFinishActivity::class.java)
                                }
                            } else {
                                //重新更新UI
                                obtainData()
                            }
                            // Reset after every successful save, so only the save right after a
                            // bind can navigate.
                            isNeedJump = false
                        }
                    })
            } else if (currentPage == 1) {
                // From the bank info only the name is used; both lists and the other callbacks are
                // ignored on this page.
                ApplyControl.getBankInfo(false, object : OnApplyInfoCallback {
                    override fun onBankInfo(
                        name: String,
                        myBankList: MutableList<MyBankModel>,
                        bankList: MutableList<BankModel>
                    ) {
                        stopNoNetByAutoRequest()
                        viewBinding!!.bindBankView.setUserName(name)

                    }

                    override fun onNoNet() {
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
                    }

                    override fun onBasicsInfo(
                        myBasicsModel: MyBasicsModel,
                        reasonModel: ApplyOptionModel?,
                        jobModel: ApplyOptionModel?
                    ) {
                    }

                    override fun onContactInfo(
                        contactNumber: Int,
                        isManualEdit: Boolean,
                        names: Array<String?>,
                        phones: Array<String?>,
                        relationIds: Array<String?>,
                        list: java.util.ArrayList<OptionModel>?
                    ) {
                    }
                })
            }
            return
        }

        // Any other string matches no branch, so the call does nothing and the entry stays queued.
        val type = requestList[0]
        when (type) {
            "bindBank" -> {
                val info = viewBinding!!.bindBankView.getSubmitInfo()
                // If the input can no longer be read, the entry stays queued and no save is made.
                if (info == null) {
                    return
                }
                val helper = ApplyResetInfoHelper.getInstance()
                if (helper == null) {
                    stopNoNetByAutoRequest()
                    startActivity(ApplyOrderFinishActivity::class.java)
                    return
                }
                // info[0] goes to libertarian and info[1] to crass; the list is replaced, not
                // appended, so after a bind the order holds exactly one CurrantDTO.
                val currant = ApplyOrderInfoModel.CurrantDTO()
                currant.libertarian = info[0]
                currant.crass = info[1]
                helper.orderModel.currant = arrayListOf()
                helper.orderModel.currant.add(currant)

                // Order matters: the queue is emptied so the next call takes the reload branch,
                // changePage has already set currentPage to 0 so that branch saves the order, and
                // isNeedJump is set before the save so its callback may navigate.
                requestList.clear()
                EventHelper.enterPage("33")
                changePage(0)
                isNeedJump = true
                onRequestNetData()
            }
        }

    }

    /**
     * Set only on the bind path and cleared after any save that fails or succeeds.
     */
    private var isNeedJump = false

    //******************************* Init *******************************//
    override fun obtainData() {
        //获取流水状态、闪闪发亮状态
        val flowList = ApplyResetInfoHelper.getInstance()?.sucLogoList
        // Both lists are null when the helper is missing, and the sizes then fall back to 0.
        val flashPhotoList = ApplyResetInfoHelper.getInstance()?.bindLogoList
        val flowSize = flowList?.size ?: 0
        val flashPhotoSize = flashPhotoList?.size ?: 0
        // Each 26 dp image is shifted 20 dp from the previous one, so neighbours overlap by 6 dp;
        // three images start at 0, 20 and 40 dp and end at 66 dp.
        val imageSize = DensityUtil.dip2px(26f)
        val span = DensityUtil.dip2px(20f)


        //流水状态
        if (flowSize <= 0) {
            // The flow row is hidden when empty, but its count text is still set below, for
            // example "0 " plus the hint.
            viewBinding!!.contentLayout.visibility = View.GONE
        } else {
            viewBinding!!.contentLayout.visibility = View.VISIBLE
        }
        viewBinding!!.textDrawable.text = flowSize.toString() + " " + getResourceString(R.string.apply_order_text_photo_hint)

        //闪闪发亮状态
        viewBinding!!.titleTextView.text = flashPhotoSize.toString() + " " + getResourceString(R.string.apply_order_renew_title2)

        //流水
        viewBinding!!.frameLayout.removeAllViews()
        // Both containers are emptied first, because obtainData runs again after each successful
        // reload and would otherwise stack images.
        viewBinding!!.secondFrameLayout.removeAllViews()
        for (i in 0 until flowSize) {
            val imageView = ImageView(context)
            imageView.adjustViewBounds = true

            val params = FrameLayout.LayoutParams(imageSize, imageSize)
            params.marginStart = span * i

            viewBinding!!.frameLayout.addView(imageView, params)

            ImageLoadHelper.loadImage(context, flowList?.get(i), R.drawable.img_default_placement, imageSize, imageView)
        }

        //闪闪发光
        for (i in 0 until flashPhotoSize) {
            val imageView = ImageView(context)
            imageView.adjustViewBounds = true

            val params = FrameLayout.LayoutParams(imageSize, imageSize)
            params.marginStart = span * i
            viewBinding!!.secondFrameLayout.addView(imageView, params)

            ImageLoadHelper.loadImage(context, flashPhotoList?.get(i), R.drawable.img_default_placement, imageSize, imageView)
        }
    }

    override fun initByCreate() {
        // 进入重置卡片页面
        EventHelper.enterPage("33")
    }

    override fun initView() {
        KeyboardVisUtil.assistActivity(this)
        // Adds 15 dp of top padding to the first child of the input view, so the view must have at
        // least one child.
        viewBinding!!.bindBankView.getChildAt(0).setPadding(0, DensityUtil.dip2px(15f), 0, 0)
    }

    override fun destroy() {}

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishEx()
            // The back key is consumed on every page and routed to finishEx.
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Skips the reload while a progress dialog is already showing, such as one shown before a
        // page-1 load; otherwise it shows progress and reloads the current page.
        if (!BaseApp.app().isShowingProgress()) {
            BaseApp.app().showProgressByResume(context)
            onRequestNetData()
        }
    }

    override fun setContentLayout(inflater: LayoutInflater): ActivityResetBankBinding {
        val viewBinding = ActivityResetBankBinding.inflate(inflater)
        return viewBinding
    }

    companion object {
        @JvmStatic
        fun onBankResult(activity: ResetBankActivity, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                // Either extra may be null and is passed on as is; results other than RESULT_OK
                // leave the input unchanged.
                val bank = result.data?.getStringExtra("bank")
                val code = result.data?.getStringExtra("code")
                activity.viewBinding!!.bindBankView.setBankName(bank, code)
            }
        }

        @JvmStatic
        fun onTitleBack(activity: ResetBankActivity) = activity.finishEx()

        @JvmStatic
        fun onNextClick(activity: ResetBankActivity, v: View) {
            EventHelper.click("33", "3302")
            // A missing helper also yields null here, which leads to ApplyOrderFinishActivity
            // instead of the KTP screen.
            if (ApplyResetInfoHelper.getInstance()?.ktpInfo == null) {
                activity.startActivity(ApplyOrderFinishActivity::class.java)
            } else {
                activity.startActivity(ResetKTPActivity::class.java)
            }
        }
    }
}
