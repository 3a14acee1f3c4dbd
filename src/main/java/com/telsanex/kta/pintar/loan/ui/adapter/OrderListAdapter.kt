/*
 * Renders each order as a card: bindDataForView reads the order's colonial status code and sets
 * the status label, colours, divider tint and whether the action area shows, then wires the click
 * handlers. The action button (firstText) calls the private onClick, which checks the same status
 * again. It logs an event and opens the screen that matches the status: bank change, payment, or a
 * new application through ControlHelper. Tapping the card itself works only for statuses other
 * than 2, 3, 4 and 9; it logs an event chosen by the adapter's type and opens the order detail
 * screen. Statuses 5 and 7 show the due date, and all the others show the application date.
 */
package com.telsanex.kta.pintar.loan.ui.adapter

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.databinding.ItemOrderListBinding
import com.telsanex.kta.pintar.loan.helper.ControlHelper
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.model.OrderModel
import com.telsanex.kta.pintar.loan.ui.view.order.OrderDetailActivity
import com.telsanex.kta.pintar.loan.ui.view.order.OrderResetBankActivity
import com.telsanex.kta.pintar.loan.ui.view.order.PaymentBankActivity
import com.telsanex.kta.pintar.loan.utils.formatPrice
import com.library.base.adapter.BaseRecyclerAdapter
import com.library.common.listener.OnClickListenerEx
import com.library.common.listener.OnTouchAlphaListener
import com.library.common.utils.TimeUtil
import com.library.common.utils.activity.DensityUtil

import unnamed.ImageLoadHelper
import unnamed.MiscUtils
import unnamed.StringUtils

/**
 * type picks which event ids a card tap sends: 1, 2 or 3. Any other value sends no event but still
 * opens the detail screen.
 */
class OrderListAdapter(context: Context, val type: Int) : BaseRecyclerAdapter<ItemOrderListBinding, OrderModel.EndangerDTO>(context) {

    //粉色
    private val COLOR_PINK = -0x1912e8bd
    //橙色
    private val COLOR_ORANGE = -0x192a77de
    //绿色
    private val COLOR_GREEN = -0x19be5ce5
    //红色
    private val COLOR_RED = -0x7edafa

    /**
     * Divider tints that pair with the text colours above: pink for states 2, 3 and 7, orange for
     * due-today and state 9, green for state 5 when not due today and for state 6.
     */
    private val COLOR_BG_PINK = -0xfc09c
    private val COLOR_BG_ORANGE = -0x1f58a3
    private val COLOR_BG_GREEN = -0xab53cf



