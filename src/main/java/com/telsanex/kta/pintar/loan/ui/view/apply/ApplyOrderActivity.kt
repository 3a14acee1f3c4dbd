/*
 * Shows a loan order screen: it fetches order info through ApplyControl, rebuilds a bank list and
 * a product list from it, and keeps a running total of the selected products. It then submits the
 * order through saveApplyOrder. onRequestNetData is the single entry point for both requests, and
 * requestList decides which one runs: an empty list means fetch, and "saveApplyOrder" means save.
 * selectProductIds is shared by the fetch, the product taps, the total and the save. After a save,
 * the result sends the user to the bank reset, KTP reset or finish screen.
 */
package com.telsanex.kta.pintar.loan.ui.view.apply

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.control.ApplyControl
import com.telsanex.kta.pintar.loan.control.callback.OnApplyOrderInfoCallback
import com.telsanex.kta.pintar.loan.control.callback.OnSaveApplyOrderCallback
import com.telsanex.kta.pintar.loan.databinding.ActivityApplyOrderBinding
import com.telsanex.kta.pintar.loan.databinding.ItemApplyOrderBankBinding
import com.telsanex.kta.pintar.loan.databinding.ItemApplyOrderProductBinding
import com.telsanex.kta.pintar.loan.helper.ApplyResetInfoHelper
import com.telsanex.kta.pintar.loan.helper.ControlHelper
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.model.ApplyOrderInfoModel
import com.telsanex.kta.pintar.loan.model.SaveApplyOrderModel
import com.telsanex.kta.pintar.loan.ui.base.BaseStateActivity
import com.telsanex.kta.pintar.loan.ui.dialog.ErrorTipDialog
import com.telsanex.kta.pintar.loan.ui.dialog.LoansLimitTipsDialog
import com.telsanex.kta.pintar.loan.utils.formatBankNumber
import com.telsanex.kta.pintar.loan.utils.formatPrice
import com.library.base.app.BaseApp
import com.library.common.listener.OnClickListenerEx
import com.library.common.utils.TimeUtil
import com.library.common.utils.activity.DensityUtil
import com.library.common.utils.activity.ToastUtils
import com.library.common.utils.activity.WindowUtil

import unnamed.ImageLoadHelper
import unnamed.ListUtils

/**
 * Every view is reached through viewBinding with !!, so each handler assumes the binding exists
 * while the activity is alive.
 */
class ApplyOrderActivity : BaseStateActivity<ActivityApplyOrderBinding>() {
    /**
     * Read from the intent in initByCreate, then passed to getApplyOrderInfo and attached to the
     * page-enter events.
     */
    @JvmField
    var productId = ""
    /**
     * Used only when the back key returns to page "50".
     */
    private var orderId = ""
    /**
     * Starts empty and is replaced by model.matron after each fetch, so the next fetch sends back
     * what the server returned.
     */
    var matron = ""
    /**
     * Taken from model.banned on each fetch and sent with the next getApplyOrderInfo.
     */
    var currentPrice = 0
    /**
     * Reset on every onResume and sent with the save, so the save carries the time of the latest
     * resume.
     */
    private var intoTime: Long = 0
    /**
     * Stamped just before every save starts.
     */
    var clickTime: Long = 0
    /**
     * Rebuilt on each fetch; while it is still null before the first fetch, the limit-tips icon
     * only logs.
     */
    var mLoansLimitTipsDialog: LoansLimitTipsDialog? = null
    /**
     * Stays null until the first successful fetch, and the submit click does nothing while it is
     * null.
     */
    var orderModel: ApplyOrderInfoModel? = null
    /**
     * Holds the occupied ids of the selected products. It starts as a single -1 marker, which the
     * first fetch replaces with every product id. Later fetches keep the user's choice; for
     * example, with [3, 7] selected, a refresh still shows only 3 and 7 as checked.
     */
    val selectProductIds = ArrayList<Int>()
    /**
     * Acts as a mode flag, where index 0 names the pending request. onResume fetches only while
     * this list is empty, so a pending save is not replaced by a refresh.
     */
    val requestList = ArrayList<String>()
    override fun initByCreate() {
        // Missing extras become empty strings rather than null.
        productId = intent.getStringExtra("productId") ?: ""
        orderId = intent.getStringExtra("orderId") ?: ""
        WindowUtil.setStatusBarIconDark(window, true)
        // Plants the "nothing chosen yet" marker that the first fetch and the submit check look
        // for.
        selectProductIds.add(-1)
        EventHelper.enterPage("29", productId)
    }

