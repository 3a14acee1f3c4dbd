/*
 * Shows one loan order, fetched by id through OrderControl.getOrderDetail, on two pages in a
 * single screen: the detail page (0) and the delay record page (1), which changePage swaps with
 * fade animations. initByCreate reads the intent extras and builds the adapter, and initView keeps
 * the content hidden until data arrives. onResume triggers a fresh request on every resume. The
 * detail callback fills the views and sets model, orderStatus and canDelay, which the button
 * handlers and changePage then read. Both the callback and the animation end listener apply the
 * same rule to the bottom bar, so its visibility matches the buttons whichever runs last.
 */
package com.telsanex.kta.pintar.loan.ui.view.order

import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.control.OrderControl
import com.telsanex.kta.pintar.loan.control.callback.OnOrderDetailCallback
import com.telsanex.kta.pintar.loan.databinding.ActivityOrderDetailBinding
import com.telsanex.kta.pintar.loan.helper.ControlHelper
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.model.OrderDelayRecordModel
import com.telsanex.kta.pintar.loan.model.OrderDetailModel
import com.telsanex.kta.pintar.loan.ui.adapter.OrderDelayRecordAdapter
import com.telsanex.kta.pintar.loan.ui.base.BaseStateActivity
import com.telsanex.kta.pintar.loan.ui.view.WebActivity
import com.telsanex.kta.pintar.loan.ui.view.mine.FeedbackActivity
import com.telsanex.kta.pintar.loan.utils.AnimUtil
import com.telsanex.kta.pintar.loan.utils.formatBankNumber
import com.telsanex.kta.pintar.loan.utils.formatPrice
import com.library.base.app.BaseApp
import com.library.common.listener.OnClickListenerEx
import com.library.common.utils.TimeUtil
import com.library.common.utils.activity.DensityUtil
import com.library.common.utils.anim.AnimatorEndListener
import unnamed.ImageLoadHelper

/**
 * 订单详情
 */
class OrderDetailActivity : BaseStateActivity<ActivityOrderDetailBinding>() {
    /**
     * Read from the "orderId" extra, or empty if the extra is absent. It is shown in the title
     * line and passed to every event call and to each activity started from here.
     */
    private var orderId = ""
    /**
     * Holds model.colonial as text, set only once a detail response is handled. Until then, event
     * calls send an empty status.
     */
    private var orderStatus = ""

    /**
     * 用户上个页面的id
     */
    private var lastPageId = "01"

    /**
     * Null until the first detail response with a model. Handlers use safe calls, so a click
     * before then treats green as empty and makes submitBtn2 do nothing.
     */
    private var model: OrderDetailModel? = null

    /**
     * Created in initByCreate, which must run before initView attaches it to the list.
     */
    private lateinit var adapter: OrderDelayRecordAdapter

    /**
     * 是否可展期
     */
    private var canDelay = false

    /**
     * 当期日期是否是 今天到期
     */
    private var isTodayExpire = false

    override fun initByCreate() {
        orderId = intent.getStringExtra("orderId") ?: ""
        // 当前订单是否是今日到期
        isTodayExpire = intent.getBooleanExtra("isTodayExpire", false)
        adapter = OrderDelayRecordAdapter(context)
        // enterPage("50") runs before lastPageId is read, so the value reflects EventHelper's
        // state after this page was entered.
        val helper = EventHelper
        helper.enterPage("50",orderId)
        lastPageId = helper.lastPageId

    }