    override fun bindDataForView(
        viewBinding: ItemOrderListBinding,
        bean: OrderModel.EndangerDTO,
        position: Int
    ): Boolean {

        // Margins are set on every bind. Only position 0 gets a 15dp top margin, so the list has a
        // gap above the first card, and the gap between cards comes only from each card's 15dp
        // bottom margin.
        val layoutParamsRoot = viewBinding.rootLayout.layoutParams as RecyclerView.LayoutParams
        layoutParamsRoot.topMargin = DensityUtil.dip2px(if (position == 0) 15f else 0f)
        layoutParamsRoot.marginStart = DensityUtil.dip2px(15f)
        layoutParamsRoot.marginEnd = DensityUtil.dip2px(15f)
        layoutParamsRoot.bottomMargin = DensityUtil.dip2px(15f)
        // Assigning the params back makes the view lay out again with the new margins.
        viewBinding.rootLayout.setLayoutParams(layoutParamsRoot)

        ImageLoadHelper.loadImage(context, bean.vinaigrette, R.dimen.image_logo_size, R.dimen.image_logo_size, viewBinding.iconImage, R.dimen.image_logo_radius)
        viewBinding.fourthText.text = bean.inflection
        viewBinding.fifthText.setSizedText(MiscUtils.newBuilder("Rp").append(bean.dissection.toString().formatPrice()).toString(), 8, 0, 2)
        // fastener is followed directly by "Hari" with no space; for example, 14 gives "14Hari".
        viewBinding.seventhText.text = "${bean.fastener}Hari"

        //订单状态
        when(bean.colonial){
            //审核中
            1 -> {
                // Each branch sets only what its state shows. States 1, 2 and 8 hide contentLayout
                // and leave thirdText and firstText untouched, and a hidden divider keeps whatever
                // tint it had before.
                viewBinding.divider.isVisible = false
                viewBinding.sixthText.text = "Dalam Verifikasi"
                viewBinding.sixthText.setTextColor(COLOR_ORANGE)
                viewBinding.contentLayout.isVisible = false
            }
            //审核失败
            2 -> {
                viewBinding.divider.isVisible = true
                viewBinding.divider.backgroundTintList = ColorStateList.valueOf(COLOR_BG_PINK)
                viewBinding.sixthText.text = "Verifikasi Gagal"
                viewBinding.sixthText.setTextColor(COLOR_PINK)
                viewBinding.contentLayout.isVisible = false
            }
            //放款失败
            3 -> {
                viewBinding.divider.isVisible = true
                viewBinding.divider.backgroundTintList = ColorStateList.valueOf(COLOR_BG_PINK)
                viewBinding.sixthText.text = "Pencairan Gagal"
                viewBinding.sixthText.setTextColor(COLOR_PINK)
                viewBinding.contentLayout.isVisible = true
                viewBinding.thirdText.text = "Anda dapat pengajuan lagi sekarang"
                viewBinding.thirdText.setTextColor(COLOR_RED)
                viewBinding.firstText.text = "Ajukan lagi"
            }
            //打款失败
            4 -> {
                // Unlike the other failure states, this message comes from the order's presuppose
                // field instead of fixed text.
                viewBinding.divider.isVisible = false
                viewBinding.sixthText.text = "Pencairan gagal"
                viewBinding.sixthText.setTextColor(COLOR_PINK)
                viewBinding.contentLayout.isVisible = true
                viewBinding.thirdText.text = bean.presuppose
                viewBinding.thirdText.setTextColor(COLOR_RED)
                viewBinding.firstText.text = "Ganti rekening bank"
            }
            //已打款
            5 -> {
                // hysterectomy equal to 1 is treated as due today. It switches the label and
                // colours to orange, and onClick and the detail screen read the same field.
                val isTodayExpire = bean.hysterectomy == 1
                viewBinding.divider.isVisible = true
                viewBinding.contentLayout.isVisible = true
                viewBinding.thirdText.text = "Setelah pelunasan, limit ditingkatkan, Anda dapat pengajuan lagi"
                viewBinding.thirdText.setTextColor(COLOR_RED)
                viewBinding.firstText.text = "Membayar"
                if (isTodayExpire) {
                    viewBinding.divider.backgroundTintList = ColorStateList.valueOf(COLOR_BG_ORANGE)
                    viewBinding.sixthText.text = "Jatuh tempo hari ini"
                    viewBinding.sixthText.setTextColor(COLOR_ORANGE)
                } else {
                    viewBinding.divider.backgroundTintList = ColorStateList.valueOf(COLOR_BG_GREEN)
                    viewBinding.sixthText.text = "Dalam Pembayaran"
                    viewBinding.sixthText.setTextColor(COLOR_GREEN)
                }
            }
            //已还款
            6 -> {
                viewBinding.divider.isVisible = true
                viewBinding.divider.backgroundTintList = ColorStateList.valueOf(COLOR_BG_GREEN)
                viewBinding.sixthText.text = "Lunas"
                viewBinding.sixthText.setTextColor(COLOR_GREEN)
                viewBinding.contentLayout.isVisible = true
                val limit = bean.standard.toString().formatPrice()
                // This sets the base colour of the whole text; the span below recolours only the
                // tail.
                viewBinding.thirdText.setTextColor(-0x4ce6e0c7)
                val ssb = SpannableString(StringUtils.joinText("Kenaikan Limit Rp", limit))
                // The true flag makes 10 a dp size, so the whole string is drawn at 10dp whatever
                // the view's own text size is.
                ssb.setSpan(AbsoluteSizeSpan(10, true), 0, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The prefix "Kenaikan Limit Rp" is 17 characters, and offset 15 is where "Rp"
                // starts. When the joined text begins with that prefix, the coloured run is "Rp"
                // plus the amount.
                ssb.setSpan(ForegroundColorSpan(-0xe6e0c7), 15, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                viewBinding.thirdText.text = ssb
                viewBinding.firstText.text = "Ajukan lagi"
            }
            //已逾期
            7 -> {
                viewBinding.divider.isVisible = true
                viewBinding.divider.backgroundTintList = ColorStateList.valueOf(COLOR_BG_PINK)
                // marshal is inserted as the number of days late; for example, 3 gives "Terlambat
                // 3 hari".
                viewBinding.sixthText.text = "Terlambat ${bean.marshal} hari"
                viewBinding.sixthText.setTextColor(COLOR_PINK)
                viewBinding.contentLayout.isVisible = true
                // The late fee comes from evoke, formatted the same way as the other amounts.
                val lateFee = bean.evoke.toString().formatPrice()
                viewBinding.thirdText.text = "Biaya keterlambatan $lateFee Bayar secepatnya utk memulihkan nilai kredit"
                viewBinding.thirdText.setTextColor(COLOR_RED)
                viewBinding.firstText.text = "Membayar"
            }
            //审核通过
            8 -> {
                viewBinding.divider.isVisible = false
                viewBinding.sixthText.text = "Disetujui, dalam pencairan"
                viewBinding.sixthText.setTextColor(COLOR_GREEN)
                viewBinding.contentLayout.isVisible = false
            }
            //订单取消
            9 -> {
                viewBinding.divider.isVisible = true
                viewBinding.divider.backgroundTintList = ColorStateList.valueOf(COLOR_BG_ORANGE)
                viewBinding.sixthText.text = "Pengajuan Dibatalkan"
                viewBinding.sixthText.setTextColor(COLOR_ORANGE)
                viewBinding.contentLayout.isVisible = true
                viewBinding.thirdText.text = "Anda dapat pengajuan lagi sekarang"
                viewBinding.thirdText.setTextColor(COLOR_RED)
                viewBinding.firstText.text = "Ajukan lagi"
            }
        }

        // Only statuses 5 and 7 use individuality as a due date. Their action button always gets a
        // listener, and in onClick that listener leads to the payment screen.
        if (bean.colonial == 5 || bean.colonial == 7) {
            viewBinding.eighthText.text = "Tanggal Jatuh Tempo"
            // The stored value is multiplied by 1000L, so a seconds count becomes milliseconds as
            // a Long; for example, 86400 becomes 86400000.
            viewBinding.secondText.text = TimeUtil.getStampToTime(bean.individuality * 1000L, "dd/MM/yyyy")
            viewBinding.firstText.setOnClickListener(object : OnClickListenerEx() {
                override fun onOverClick(v: View) {
                    // occupied is passed as the product id and crook as the order id.
                    onClick(bean.colonial, bean.occupied, bean.crook, bean)
                }
            })
        } else {
            viewBinding.eighthText.text = "Tanggal Pengajuan"
            viewBinding.secondText.text = TimeUtil.getStampToTime(bean.mortar * 1000L, "dd/MM/yyyy")
            //有的状态需要点击
            if (bean.colonial == 4 || bean.colonial == 6 || bean.colonial == 9 || bean.colonial == 3) {
                viewBinding.firstText.setOnClickListener(object : OnClickListenerEx() {
                    override fun onOverClick(v: View) {
                        onClick(bean.colonial, bean.occupied, bean.crook, bean)
                    }
                })
            }
        }

        //不能点击
        if (bean.colonial == 4 || bean.colonial == 2 || bean.colonial == 9 || bean.colonial == 3) {
            // Disabling the root blocks the card-level tap to open details. The firstText button
            // inside it still keeps its own listener, so statuses 3, 4 and 9 can still use their
            // action.
            viewBinding.rootLayout.isEnabled = false
        } else {
            viewBinding.rootLayout.isEnabled = true
            viewBinding.rootLayout.setOnTouchListener(OnTouchAlphaListener())
            viewBinding.rootLayout.setOnClickListener(object : OnClickListenerEx() {
                override fun onOverClick(v: View) {
                    // Only the event ids depend on type. The detail screen opens for every type.
                    when (type) {
                        3 -> {
                            EventHelper.click("49", "4940", bean.crook)
                        }
                        2 -> {
                            EventHelper.click("48", "4840", bean.crook)
                        }
                        1 -> {
                            EventHelper.click("46", "4640", bean.crook)
                        }
                    }
                    val intent = Intent(context, OrderDetailActivity::class.java)
                    intent.putExtra("orderId", bean.crook)
                    // The due-today flag is passed as a boolean so the detail screen does not need
                    // to read hysterectomy again.
                    intent.putExtra("isTodayExpire", bean.hysterectomy == 1)
                    context.startActivity(intent)
                }
            })
        }
        return true
    }

    /**
     * 点击按钮
     */
    private fun onClick(status: Int, productId: Int, orderId: String, bean: OrderModel.EndangerDTO) {
        // status is always bean.colonial. Each branch logs one click event and then opens a
        // screen, while statuses with no branch, such as 1, 2 and 8, do nothing.
        when (status) {
            4 -> {
                EventHelper.click("46", "4601", orderId)
                val intent = Intent(context, OrderResetBankActivity::class.java)
                intent.putExtra("orderId", orderId)
                context.startActivity(intent)
            }
            // Statuses 6 and 9 both start a new application for the same product id; only the
            // event id differs.
            6, 9 -> {
                if (status == 6) {
                    EventHelper.click("49", "4903", orderId)
                } else {
                    EventHelper.click("49", "4904", orderId)
                }
                ControlHelper.instance.startOrderActivity(productId.toString())
            }
            7, 5 -> {
                if (status == 5) {
                    // For status 5 the event id depends on the due-today flag, while status 7 has
                    // its own id.
                    if (bean.hysterectomy == 1) {
                        EventHelper.click("48", "4802", orderId)
                    } else {
                        EventHelper.click("48", "4803", orderId)
                    }
                } else {
                    EventHelper.click("48", "4801", orderId)
                }
                val intent = Intent(context, PaymentBankActivity::class.java)
                intent.putExtra("orderId", orderId)
                intent.putExtra("paymentType", 1)
                context.startActivity(intent)
            }
            3 -> {
                // Unlike the other branches, this event carries no order id.
                EventHelper.click("49", "4905")
                ControlHelper.instance.startOrderActivity(productId.toString())
            }
            else -> {
            }
        }
    }

    override fun setContentLayout(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemOrderListBinding {
        // attachToRoot is false, so the RecyclerView adds the view itself. The root then gets
        // RecyclerView.LayoutParams, which bindDataForView casts to.
        return ItemOrderListBinding.inflate(inflater, parent, false)
    }
}
