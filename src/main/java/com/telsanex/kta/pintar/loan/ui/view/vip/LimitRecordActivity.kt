/*
 * Shows a month's limit records as a list whose footer holds a line chart, and lets the user
 * switch months. onResume starts a request through VipControl.getLimitRecord with the current
 * time. Its callback fills the adapter, redraws the chart through setData and builds or refreshes
 * the month dialog. Choosing a month stores its id in time and requests again, so time is the
 * state shared by the dialog and the request. initView uses the adapter built in initByCreate, so
 * it must run after it.
 */
package com.telsanex.kta.pintar.loan.ui.view.vip

import android.graphics.Color
import android.graphics.DashPathEffect
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.control.VipControl
import com.telsanex.kta.pintar.loan.control.callback.OnLimitRecordCallback
import com.telsanex.kta.pintar.loan.databinding.ActivityLimitRecordBinding
import com.telsanex.kta.pintar.loan.databinding.ItemLimitRecordFooterBinding
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.listener.OnOptChooseListener
import com.telsanex.kta.pintar.loan.model.LimitRecordModel
import com.telsanex.kta.pintar.loan.model.OptionModel
import com.telsanex.kta.pintar.loan.ui.adapter.LimitRecordAdapter
import com.telsanex.kta.pintar.loan.ui.base.BaseStateActivity
import com.telsanex.kta.pintar.loan.ui.dialog.OptChooseDialog
import com.telsanex.kta.pintar.loan.utils.formatPrice
import com.library.base.app.BaseApp
import com.library.common.listener.OnTouchAlphaListener
import com.library.common.utils.TimeUtil
import unnamed.ListUtils