    override fun initEvent() {
        // The 13dp value is converted to pixels and passed along with the right-hand title image.
        val dp13 = DensityUtil.dip2px(13f)
        viewBinding!!.titleContent
                .setRightImage(R.mipmap.ic_kefu2, -1, dp13) { openFeedback(it) }

        // The feedback icon starts hidden; the detail response and changePage decide when it
        // shows.
        viewBinding!!.titleContent.animateRightImgVisibility(false, false)
        viewBinding!!.titleContent.
                setOnTitleContentListener { onTitleBack() }
        viewBinding!!.contactText.setOnClickListener { toggleDetail(it) }

        // OnClickListenerEx routes clicks to onOverClick. This one moves to the record page (page
        // 1).
        viewBinding!!.detailDrawable.setOnClickListener(object :OnClickListenerEx(){
            override fun onOverClick(v: View) {
                EventHelper.click("50","5003",orderId,orderStatus)
                EventHelper.enterPage("51")
                changePage(1)
            }
        })

        // Delay action on the record page. An empty green opens OrderDelayTrialActivity with the
        // id and status; any other value is passed as the address to WebActivity. For example,
        // green "" opens the native trial screen.
        viewBinding!!.delayBtn2.setOnClickListener(object :OnClickListenerEx(){
            override fun onOverClick(v: View) {
                EventHelper.click("51","5101",orderId,orderStatus)

                val green = model?.green ?: ""

                if (green=="") {
                    val intent = Intent(context, OrderDelayTrialActivity::class.java)
                    intent.putExtra("orderId",orderId)
                    intent.putExtra("orderStatus",orderStatus)
                    startActivity(intent)
                }else {
                    WebActivity.startThis(context, "Segera Perpanjang", green, orderId)
                }
            }
        })

        // Same delay action as delayBtn2, but shown on the detail page and reported with page
        // "50", code "5004".
        viewBinding!!.delayBtn.setOnClickListener(object :OnClickListenerEx(){
            override fun onOverClick(v: View) {
                EventHelper.click("50","5004",orderId,orderStatus)
                val green = model?.green ?: ""

                if (green=="") {
                    val intent = Intent(context, OrderDelayTrialActivity::class.java)
                    intent.putExtra("orderId",orderId)
                    intent.putExtra("orderStatus",orderStatus)
                    startActivity(intent)
                }else {
                    WebActivity.startThis(context, "Segera Perpanjang", green, orderId)
                }
            }
        })

        // For statuses 5 and 7 it opens PaymentBankActivity with paymentType 1. For 6, 9 and 3 it
        // hands occupied as text to ControlHelper.startOrderActivity. Any other status, or a null
        // model, does nothing.
        viewBinding!!.submitBtn2.setOnClickListener(object :OnClickListenerEx(){
            override fun onOverClick(v: View) {
                if (model?.colonial==5 ||
                        model?.colonial==7) {
                    EventHelper.click("50","5005",orderId,orderStatus)
                    val intent = Intent(context, PaymentBankActivity::class.java)
                    intent.putExtra("orderId", orderId)
                    intent.putExtra("paymentType", 1)
                    startActivity(intent)
                } else if (model?.colonial == 6 ||
                        model?.colonial == 9 ||
                        model?.colonial == 3){
                    EventHelper.click("50","5007",orderId,orderStatus)
                    ControlHelper.instance
                            .startOrderActivity(model?.occupied.toString(),orderId)
                }
            }
        })
    }

    /**
     * The title back arrow behaves the same as the hardware back key.
     */
    private fun onTitleBack() {
        finishEx()
    }

    /**
     * Expands or collapses the fee, repay and header rows. The first call on a view only marks its
     * tag as "1"; later calls also report code "5002".
     */
    private fun toggleDetail(view: View) {
        val selected = !view.isSelected
        if (null==view.tag) {
            view.tag = "1"
        } else {
            EventHelper.click("50","5002",orderId,orderStatus)
        }
        view.isSelected = selected

        // Expanded shows the six rows and turns contactIcon 90 degrees; collapsed hides them with
        // GONE and resets the rotation to 0.
        if (selected) {
            viewBinding!!.feeValue.visibility = View.VISIBLE
            viewBinding!!.feeText.visibility = View.VISIBLE
            viewBinding!!.repayValue.visibility = View.VISIBLE
            viewBinding!!.repayLabel.visibility = View.VISIBLE

            viewBinding!!.headerLabel.visibility = View.VISIBLE
            viewBinding!!.headerText.visibility = View.VISIBLE

            viewBinding!!.contactIcon.rotation = 90f
        } else {
            viewBinding!!.feeValue.visibility = View.GONE
            viewBinding!!.feeText.visibility = View.GONE
            viewBinding!!.repayValue.visibility = View.GONE
            viewBinding!!.repayLabel.visibility = View.GONE

            viewBinding!!.headerLabel.visibility = View.GONE
            viewBinding!!.headerText.visibility = View.GONE

            viewBinding!!.contactIcon.rotation = 0f
        }
    }