    override fun initView() {}

    @SuppressLint("ClickableViewAccessibility")
    override fun initEvent() {
        // The right title icon opens the limit tips dialog through onLimitTipsClick.
        viewBinding!!.titleContentLayout.setRightImage(R.mipmap.ic_apply_order_i, -0x797568, DensityUtil.dip2px(14f), { v -> onLimitTipsClick(v) })
        // Turning the switch on only logs. Turning it off opens a dialog whose agree button turns
        // it back on, and that fires this listener again with true.
        viewBinding!!.switchView.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            EventHelper.click("29", "2903", if (isChecked) "1" else "0")
            if (!isChecked) {
                EventHelper.enterPage("31")
                val smartLoansCloseTipsDialog = ErrorTipDialog(context, { v -> onSmartLoansAgreeClick(v) }, { v -> onSmartLoansCancelClick(v) })
                // Each dialog's dismiss re-sends the page 29 enter event, so the logs return to
                // this screen.
                smartLoansCloseTipsDialog.setOnDismissListener { EventHelper.enterPage("29", productId) }
                smartLoansCloseTipsDialog.showCloseSmartLoans()
            }
        }
        viewBinding!!.titleText.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                if (orderModel == null) {
                    return
                }
                // Rejects both an empty selection and the untouched -1 marker.
                if (selectProductIds.isEmpty() || (selectProductIds.size == 1 && selectProductIds[0] == -1)) {
                    ToastUtils.show("Silakan pilih produk pinjaman")
                    return
                }
                EventHelper.click("29", "2904")
                // With the switch on, the order is saved at once. With it off, a tips dialog
                // opens, and both of its buttons save too: confirm first turns the switch on,
                // while skip leaves it off.
                if (viewBinding!!.switchView.isChecked) {
                    clickTime = System.currentTimeMillis()
                    BaseApp.app().showProgress(context)
                    requestList.clear()
                    requestList.add("saveApplyOrder")
                    onRequestNetData()
                } else {
                    EventHelper.enterPage("32")
                    val smartLoansTipsDialog = ErrorTipDialog(context, { v -> onConfirmClick(v) }, { v -> onSkipCheckClick(v) })
                    smartLoansTipsDialog.setOnDismissListener { EventHelper.enterPage("29", productId) }
                    smartLoansTipsDialog.showCloseSmartLoansTips()
                }
            }
        })
    }

    override fun obtainData() {}
    override fun destroy() {}

    /**
     * Adds recyclable for each product whose occupied id is selected. For example, with products
     * of 500000 and 300000 and both selected, the total shows as "Rp" plus the formatted 800000. A
     * null product list gives 0. isUserClick only decides whether the sum is logged.
     */
    fun calTotalPrice(isUserClick: Boolean) {
        val actualAmount = orderModel?.underlying
        var sum = 0
        actualAmount?.run {
            forEach {
                if (selectProductIds.contains(it.occupied)) {
                    sum += it.recyclable
                }
            }
        }
        viewBinding!!.firstText.setSizedText("Rp" + sum.toString().formatPrice(), 30, 0, 2)
        if (isUserClick) {
            EventHelper.click("29", "2902", sum.toString())
        }
    }

    /**
     * Toggles the check image, updates its tint and keeps the id in selectProductIds at most once.
     * The total is then recomputed with logging.
     */
    private fun onProductSelectClick(binding: ItemApplyOrderProductBinding, dto: ApplyOrderInfoModel.UnderlyingDTO, v: View) {
        v.isSelected = !v.isSelected
        binding.image2.setColorFilter(if (v.isSelected) -0xad9105 else -0x251f04)
        if (v.isSelected) {
            if (!selectProductIds.contains(dto.occupied)) {
                selectProductIds.add(dto.occupied)
            }
        } else {
            selectProductIds.remove(dto.occupied)
        }
        calTotalPrice(true)
    }

    /**
     * Consumes the back key: it logs re-entry of the previous page (adding orderId when that page
     * is "50"), then finishes. Returning true keeps the default handling from running.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (EventHelper.lastPageId == "50") {
                EventHelper.enterPage("50", orderId)
            } else {
                EventHelper.enterPage(EventHelper.lastPageId)
            }
            finish()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * An empty requestList means fetch the order info; otherwise the first entry picks the
     * request.
     */
    override fun onRequestNetData() {
        if (requestList.isEmpty()) {
            ApplyControl.getApplyOrderInfo(currentPrice, matron, productId, object : OnApplyOrderInfoCallback {
                override fun onApplyOrderInfo(model: ApplyOrderInfoModel) {
                    // Replies that arrive after finish are ignored, so views of a closing screen
                    // are not touched.
                    if (isFinishing) {
                        return
                    }
                    stopNoNetByAutoRequest()
                    orderModel = model
                    matron = model.matron ?: ""
                    currentPrice = model.banned
                    viewBinding!!.secondText.text = "Rp" + model.stroll.toString().formatPrice() + "（Max）"
                    val massacreDTO = model.massacre
                    // The dialog is rebuilt with the massacre values from each reply.
                    mLoansLimitTipsDialog = LoansLimitTipsDialog(context).setInfo(massacreDTO.special, massacreDTO.cart, massacreDTO.inaugurate, massacreDTO.denial)

                    // keep the first child (header) and rebuild the bank rows
                    viewBinding!!.firstSection.removeViews(1, viewBinding!!.firstSection.childCount - 1)
                    // Each bank adds a row followed by a divider line.
                    model.currant?.let {
                        for (item in it) {
                            val bankItem = ItemApplyOrderBankBinding.inflate(layoutInflater, viewBinding!!.firstSection, true)
                            bankItem.text1.text = item.transparent
                            bankItem.text2.text = item.crass?.let { crass -> crass.formatBankNumber(true) }
                            val line = View(context)
                            line.setBackgroundColor(0x1A4D69F6)
                            val layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(1f))
                            layoutParams.marginStart = DensityUtil.dip2px(15f)
                            layoutParams.marginEnd = DensityUtil.dip2px(15f)
                            layoutParams.topMargin = DensityUtil.dip2px(5f)
                            viewBinding!!.firstSection.addView(line, layoutParams)
                        }
                    }
                    // The last child is always a divider, so it is hidden to avoid a trailing
                    // line. For example, two banks give a header plus four children, and child 4
                    // is hidden. With no banks, only the header remains and the whole section is
                    // hidden.
                    if (viewBinding!!.firstSection.childCount > 1) {
                        viewBinding!!.firstSection.isVisible = true
                        viewBinding!!.firstSection.getChildAt(viewBinding!!.firstSection.childCount - 1).isGone = true
                    } else {
                        viewBinding!!.firstSection.isGone = true
                    }
                    viewBinding!!.secondSection.removeAllViews()
                    // -1 marks "nothing chosen yet": then every product gets selected
                    val isEmpty = selectProductIds.size == 1 && selectProductIds[0] == -1
                    // Drops the marker before the loop refills the list with every product id.
                    if (isEmpty) {
                        selectProductIds.clear()
                    }
                    model.underlying?.let {
                        for ((index, item) in it.withIndex()) {
                            val productItem = ItemApplyOrderProductBinding.inflate(layoutInflater, viewBinding!!.secondSection, true)
                            // Even and odd rows get different background tints and placeholder
                            // logos.
                            productItem.bgView.backgroundTintList = ColorStateList.valueOf(if (index % 2 == 0) -0x90e15 else -0x131004)
                            productItem.root.tag = index
                            if (isEmpty) {
                                selectProductIds.add(item.occupied)
                            }
                            // text9 is shown only when reloan equals 1.
                            productItem.text9.isVisible = item.reloan == 1
                            ImageLoadHelper.loadImage(context, item.bookseller, if (index % 2 == 0) R.mipmap.ic_product_logo1 else R.mipmap.ic_product_logo2, R.dimen.image_icon_size, productItem.image)
                            productItem.text8.setSizedText("Rp" + item.recyclable.toString().formatPrice(), 12, 0, 2)
                            productItem.text2.text = item.sense
                            productItem.text3.text = item.fastener.toString() + "Hari"
                            productItem.text6.setSizedText("Rp" + item.union.toString().formatPrice(), 12, 0, 2)
                            productItem.text5.setSizedText("Rp" + item.bless.toString().formatPrice(), 12, 0, 2)
                            productItem.text7.setSizedText("Rp" + item.Ukrainian.toString().formatPrice(), 12, 0, 2)
                            // runoff is treated as seconds and multiplied by 1000 to get
                            // milliseconds.
                            productItem.text1.text = TimeUtil.getStampToTime(item.runoff * 1000, "dd-MM-yyyy")
                            // Rows start collapsed at 60dp; tapping a row toggles it in
                            // onProductExpandClick.
                            val layoutParams = productItem.root.layoutParams
                            layoutParams.height = DensityUtil.dip2px(60f)
                            productItem.root.layoutParams = layoutParams
                            productItem.root.setOnClickListener { v -> onProductExpandClick(productItem, v) }
                            // The check state comes from selectProductIds, so a refetch keeps the
                            // earlier choices.
                            productItem.image2.isSelected = selectProductIds.contains(item.occupied)
                            productItem.image2.setColorFilter(if (productItem.image2.isSelected) -0xad9105 else -0x251f04)
                            productItem.image2.setOnClickListener { v -> onProductSelectClick(productItem, item, v) }
                        }
                    }
                    // Passes false so that a refresh does not log a click.
                    calTotalPrice(false)
                }

                override fun onNoNet() {
                    if (isFinishing) {
                        return
                    }
                    startNoNetByAutoRequest()
                }
            })
        } else {
            // Only "saveApplyOrder" is handled; any other first entry does nothing.
            when (requestList[0]) {
                "saveApplyOrder" -> {
                    // Without a fetched model, it returns without sending anything.
                    val order = orderModel ?: return
                    val isChecked = viewBinding!!.switchView.isChecked
                    // This must run before the save, because the success callback dereferences
                    // ApplyResetInfoHelper.getInstance() with !!.
                    ApplyResetInfoHelper.create(intoTime, clickTime, isChecked, order, selectProductIds)
                    // Sends the same values that were just stored in ApplyResetInfoHelper.
                    ApplyControl.saveApplyOrder(intoTime, clickTime, isChecked, order, selectProductIds, object : OnSaveApplyOrderCallback {
                        override fun onSaveApplyOrder(model: SaveApplyOrderModel) {
                            if (isFinishing) {
                                return
                            }
                            stopNoNetByAutoRequest()
                            // Clearing the list lets the next onResume fetch fresh order info.
                            requestList.clear()
                            val bindingList = model.fluorescent
                            val sparkles = model.sparkling
                            val frane = model.superimpose
                            //保存绑定信息
                            ApplyResetInfoHelper.getInstance()!!.setBindInfo(bindingList, sparkles)
                            //保存ktp信息
                            ApplyResetInfoHelper.getInstance()!!.setKTPInfo(frane)
                            // A missing bank is checked before a missing KTP. For example, a
                            // non-empty sparkling list with yearbook "1" opens ResetKTPActivity.
                            val bankMissing = ListUtils.isEmpty(sparkles)
                            val ktpMissing = "1" == frane?.yearbook
                            // The bank list is stored in ControlHelper before any routing, and it
                            // becomes an empty list when flounder or bankList is null.
                            ControlHelper.instance.mBankList = model.flounder?.bankList ?: ArrayList()
                            if (bankMissing) {
                                startActivity(ResetBankActivity::class.java)
                            } else if (ktpMissing) {
                                startActivity(ResetKTPActivity::class.java)
                            } else {
                                startActivity(ApplyOrderFinishActivity::class.java)
                            }
                        }

                        // Clearing the list on failure lets the user submit again and lets
                        // onResume refetch.
                        override fun onFail() {
                            if (isFinishing) {
                                return
                            }
                            stopNoNetByAutoRequest()
                            requestList.clear()
                        }

                        // requestList keeps "saveApplyOrder" here, so onResume will not refetch
                        // while this save is pending.
                        override fun onNoNet() {
                            if (isFinishing) {
                                return
                            }
                            startNoNetByAutoRequest()
                        }
                    })
                }
            }
        }
    }

    /**
     * Refetches on each resume unless a progress dialog is already showing or a save is pending.
     */
    override fun onResume() {
        super.onResume()
        intoTime = System.currentTimeMillis()
        if (!BaseApp.app().isShowingProgress() && requestList.isEmpty()) {
            BaseApp.app().showProgressByResume(context)
            onRequestNetData()
        }
    }

    override fun setContentLayout(inflater: LayoutInflater): ActivityApplyOrderBinding {
        return ActivityApplyOrderBinding.inflate(inflater)
    }

    /**
     * Setting checked fires the switch listener with true, which only logs.
     */
    private fun onSmartLoansAgreeClick(v: View) {
        EventHelper.click("31", "3101")
        viewBinding!!.switchView.isChecked = true
    }

    private fun onLimitTipsClick(v: View) {
        EventHelper.click("29", "2901")
        EventHelper.enterPage("30")
        mLoansLimitTipsDialog?.let {
            it.show()
            it.setOnDismissListener { _: DialogInterface? -> EventHelper.enterPage("29", productId) }
        }
    }

    /**
     * Turns the switch on, then runs the same save steps as submitting with the switch on.
     */
    private fun onConfirmClick(v: View) {
        EventHelper.click("32", "3201")
        viewBinding!!.switchView.isChecked = true
        clickTime = System.currentTimeMillis()
        BaseApp.app().showProgress(context)
        requestList.clear()
        requestList.add("saveApplyOrder")
        onRequestNetData()
    }

    /**
     * Leaves the switch off, so the save sends isChecked as false.
     */
    private fun onSkipCheckClick(v: View) {
        EventHelper.click("32", "3202")
        clickTime = System.currentTimeMillis()
        BaseApp.app().showProgress(context)
        requestList.clear()
        requestList.add("saveApplyOrder")
        onRequestNetData()
    }

    /**
     * Uses the root's selected state as the expanded flag: expanded rows wrap their content and
     * rotate image1 by 90 degrees. Reassigning layoutParams makes the new height take effect.
     */
    private fun onProductExpandClick(binding: ItemApplyOrderProductBinding, v: View?) {
        binding.root.isSelected = !binding.root.isSelected
        val layoutParams = binding.root.layoutParams
        if (binding.root.isSelected) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.image1.rotation = 90f
        } else {
            layoutParams.height = DensityUtil.dip2px(60f)
            binding.image1.rotation = 0f
        }
        binding.root.layoutParams = layoutParams
    }

    /**
     * Exposes the private handlers as static functions that take the activity as a parameter.
     */
    companion object {
        @JvmStatic
        fun onSmartLoansAgreeClick(activity: ApplyOrderActivity, v: View) = activity.onSmartLoansAgreeClick(v)

        @JvmStatic
        fun onSmartLoansCancelClick(v: View) {
            EventHelper.click("31", "3102")
        }

        @JvmStatic
        fun onSkipCheckClick(activity: ApplyOrderActivity, v: View) = activity.onSkipCheckClick(v)
    }
}
