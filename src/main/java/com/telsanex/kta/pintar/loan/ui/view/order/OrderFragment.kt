/*
 * Shows three order lists in a ViewPager under a scrolling tab strip, and reports page views and
 * tab clicks to EventHelper. initByCreate builds the titles and pages, initView builds the tab
 * strip, obtainData attaches the pages to the pager, and initEvent forwards pager callbacks to the
 * strip. Titles, pages and pager positions share one index, so the three must stay the same length
 * and in the same order. The strip's adapter reads the lateinit titles, so titles must be set
 * before the strip is drawn.
 */
package com.telsanex.kta.pintar.loan.ui.view.order

import android.content.Context
import android.graphics.Color
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.databinding.FragmentOrderBinding
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.ui.dialog.ErrorTipDialog
import com.telsanex.kta.pintar.loan.ui.view.MainActivity
import com.telsanex.kta.pintar.loan.ui.widget.tab.NormalTab
import com.library.base.adapter.BaseFragmentAdapter
import com.library.base.app.BaseApp
import com.library.base.fragment.BaseLazyFragment
import com.library.common.utils.activity.DensityUtil
import com.library.common.utils.activity.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class OrderFragment : BaseLazyFragment<FragmentOrderBinding>() {
    /**
     * One page per tab; the list index is the pager position.
     */
    private lateinit var fragments: ArrayList<OrderListFragment>
    lateinit var titles: Array<String>

    /**
     * Falls back to 0 when the binding is null, so calls made before the view exists, or after it
     * is gone, read as the first tab.
     */
    fun getCurrentItem(): Int {
        return if (viewBinding != null) viewBinding!!.viewPager.currentItem else 0
    }

    override fun initByCreate() {
        // The number of entries sets the tab count through getCount.
        titles = arrayOf<String>("Belum Dicairkan", "Telah Dicairkan", "Telah Dilunaskan")
        fragments = arrayListOf<OrderListFragment>(
            OrderListFragment(1), OrderListFragment(2), OrderListFragment(3)
        )
    }

    override fun initEvent() {
        // Opens the tip dialog; its callback reports the click through onTipClick.
        viewBinding!!.text.setOnClickListener { onOrderCaraClick(this, it) }
        viewBinding!!.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Page ids per position are 0 to "46", 1 to "48" and 2 to "49"; onVisibleChange
                // and onTitleClick use the same mapping. Any other position reports nothing.
                when (position) {
                    0 -> EventHelper.enterPage("46")
                    1 -> EventHelper.enterPage("48")
                    2 -> EventHelper.enterPage("49")
                }
                // The strip does not watch the pager itself, so all three callbacks are forwarded
                // to keep the tab highlight in step.
                viewBinding!!.magicIndicator.onPageSelected(position)
                // The progress shown here is only dismissed in refreshData when that call throws.
                BaseApp.app().showProgress(context)
                refreshData()
                // The unread and limit requests only run when the host is MainActivity.
                if (activity is MainActivity) {
                    val mainActivity = activity as MainActivity
                    mainActivity.requestUnread()
                    mainActivity.requestNewLimit()
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                viewBinding!!.magicIndicator.onPageScrolled(
                    position, positionOffset, positionOffsetPixels
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
                viewBinding!!.magicIndicator.onPageScrollStateChanged(state)
            }
        })
    }

    override fun initView() {
        UIUtil.setStatusBarPadding(viewBinding!!.titleLayout)
        val text = viewBinding!!.text.text
        val spannableString = SpannableString(text)
        val span = UnderlineSpan()
        // Underlines the first ten characters; setSpan throws if the layout text is shorter than
        // ten characters.
        spannableString.setSpan(span, 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewBinding!!.text.text = spannableString
        val navigator = CommonNavigator(context)
        // With adjust mode off, each tab keeps its own width and the strip scrolls instead of
        // splitting the width evenly.
        navigator.isAdjustMode = false
        navigator.leftPadding = DensityUtil.dip2px(8f)
        navigator.adapter = (object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(getResourceColor(R.color.color_F78536))
                // MODE_EXACTLY draws the fixed 40dp lineWidth under every tab, whatever the title
                // width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = DensityUtil.dip2px(3F).toFloat()
                indicator.lineWidth = DensityUtil.dip2px(40F).toFloat()
                indicator.roundRadius = DensityUtil.dip2px(3F).toFloat()
                return indicator
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val textSize = 12f
                val selectedColor = Color.parseColor("#ff1a1a1a")
                val unSelectedColor = Color.parseColor("#991a1a1a")

                val title = titles[index]
                // Only the first tab starts highlighted, which matches the pager starting at
                // position 0.
                val selected = index == 0

                val horizontal = DensityUtil.dip2px(6F).toFloat()
                val vertical = DensityUtil.dip2px(7F)

                return NormalTab(
                    context,
                    vertical,
                    horizontal,
                    textSize,
                    0.16f,
                    title,
                    index,
                    0xFF191F39.toInt(),
                    0x80191F39.toInt(),
                    selected
                ).apply {
                    // Clicks go through onTitleClick, which logs the switch and then moves the
                    // pager.
                    this.setOnClickListener { onTitleClick(this@OrderFragment, index, it) }
                }
            }
        })
        viewBinding!!.magicIndicator.navigator = navigator
    }

    override fun obtainData() {
        val adapter = BaseFragmentAdapter(childFragmentManager, fragments)
        viewBinding!!.viewPager.adapter = adapter
        // A limit equal to the page count keeps all three lists alive, so switching tabs does not
        // rebuild them.
        viewBinding!!.viewPager.offscreenPageLimit = fragments.size
    }

    override fun onVisibleChange() {
        super.onVisibleChange()
        // Only reports a page view when the fragment becomes visible, using the same ids as
        // onPageSelected.
        if (isFragmentVisible) {
            when (getCurrentItem()) {
                0 -> EventHelper.enterPage("46")
                1 -> EventHelper.enterPage("48")
                2 -> EventHelper.enterPage("49")
            }
        }
    }

    fun refreshData() {
        try {
            // An out-of-range position or a null binding lands in the catch block, which also
            // dismisses the progress.
            val fragment = fragments[viewBinding!!.viewPager.currentItem]
            // Pages whose isFirst flag is true are skipped.
            if (!fragment.isFirst) {
                fragment.refreshData(true)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            BaseApp.app().dismissProgress()
        }
    }

    fun setCurrentItem(page: Int) {
        // Jumps without animation and does nothing while the binding is null; onPageSelected still
        // fires if the page changes.
        viewBinding?.viewPager?.setCurrentItem(page, false)
    }

    override fun setContentLayout(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): FragmentOrderBinding {
        return FragmentOrderBinding.inflate(inflater, parent, false)
    }

    override fun dealBaseHandlerMsg(msg: Message) {}

    override fun destroy() {}

    companion object {
        @JvmStatic
        fun onOrderCaraClick(fragment: OrderFragment, v: View) {
            // The click event is reported from inside the dialog's callback
            ErrorTipDialog(fragment.context!!, { onTipClick(it) }).showOrderCaraDiacc()
        }

        @JvmStatic
        fun onTipClick(v: View) {
            EventHelper.click("75", "7501")
        }

        @JvmStatic
        fun onTitleClick(fragment: OrderFragment, index: Int, v: View) {
            // Tapping the tab that is already shown logs nothing and leaves the pager where it is.
            if (fragment.getCurrentItem() == index) return
            // The first id is the current page's id. The second is that id plus "3" and the target
            // position plus one. For example, moving from position 1 to position 2 sends "48" and
            // "4833".
            when (fragment.getCurrentItem()) {
                0 -> {
                    when (index) {
                        1 -> EventHelper.click("46", "4632")
                        2 -> EventHelper.click("46", "4633")
                    }
                }

                1 -> {
                    when (index) {
                        0 -> EventHelper.click("48", "4831")
                        2 -> EventHelper.click("48", "4833")
                    }
                }

                2 -> {
                    when (index) {
                        0 -> EventHelper.click("49", "4931")
                        1 -> EventHelper.click("49", "4932")
                    }
                }
            }
            // Setting the item fires onPageSelected, which logs the new page's view and refreshes
            // its list.
            fragment.viewBinding!!.viewPager.currentItem = index
        }
    }
}