    /**
     * scrollView and bottomLayout are INVISIBLE rather than GONE, so they keep their layout space
     * until the detail response shows them. The list and its empty view start GONE because page 0
     * is showing.
     */
    override fun initView() {
        viewBinding!!.
                repayAmount.text = "No Pinjaman: $orderId"

        viewBinding!!.delayRecordList.layoutManager = LinearLayoutManager(context)
        viewBinding!!.delayRecordList.adapter = adapter

        viewBinding!!.scrollView.visibility = View.INVISIBLE
        viewBinding!!.bottomLayout.visibility = View.INVISIBLE
        viewBinding!!.contentLayout.visibility = View.VISIBLE

        viewBinding!!.delayRecordList.visibility = View.GONE
        viewBinding!!.delayRecordNull.visibility = View.GONE
    }

    /**
     * 0 is the detail page and 1 the record page. It changes at the start of changePage, before
     * any animation ends, so a response arriving mid-animation lays out for the new page.
     */
    private var currentPage = 0

    /**
     * Scrolls to the top and starts the fades. The final hiding is done by def, which is attached
     * only to the contentLayout animation and runs when that animation ends. Calls made while the
     * activity is finishing are ignored.
     */
    private fun changePage(page: Int) {
        if (isFinishing)return
        currentPage = page
        viewBinding!!.scrollView.scrollTo(0, 0)
        // Runs after the content fade ends. Going to page 1 it removes the detail-only views;
        // going to page 0 it removes the record-only views.
        val def = object : AnimatorEndListener() {
            override fun onAnimationEnd(view: View?) {
                if (isFinishing)return
                if (page==1) {
                    viewBinding!!.contentLayout.visibility = View.GONE
                    viewBinding!!.delayBtn.visibility = View.GONE
                    viewBinding!!.submitBtn2.visibility = View.GONE
                    if (!canDelay) {
                        viewBinding!!.delayBtn2.visibility = View.GONE
                    }
                } else {
                    viewBinding!!.delayRecordList.visibility = View.GONE
                    viewBinding!!.delayBtn2.visibility = View.GONE
                    viewBinding!!.delayRecordNull.visibility = View.GONE
                }

                // bottomLayout is shown when at least one of the three buttons is visible. For
                // example, on page 1 with canDelay false, all three are gone, so the bar is
                // hidden.
                if (viewBinding!!.delayBtn.visibility == View.VISIBLE ||
                        viewBinding!!.delayBtn2.visibility == View.VISIBLE ||
                        viewBinding!!.submitBtn2.visibility == View.VISIBLE) {
                    viewBinding!!.bottomLayout.visibility = View.VISIBLE
                } else {
                    viewBinding!!.bottomLayout.visibility = View.GONE
                }
            }
        }
        val u = AnimUtil
        if (page==1) {
            viewBinding!!.titleContent.setVisRightImg(false)

            // 明细主页隐藏，展期记录出现
            u.animContentAlpha(viewBinding!!.contentLayout,false,listener = def)
            // The adapter count at switch time decides between the list and the empty placeholder.
            // onOrderDelayRecord can later correct this on page 1.
            if (adapter.getItemCount()>0) {
                u.animContentAlphaTranslateX(viewBinding!!.delayRecordList, true)
            } else {
                u.animContentAlpha(viewBinding!!.delayRecordNull, true)
            }
            // Status 2 never shows submitBtn2, so it is hidden directly instead of animated.
            if (model?.colonial==2) {
                viewBinding!!.submitBtn2.visibility = View.GONE
            } else {
                u.animContentAlpha(viewBinding!!.submitBtn2, false)
            }
            // When delay is allowed, the bar stays visible while delayBtn fades out and delayBtn2
            // fades in. Otherwise both are hidden and the whole bar fades out.
            if (canDelay) {
                viewBinding!!.bottomLayout.visibility = View.VISIBLE
                u.animContentAlpha(viewBinding!!.delayBtn, false)
                u.animContentAlpha(viewBinding!!.delayBtn2, true)
            } else {
                viewBinding!!.delayBtn.visibility = View.GONE
                viewBinding!!.delayBtn2.visibility = View.GONE
                u.animContentAlpha(viewBinding!!.bottomLayout,false)
            }
        } else {
            // Back on the detail page, the feedback icon returns only for statuses 5 and 7.
            viewBinding!!.titleContent.
                    setVisRightImg(model?.colonial==5 ||
                            model?.colonial==7)

            // 明细主页出现，展期记录隐藏
            u.animContentAlpha(viewBinding!!.contentLayout,true,listener = def)
            if (adapter.getItemCount()>0) {
                u.animContentAlphaTranslateX(viewBinding!!.delayRecordList, false)
            } else {
                u.animContentAlpha(viewBinding!!.delayRecordNull, false)
            }
            if (model?.colonial==2) {
                viewBinding!!.submitBtn2.visibility = View.GONE
            } else {
                u.animContentAlpha(viewBinding!!.submitBtn2, true)
            }
            if (canDelay) {
                u.animContentAlpha(viewBinding!!.delayBtn,true)
                u.animContentAlpha(viewBinding!!.delayBtn2,false)
            }else{
                viewBinding!!.delayBtn.visibility = View.GONE
                viewBinding!!.delayBtn2.visibility = View.GONE
                u.animContentAlpha(viewBinding!!.bottomLayout,true)
            }
        }
    }

