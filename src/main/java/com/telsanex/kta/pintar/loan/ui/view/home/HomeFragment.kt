/*
 * Shows the home screen's credit summary. On the first successful response it reveals the hidden
 * root, fills the amount texts and draws a three-slice pie chart. It also shows a bank-account
 * notice with a per-second countdown and a repayment notice, each only when its amount is
 * positive. obtainData shows a progress indicator and calls refreshData, which asks HomeControl
 * for data and handles the reply in an OnHomeInfoCallback, with isRequesting blocking overlapping
 * requests. The countdown runs through the base handler as messages with what 1, each carrying the
 * remaining seconds in arg1 and reposting itself. Click listeners log through EventHelper and open
 * other screens or a tip dialog.
 */
package com.telsanex.kta.pintar.loan.ui.view.home

import android.graphics.Color
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.control.HomeControl
import com.telsanex.kta.pintar.loan.control.callback.OnHomeInfoCallback
import com.telsanex.kta.pintar.loan.databinding.FragmentHomeBinding
import com.telsanex.kta.pintar.loan.helper.ControlHelper
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.model.HomeInfoModel
import com.telsanex.kta.pintar.loan.ui.dialog.ErrorTipDialog
import com.telsanex.kta.pintar.loan.ui.view.MainActivity
import com.telsanex.kta.pintar.loan.utils.formatPrice
import com.library.base.app.BaseApp
import com.library.base.fragment.BaseFragment
import com.library.common.listener.OnClickListenerEx
import com.library.common.listener.OnTouchAlphaListener
import com.library.common.utils.TimeUtil
import com.library.common.utils.activity.DensityUtil
import unnamed.ChartUtils
import unnamed.DataLabelOffset

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * Set when a home-info request starts and cleared by either callback; refreshData returns
     * early while it is set, so repeated refreshes never stack requests.
     */
    private var isRequesting: Boolean = false
    /**
     * Cleared by the first setData call, so the default slice highlight is applied once and later
     * refreshes leave the chart's highlight to the user's taps.
     */
    private var isFirst: Boolean = true

    override fun setContentLayout(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, parent, false)
    }

    override fun initByCreate() {

    }

    override fun initView() {
        // The root stays hidden until the first successful home-info response makes it visible, so
        // the layout is never shown without data.
        viewBinding!!.root.visibility = View.GONE
        var lay = viewBinding!!.text10.layoutParams as ConstraintLayout.LayoutParams
        // Moves text10 down by the status bar height so it sits below the status bar.
        lay.topMargin = DensityUtil.getStatusBarHeight()
        viewBinding!!.text10.layoutParams = lay
        initChart(viewBinding!!.chart)
    }

    /**
     * Runs once from initView: percent values, a white hole at 50 percent radius, and no
     * description, legend, rotation or entry labels, while tapping a slice still highlights it.
     */
    private fun initChart(chartA: PieChart) {
        chartA.setUsePercentValues(true)
        chartA.getDescription().setEnabled(false)
        chartA.setExtraOffsets(0f, 0f, 0f, 0f)

        chartA.setDragDecelerationFrictionCoef(0.95f)

        chartA.setDrawCenterText(false)

        chartA.setDrawHoleEnabled(true)
        chartA.setHoleColor(Color.WHITE)

        chartA.setHoleRadius(50f)
        chartA.setTransparentCircleRadius(0f)
        chartA.setRotationAngle(0f)
        chartA.setRotationEnabled(false)
        chartA.setHighlightPerTapEnabled(true)

        chartA.animateY(0)
        var legend = chartA.getLegend()
        legend.setEnabled(false)
        // An entry label size of 0 hides slice labels; the amounts appear in separate text views
        // instead.
        chartA.setEntryLabelTextSize(0f)
    }

    /**
     * Slices are built in fixed order: index 0 has-used, 1 frozen, 2 can-use. Dividing by 10000f
     * only rescales, and with percent values on the shares stay the same; for example, 20000, 0
     * and 60000 give 25 and 75 percent.
     */
    private fun setData(hasUsePrice: Int, freezePrice: Int, canUsePrice: Int) {
        var yVals = ArrayList<PieEntry>()
        yVals.add(PieEntry((hasUsePrice / 10000f)))
        yVals.add(PieEntry((freezePrice / 10000f)))
        yVals.add(PieEntry((canUsePrice / 10000f)))

        val dataSet = PieDataSet(yVals)
        dataSet.drawIcons = false
        dataSet.sliceSpace = ChartUtils.convertDpToPixel(0f)
        val offset = DataLabelOffset(0f, 40f)
        dataSet.valueStyle.x = offset.x
        dataSet.valueStyle.y = offset.y
        // There is no gap between slices, and a selected slice shifts out by 10 dp.
        dataSet.selectionShift = ChartUtils.convertDpToPixel(10f)

        // One color per entry, matched to the slices by position.
        var colors = ArrayList<Int>()
        colors.add(
            -12362760
        )
        colors.add(
            -9339155
        )
        colors.add(
            -9207123
        )
        dataSet.colors = colors
        val data = PieData(dataSet)
        val f = PercentFormatter()
        for (set in data.dataSets) {
            set.setValueFormatter(f)
        }

        // A value text size of 0 hides the percent labels even though the formatter is set.
        for (set in data.dataSets) {
            set.setValueTextSize(0f)
        }

        viewBinding!!.chart.setData(data)
        // The default highlight prefers the frozen slice, then can-use, then has-used. With all
        // three at zero nothing is highlighted; for 0, 5000 and 3000 it picks index 2.
        if (isFirst) {
            isFirst = false
            if (freezePrice != 0)
                viewBinding!!.chart.highlightValue(1f)
            else
                if (canUsePrice != 0)
                    viewBinding!!.chart.highlightValue(2f)
                else
                    if (hasUsePrice != 0)
                        viewBinding!!.chart.highlightValue(0f)
        }

        viewBinding!!.chart.invalidate()
    }

    override fun initEvent() {
        //事件记录,首页提示弹框
        viewBinding!!.text1.setOnClickListener {
            // Logs the click and a page entry before showing the tip; the dialog's button logs the
            // reverse pair.
            EventHelper.click("43", "4301")
            EventHelper.enterPage("44")

            val clickEvent: View.OnClickListener = View.OnClickListener {
                EventHelper.click("44", "4401")

                EventHelper.enterPage("43")
            }
            // The dialog cannot be cancelled, so it closes only through its button.
            ErrorTipDialog(context!!, clickEvent).setCanCancel(false)
                .showHomeTip()
        }

        //首页立即动用
        viewBinding!!.image.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                // Logs the click, then opens the order screen through ControlHelper.
                EventHelper.click("43", "4302")
                ControlHelper.instance.startOrderActivity()
            }
        })

        viewBinding!!.layout3.setOnTouchListener(OnTouchAlphaListener())
        viewBinding!!.layout3.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                EventHelper.click("43", "4303")
                // Logs and switches MainActivity using the same page arguments pattern as layout1
                // but with a different last argument.
                MainActivity.startByPage(context!!, 1, 1)
            }
        })

        //绑定银行卡
        viewBinding!!.layout1.setOnTouchListener(OnTouchAlphaListener())
        viewBinding!!.layout1.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                EventHelper.click("43", "4304")
                MainActivity.startByPage(context!!, 1, 0)
            }
        })

        //查看产品
        viewBinding!!.layout2.setOnTouchListener(OnTouchAlphaListener())
        viewBinding!!.layout2.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                EventHelper.click("43", "4308")
                // Logs the click and opens ProductActivity.
                startActivity(ProductActivity::class.java)
            }
        })
    }


    override fun destroy() {
    }

    /**
     * Countdown tick: arg1 holds the remaining seconds. Above zero it renders hours, minutes and
     * seconds, then reposts itself one second later with arg1 minus 1; at zero it hides the
     * countdown row. Starting from 3, the row shows 3, 2 and 1 seconds and hides about three
     * seconds later.
     */
    override fun dealBaseHandlerMsg(msg: Message) {
        if (msg.what == 1) {
            //倒数
            var time = msg.arg1
            if (time <= 0) {
                viewBinding!!.linearLayout.visibility = View.GONE
                removeHandlerMessage(1)
            } else {
                // Converts seconds to milliseconds for TimeUtil; the returned list is read as
                // hours, minutes and seconds at indexes 0 to 2.
                var l = TimeUtil.getCountdown_HMS((time * 1000).toLong(), true)
                viewBinding!!.text6.text = l.get(0)
                viewBinding!!.text7.text = l.get(1)
                viewBinding!!.text9.text = l.get(2)
                // A new Message carries the decremented count, because the message being handled
                // is not reused.
                var msg = Message().apply {
                    arg1 = time - 1
                    what = 1
                }
                sendBaseHandlerMessage(msg, 1000L)
            }
        }
    }

    override fun obtainData() {
        // Shows progress, then requests data through the same guarded path a later refresh would
        // use.
        BaseApp.app().showProgress(context)
        refreshData()
    }

    //首页数据
    fun refreshData() {
        if (isRequesting)
            return
        isRequesting = true
        // Both callbacks return before touching any state if isFinishing is set; otherwise they
        // clear isRequesting first.
        HomeControl.getHomeInfo(object : OnHomeInfoCallback {
            override fun onHomeInfo(model: HomeInfoModel) {
                if (isFinishing)
                    return
                isRequesting = false
                // A successful response hides MainActivity's no-network view.
                activity?.let {
                    (activity as MainActivity).dismissNoNet()
                }

                if (viewBinding!!.root.visibility == View.GONE)
                    viewBinding!!.root.visibility = View.VISIBLE
                // Each amount goes through setSizedText, with 16 for the total and 10 for the
                // three parts.
                viewBinding!!.text11.setSizedText(model.totalPrice, 16, 0, 2)
                viewBinding!!.text5.setSizedText(model.hasUsePrice, 10, 0, 2)
                viewBinding!!.text4.setSizedText(model.freezePrice, 10, 0, 2)
                viewBinding!!.text3.setSizedText(model.canUsePrice, 10, 0, 2)

                // Slices come from recyclable's denial, inaugurate and cart fields, not from the
                // amounts shown above. If recyclable is null, each falls back to 1, which gives
                // three equal slices and highlights the frozen one first.
                setData(
                    model.recyclable?.denial ?: 1,
                    model.recyclable?.inaugurate ?: 1,
                    model.recyclable?.cart ?: 1
                )

                viewBinding!!.text12.text = model.applyNumber.toString() + " orang mendapat pinjaman dalam 1 jam terakhir"

                // Drops any pending countdown tick so that a refresh never leaves two countdowns
                // running at once.
                removeHandlerMessage(1)
                // The bank notice appears only for a positive bindBankPrice, and its countdown row
                // only when bindBankTime is also positive; otherwise both are hidden.
                if (model.bindBankPrice > 0) {
                    viewBinding!!.layout1.visibility = View.VISIBLE
                    viewBinding!!.text2.text =
                        "Rek bank saat ini tdk mendukung pencairan, Anda bisa dapat pencairan Rp" +
                                model.bindBankPrice.toString().formatPrice() +
                                " jika mengubah rek bank"
                    val temp = model.bindBankTime
                    if (temp > 0) {
                        viewBinding!!.linearLayout.visibility = View.VISIBLE
                        var msg = Message().apply {
                            arg1 = temp
                            what = 1
                        }
                        // The first tick is sent with no delay, so the current time shows at once.
                        sendBaseHandlerMessage(msg)
                    } else {
                        viewBinding!!.linearLayout.visibility = View.GONE
                    }
                } else {
                    viewBinding!!.layout1.visibility = View.GONE
                    viewBinding!!.linearLayout.visibility = View.GONE
                }

                // The repayment notice is shown only when repayPrice is positive.
                if (model.repayPrice > 0) {
                    viewBinding!!.layout3.visibility = View.VISIBLE
                    var textTemp = model.repayPrice.toString().formatPrice()
                    // The trailing space is a placeholder that the image span replaces.
                    var temp = "Setelah pembayaran berhasil +Rp " + textTemp + " "
                    var spannableString = SpannableString(temp)
                    var drawable = ContextCompat.getDrawable(context!!, R.mipmap.ic_up)!!
                    drawable.setBounds(
                        0, 0,
                        drawable.intrinsicWidth, drawable.intrinsicHeight
                    )
                    // Replaces the last character, the trailing space, with the ic_up drawable at
                    // its intrinsic size, aligned to the baseline.
                    spannableString.setSpan(
                        ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE),
                        temp.length - 1,
                        temp.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // The start index reaches back over the price plus the 4 characters of "+Rp "
                    // and the 1 trailing space, so "+Rp", the price and the arrow are colored. For
                    // a 5-character price, the span covers the last 10 characters.
                    spannableString.setSpan(
                        ForegroundColorSpan(getResourceColor(R.color.color_4d)),
                        temp.length - textTemp.length - 5, temp.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                    viewBinding!!.text8.text = spannableString
                } else {
                    viewBinding!!.layout3.visibility = View.GONE
                }
            }

            // Clears the request flag so a later refresh can retry, then asks MainActivity to show
            // its no-network view.
            override fun onNoNet() {
                if (isFinishing)
                    return
                isRequesting = false
                (activity as? MainActivity).let {
                    (activity as MainActivity).showNoNet("")
                }
            }
        })
    }
}