class LimitRecordActivity :
    BaseStateActivity<ActivityLimitRecordBinding>() {
    /**
     * Built on the first successful response; before that, tapping the empty layout shows nothing
     * because of the safe call.
     */
    private var timeChoose: OptChooseDialog? = null
    private lateinit var adapter: LimitRecordAdapter
    private lateinit var footerBinding: ItemLimitRecordFooterBinding
    /**
     * Month id sent with each request; starts at 0 and is replaced by the id of the chosen option.
     */
    var time: Int = 0
    override fun setContentLayout(inflater: LayoutInflater): ActivityLimitRecordBinding {
        return ActivityLimitRecordBinding.inflate(inflater)
    }

    override fun initView() {
        // The list stays hidden until a response has records.
        viewBinding!!.listView.visibility = View.GONE
        viewBinding!!.listView.layoutManager = LinearLayoutManager(context)
        viewBinding!!.listView.adapter = adapter
        // Inflated with the list as parent but not attached; the adapter adds it as a footer, and
        // setData later fills its chart and text view.
        footerBinding = ItemLimitRecordFooterBinding.inflate(layoutInflater, viewBinding!!.listView, false)
        adapter.addFootView(footerBinding)
        resetChart(footerBinding.chart)
    }

    override fun initByCreate() {
        // Starts empty, because records only arrive through replaceItems in the request callback.
        adapter = LimitRecordAdapter(context, ArrayList())
        EventHelper.enterPage("60")
    }

    override fun initEvent() {
        viewBinding!!.titleContentLayout.setOnTitleContentListener { finishActivityFromLambda(this) }
        viewBinding!!.emptyLayout.setOnTouchListener(OnTouchAlphaListener())
        // Opens the month picker only once the first response has built it.
        viewBinding!!.emptyLayout.setOnClickListener { showTimeChooserFromClick(this, it) }
    }

    private fun resetChart(chart: LineChart) {
        chart.setBackgroundColor(Color.WHITE)
        chart.setGridBackgroundColor(Color.WHITE)

        chart.description.isEnabled = false

        chart.setDrawGridBackground(true)

        chart.axisRight.isEnabled = false

        // enable touch gestures
        chart.setTouchEnabled(true)

        chart.isDragEnabled = true
        chart.setScaleEnabled(true)
        chart.isScaleXEnabled = true
        // Only horizontal zoom is allowed, so the value axis keeps the range that setData sets.
        chart.isScaleYEnabled = false

        // if disabled, scaling can be done on x- and y-axis separately
        chart.setPinchZoom(true)

        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = -0x4ce6e0c7
        //设置x轴间距1
        xAxis.granularity = 1F
        xAxis.isGranularityEnabled = true
        //不显示网格
        xAxis.setDrawGridLines(false)

        val leftAxis = chart.axisLeft

        // horizontal grid lines
        leftAxis.setGridDashedLine(DashPathEffect(floatArrayOf(5f, 5f), 0f))
        leftAxis.gridColor = 0x33191f39
        leftAxis.gridLineWidth = 1f
        leftAxis.textColor = -0x7fe6e0c7
        leftAxis.spaceTop = 15F

        // animate calls invalidate()...
        chart.animateX(0)
        chart.legend.isEnabled = false
    }

    /**
     * Values are divided by 10000 before plotting and scaled back by formatPriceLabel. A single
     * record is drawn twice, at x = -1 and x = 0, so the line has two points: syndicated 50000
     * gives 5.0 at both.
     */
    private fun setData(list: List<LimitRecordModel.EndangerDTO>) {
        val chart: LineChart = footerBinding.chart
        val values = ArrayList<Entry>()
        var maxValue = 0F
        if (list.size == 1) {
            val value = list[0].syndicated / 10000F
            maxValue = maxValue.coerceAtLeast(value)
            values.add(Entry(-1F, value))
            values.add(Entry(0F, value))
        } else {
            list.forEachIndexed { index, dto ->
                val value = dto.syndicated / 10000F
                maxValue = maxValue.coerceAtLeast(value)
                values.add(Entry(index.toFloat(), value))
            }
        }
        // Gestures are enabled only with more than three records.
        chart.setTouchEnabled(list.size > 3)
        // X labels come from the list by index, so the extra x = -1 point of a single record gets
        // an empty label.
        chart.xAxis.valueFormatter = IAxisValueFormatter { value, axis -> chartTimeLabel(list, value, axis) }

        val leftAxis = chart.axisLeft
        // The axis top is the largest plotted value; maxValue starts at 0, so the top is never
        // below 0.
        leftAxis.axisMaximum = maxValue
        leftAxis.axisMinimum = 0F
        leftAxis.valueFormatter = IAxisValueFormatter { value, axis -> formatPriceLabel(value, axis) }
        // The text view is at least as wide as the formatted maximum label; for example, max 5.0
        // measures the text for 50000.
        footerBinding.textView.setMinWidth(footerBinding.textView.paint.measureText((maxValue * 10000).toInt().toString().formatPrice()).toInt())

        // Later responses reuse the existing first data set, swapping its values and notifying
        // data set, data and chart before redrawing; only the first call builds a new set.
        if (chart.data != null && (chart.data as LineData).getDataSetCount() > 0) {
            val set1 = (chart.data as LineData).getDataSetByIndex(0) as LineDataSet
            set1.values = values
            set1.notifyDataSetChanged()
            (chart.data as LineData).notifyDataChanged()
            chart.notifyDataSetChanged()
            chart.invalidate()
        } else {
            // create a dataset and give it a type
            val set1 = LineDataSet(values, "").apply {
                setDrawIcons(false)
                setDrawValues(false)
                setDrawCircles(false)
                mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                // The color list is set if missing and then cleared, leaving exactly one line
                // color.
                if (colors == null) {
                    setColors(ArrayList())
                }
                colors.clear()
                colors.add(-0xb77f01)
                lineWidth = 1f
                formLineWidth = 0
                setFormLineDashEffect(DashPathEffect(floatArrayOf(10f, 5f), 0f))
                formSize = 0f
                setCircleRadius(10f)
                setDrawFilled(true)
                fillDrawable = ContextCompat.getDrawable(context, R.drawable.bg_limit_chart_fill)
            }

            val dataSets: ArrayList<ILineDataSet> = ArrayList()
            dataSets.add(set1) // add the data sets

            // create a data object with the data sets
            val data = LineData(dataSets)
            for (set in data.dataSets) {
                set.setDrawValues(false)
            }
            chart.setData(data)
        }
    }

    override fun obtainData() {
    }

    /**
     * Logs the leave click and re-enters the previous page id for tracking.
     */
    override fun destroy() {
        EventHelper.click("60", "6001")
        EventHelper.enterPage(EventHelper.lastPageId)
    }

    override fun onRequestNetData() {
        // The callback runs for every request, including each one started by a month choice.
        VipControl.getLimitRecord(time, object : OnLimitRecordCallback {
            override fun onLimitRecord(model: LimitRecordModel?) {
                stopNoNetByAutoRequest()
                val endanger: List<LimitRecordModel.EndangerDTO>? = model?.endanger
                // Records show the list and chart; otherwise the empty text is shown and the
                // adapter is cleared, while the chart keeps its old data.
                if (ListUtils.isNotEmpty(endanger)) {
                    viewBinding!!.limitText.visibility = View.GONE
                    viewBinding!!.listView.visibility = View.VISIBLE
                    adapter.replaceItems(endanger)
                    setData(endanger!!)
                } else {
                    viewBinding!!.limitText.visibility = View.VISIBLE
                    viewBinding!!.listView.visibility = View.GONE
                    adapter.removeAll()
                }
                viewBinding!!.time.text = model?.currentTime
                // With no months from the server, one option is made for now: its name is the
                // month in "MM-yyyy" form and its id is seconds since the epoch.
                val timeList = model?.timeList ?: ArrayList()
                if (timeList.isEmpty()) {
                    val millis = System.currentTimeMillis()
                    timeList.add(
                        OptionModel(
                            TimeUtil.getStampToTime(millis, "MM-yyyy"), (millis / 1000).toInt()
                        )
                    )
                }
                // The dialog is built once. Its preselected index is the position whose name
                // equals currentTime, or -1 if none matches. Later responses pass the list without
                // an index.
                if (timeChoose == null) {
                    timeChoose = OptChooseDialog(context, object : OnOptChooseListener {
                        override fun onOptChoose(opt: OptionModel) {
                            EventHelper.click("60", "6002")
                            // The chosen id is used by the repeat request, and the label updates
                            // right away instead of waiting for currentTime.
                            time = opt.id
                            viewBinding!!.time.text = opt.name
                            BaseApp.app().showProgress(context)
                            onRequestNetData()
                        }
                    })
                    var index = -1
                    timeList.forEachIndexed { ind, optionModel ->
                        if (optionModel.name == model?.currentTime) {
                            index = ind
                        }
                    }
                    timeChoose?.setData(getResourceString(R.string.please_choose), timeList, index)
                } else {
                    timeChoose?.setData(getResourceString(R.string.please_choose), timeList)
                }
            }

            override fun onNoNet() {
                startNoNetByAutoRequest()
            }
        })
    }


    /**
     * A request is made here only while no progress indicator is showing, so a request already in
     * progress is not repeated on resume.
     */
    override fun onResume() {
        super.onResume()
        if (!BaseApp.app().isShowingProgress()) {
            BaseApp.app().showProgressByResume(context)
            onRequestNetData()
        }
    }

    companion object {
        @JvmStatic
        fun finishActivityFromLambda(activity: LimitRecordActivity) {
            activity.finish()
        }

        @JvmStatic
        fun showTimeChooserFromClick(activity: LimitRecordActivity, view: View) {
            activity.timeChoose?.show()
        }

        @JvmStatic
        fun chartTimeLabel(list: List<LimitRecordModel.EndangerDTO>, value: Float, axis: AxisBase?): String {
            // toInt truncates toward zero, and any index outside the list, such as -1, gives an
            // empty label.
            val index = value.toInt()
            return if (index >= 0 && index < list.size) list[index].timeByChart else ""
        }

        @JvmStatic
        fun formatPriceLabel(value: Float, axis: AxisBase?): String {
            // Reverses the 10000 scaling from setData: 5.0 becomes 50000 before formatting.
            return (value * 10000F).toInt().toString().formatPrice()
        }
    }
}