    /**
     * Back is handled on key up and always consumed, so it goes through finishEx just like the
     * title arrow.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode==KeyEvent.KEYCODE_BACK) {
            finishEx()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * On the record page, back returns to page 0 and keeps the screen open. On page 0 it re-enters
     * lastPageId and finishes.
     */
    private fun finishEx() {
        if (currentPage==1) {
            EventHelper.click("51","5101",orderId,orderStatus)
            EventHelper.enterPage("50",orderId)
            changePage(0)
        } else {
            EventHelper.click("50","5001",orderId,orderStatus)
            EventHelper.enterPage(lastPageId)
            finish()
        }
    }

    /**
     * Blocks a second request while one is running. Only onNoNet and onOrderDetail clear it.
     */
    private var isRequesting = false

    /**
     * Called from onResume on every resume, so coming back from payment, delay or feedback screens
     * reloads the order.
     */
    override fun onRequestNetData() {
        if (isRequesting)return
        isRequesting = true
        OrderControl.getOrderDetail(orderId,object : OnOrderDetailCallback {
            override fun onNoNet() {
                startNoNetByAutoRequest()
                isRequesting = false
            }

            // Replaces the record list. It shows the list only when page 1 is current and the list
            // is non-empty; an empty result leaves the current visibility unchanged.
            override fun onOrderDelayRecord(list: List<OrderDelayRecordModel.EndangerDTO>?) {
                if (this@OrderDetailActivity.isFinishing)return
                adapter.replaceItems(list)
                if (currentPage==1) {
                    if (adapter.getItemCount()>0) {
                        viewBinding!!.delayRecordList.visibility = View.VISIBLE
                        viewBinding!!.delayRecordNull.visibility = View.GONE
                    }
                }
            }

            // isSuccess is not checked. The views update only when both the model and the binding
            // exist; otherwise only the request flags are cleared.
            override fun onOrderDetail(isSuccess: Boolean, model: OrderDetailModel?) {
                stopNoNetByAutoRequest()
                isRequesting = false
                if (null!=model&&null!=viewBinding) {
                    val bing = viewBinding!!
                    this@OrderDetailActivity.model = model
                    // isSelected is set to the opposite of the wanted state, and performClick then
                    // runs toggleDetail, which inverts it. So statuses 5 and 7 end expanded and
                    // every other status ends collapsed.
                    when(model.colonial) {
                        5,7 -> {
                            bing.contactText.isSelected = false
                            bing.contactText.performClick()
                        }
                        else -> {
                            bing.contactText.isSelected = true
                            bing.contactText.performClick()
                        }
                    }

                    bing.scrollView.visibility = View.VISIBLE

                    // Cleared first, so a status outside 5 and 7 cannot keep a delay option from
                    // an earlier response.
                    canDelay = false
                    ImageLoadHelper
                            .loadImage(context,model.bookseller,R.dimen.image_icon_size,
                                    R.dimen.image_icon_size,bing.feeIcon, R.dimen.image_logo_radius)
                    bing.repayDate.text = model.inflection
                    bing.contactLabel.
                            setSizedText("Rp${model.offensively.toString().formatPrice()}",
                                    14,0,2)
                    // Timestamps are multiplied by 1000L into milliseconds. The Long literal keeps
                    // the product out of Int range; for example, 1700000000 times 1000 would
                    // overflow an Int.
                    bing.itemAmount.text = TimeUtil.getStampToTime(model.individuality*1000L,"dd/MM/yyyy")
                    bing.infoLabel.text = TimeUtil.getStampToTime(model.mortar*1000L,"HH:mm dd/MM/yyyy")
                    // fastener is followed directly by "hari" with no space, for example 14
                    // becomes "14hari".
                    bing.footerLabel.text = model.fastener.toString()+"hari"

                    bing.itemDate.text = TimeUtil.getStampToTime(model.infancy*1000L,"dd/MM/yyyy")

                    bing.contactText.text = "Rp${model.dissection.toString().formatPrice()}"

                    bing.feeText.text = "Rp${model.union.toString().formatPrice()}"

                    bing.repayLabel.text = "Rp${model.formulation.toString().formatPrice()}"

                    bing.headerText.text = "Rp${model.serviceman.toString().formatPrice()}"

                    bing.dateText.text = TimeUtil.getStampToTime(model.unabashed*1000L,"dd/MM/yyyy")
                    bing.itemNote.text = model.transparent
                    // 收款银行账户
                    bing.amountText.text = model.
                            crass.formatBankNumber(true).toString().
                                replace(" ","")

                    // Any of status 7, a positive disciple or a positive marshal turns the late
                    // row red. For example, status 5 with marshal 2 shows "Terlambat 2 hari".
                    if (model.colonial==7||
                            model.disciple>0||
                            model.marshal>0) {
                        // 滞纳金
                        bing.repayStatus.text = "Rp${model.disciple.toString().formatPrice()}"
                        bing.repayStatus.setTextColor(COLOR_RED)
                        // 逾期天数
                        bing.termText.text = "Terlambat ${model.marshal} hari"
                        bing.termText.setTextColor(COLOR_RED)
                    } else {
                        bing.repayStatus.text = "Rp0"
                        bing.repayStatus.setTextColor(getResourceColor(R.color.color_4d))
                        bing.termText.text = "Tidak terlambat"
                        bing.termText.setTextColor(getResourceColor(R.color.color_4d))
                    }

                    bing.contactValue.text = "Rp${model.offensively.toString().formatPrice()}"
                    // Event calls made after this point carry the new status text.
                    orderStatus = model.colonial.toString()
                    // Sets the status label. Statuses not listed here, such as 4, leave the
                    // previous footer text in place.
                    when(model.colonial) {
                        // 审核中
                        1 -> {
                            bing.footerText.text = "Dalam Verifikasi"
                            bing.footerText.setTextColor(COLOR_ORANGE)
                        }
                        // 审核不通过
                        2 -> {
                            bing.footerText.text = "Verifikasi Gagal"
                            bing.footerText.setTextColor(COLOR_PINK)
                        }
                        // 放款不通过
                        3 -> {
                            bing.footerText.text = "Pencairan Gagal"
                            bing.footerText.setTextColor(COLOR_PINK)
                        }
                        // 待还款
                        5 -> {
                            // Status 5 uses the "isTodayExpire" extra passed in by the caller, not
                            // a date from the model.
                            if (isTodayExpire) {
                                bing.footerText.text = "Jatuh tempo hari ini"
                                bing.footerText.setTextColor(COLOR_ORANGE)
                            } else {
                                bing.footerText.text = "Dalam Pembayaran"
                                bing.footerText.setTextColor(COLOR_GREEN)
                            }
                        }
                        // 还款完成
                        6 -> {
                            bing.footerText.text = "Lunas"
                            bing.footerText.setTextColor(COLOR_GREEN)
                        }
                        // 已逾期
                        7 -> {
                            bing.footerText.text = "Keterlambatan"
                            bing.footerText.setTextColor(COLOR_PINK)
                        }
                        // 放款中
                        8 -> {
                            bing.footerText.text = "Disetujui, dalam pencairan"
                            bing.footerText.setTextColor(COLOR_GREEN)
                        }
                        // 取消申请
                        9 -> {
                            bing.footerText.text = "Pengajuan Dibatalkan"
                            bing.footerText.setTextColor(COLOR_ORANGE)
                        }
                    }

                    // Statuses 1 and 8 show only itemStatus and hide the amount rows, the record
                    // link, submitBtn2 and the feedback icon.
                    if (model.colonial==1||
                            model.colonial==8) {
                        bing.itemStatus.visibility = View.VISIBLE
                        bing.feeLayout.visibility = View.GONE
                        bing.amountLayout.visibility = View.GONE
                        bing.dateLayout.visibility = View.GONE
                        bing.termLayout.visibility = View.GONE
                        bing.contactLayout.visibility = View.GONE
                        bing.footerLayout.visibility = View.GONE
                        bing.detailDrawable.visibility = View.GONE
                        bing.submitBtn2.visibility = View.GONE
                        bing.titleContent.setVisRightImg(false)
                    } else {
                        bing.itemStatus.visibility = View.GONE
                        bing.feeLayout.visibility = View.VISIBLE
                        bing.amountLayout.visibility = View.VISIBLE
                        bing.dateLayout.visibility = View.VISIBLE
                        bing.termLayout.visibility = View.VISIBLE
                        bing.contactLayout.visibility = View.VISIBLE
                        bing.footerLayout.visibility = View.VISIBLE
                        bing.detailDrawable.visibility = View.VISIBLE

                        // For 5 and 7, the feedback icon follows the current page and canDelay
                        // comes from talker. Status 2 hides the button; every other status offers
                        // "Ajukan lagi".
                        when(model.colonial) {
                            5, 7 -> {
                                bing.submitBtn2.visibility = View.VISIBLE
                                bing.titleContent.
                                        setVisRightImg(currentPage==0)
                                bing.submitBtn2.text = "Segera Pelunasan"
                                canDelay = model.talker==1
                            }
                            2 -> {
                                bing.submitBtn2.visibility = View.GONE
                                bing.titleContent.setVisRightImg(false)
                            }
                            else -> {
                                bing.submitBtn2.visibility = View.VISIBLE
                                bing.titleContent.setVisRightImg(false)
                                bing.submitBtn2.text = "Ajukan lagi"
                            }
                        }
                    }

                    // Only the delay button that belongs to the current page can be visible, and
                    // only when canDelay is true.
                    if (currentPage==1) {
                        bing.delayBtn.visibility = View.GONE
                        bing.delayBtn2.visibility =
                                if (canDelay)View.VISIBLE else View.GONE
                    } else {
                        bing.delayBtn2.visibility = View.GONE
                        bing.delayBtn.visibility =
                                if (canDelay)View.VISIBLE else View.GONE
                    }

                    // Same bar rule as the changePage listener, applied after a refresh.
                    if (bing.delayBtn.visibility == View.VISIBLE||
                            bing.delayBtn2.visibility == View.VISIBLE||
                            bing.submitBtn2.visibility == View.VISIBLE) {
                        bing.bottomLayout.visibility = View.VISIBLE
                    } else {
                        bing.bottomLayout.visibility = View.GONE
                    }
                }
            }
        })
    }

    /**
     * Reports code "5006" and opens FeedbackActivity with the order id.
     */
    private fun openFeedback(view: View) {
        EventHelper.click("50","5006",orderId,orderStatus)
        val intent = Intent(context,FeedbackActivity::class.java)
        intent.putExtra("orderId",orderId)
        startActivity(intent)
    }

    /**
     * Packed ARGB color ints passed straight to setTextColor for the status and late labels.
     */
    private val COLOR_PINK = -420669629

    private val COLOR_ORANGE = -422213598
    /**
     * 正常
     */
    private val COLOR_GREEN = -431906021

    private val COLOR_RED = -5949403

    /**
     * Shows progress and reloads every time the screen comes to the front.
     */
    override fun onResume() {
        super.onResume()
        BaseApp.app().showProgressByResume(context)
        onRequestNetData()
    }

    /**
     * Left empty; loading starts from onResume through onRequestNetData.
     */
    override fun obtainData() {

    }

    override fun destroy() {

    }

    override fun setContentLayout(inflater: LayoutInflater): ActivityOrderDetailBinding = ActivityOrderDetailBinding.inflate(inflater)

    companion object {
        @JvmStatic
        fun onTitleBack(activity: OrderDetailActivity) = activity.onTitleBack()

        @JvmStatic
        fun openFeedback(activity: OrderDetailActivity, v: View) = activity.openFeedback(v)

        @JvmStatic
        fun toggleDetail(activity: OrderDetailActivity, v: View) = activity.toggleDetail(v)
    }
}
