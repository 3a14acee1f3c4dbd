/*
 * Shows a VIP screen that stays hidden until the first successful VIP info request, then fills a
 * credit view, an upgrade guide, a horizontal level pager and a progress view from the returned
 * model. The model is kept in vipInfoModel and read later by the click handlers that open the rule
 * and credit screens. Each page selection updates currentPage, the visibility of text1 and the
 * progress view's selected level. refreshData blocks overlapping requests with isRequesting, which
 * only the two request callbacks clear.
 */
package com.telsanex.kta.pintar.loan.ui.view.vip

import android.content.Intent
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import com.telsanex.kta.pintar.loan.control.VipControl
import com.telsanex.kta.pintar.loan.control.callback.OnVipInfoCallback
import com.telsanex.kta.pintar.loan.databinding.FragmentVipBinding
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.model.VipInfoModel
import com.telsanex.kta.pintar.loan.ui.adapter.VipLevelAdapter
import com.telsanex.kta.pintar.loan.ui.view.MainActivity
import com.telsanex.kta.pintar.loan.utils.formatPrice
import com.library.base.app.BaseApp
import com.library.base.fragment.BaseLazyFragment
import com.library.common.listener.OnClickListenerEx
import com.library.common.utils.activity.DensityUtil

import kotlin.math.max

class VipFragment : BaseLazyFragment<FragmentVipBinding>() {


    /**
     * Zero-based pager position. It starts at -1 so that the first onPageSelected always counts as
     * a change and reports a click event.
     */
    private var currentPage = -1

    /**
     * True while a VIP info request is pending. It is reset only in onNoNet and onVipInfo, after
     * their isFinishing checks.
     */
    private var isRequesting = false

    /**
     * The last model received by onVipInfo. It is null before then, so the click handlers fall
     * back to empty strings.
     */
    private var vipInfoModel: VipInfoModel? = null

    override fun initView() {
        val mTopBar: ConstraintLayout.LayoutParams =
            viewBinding!!.text3.layoutParams as ConstraintLayout.LayoutParams
        // Moves text3 below the status bar.
        mTopBar.topMargin = DensityUtil.getStatusBarHeight()
        viewBinding!!.text3.layoutParams = mTopBar
        // The top padding covers the status bar plus a 44dp bar, so the content starts below both.
        viewBinding!!.layout.setPadding(
            0,
            DensityUtil.getStatusBarHeight() + DensityUtil.dip2px(44f),
            0,
            DensityUtil.dip2px(15f)
        )
        // Stays hidden until onVipInfo first makes it visible.
        viewBinding!!.root.visibility = View.GONE
        val params: ConstraintLayout.LayoutParams = viewBinding!!.frameLayout.layoutParams as ConstraintLayout.LayoutParams
        // The height is 0.45757577 of the content width, which is the screen width minus 30dp. For
        // example, if the screen is 1000px and dip2px(30f) gives 90, then 910 × 0.45757577 ≈
        // 416.39, which truncates to 416. If dip2px(1f) gives 3, the height is 419.
        val height = ((DensityUtil.getScreenWidth() - DensityUtil.dip2px(30f)) * 0.45757577f).toInt()
        params.height = DensityUtil.dip2px(1f) + height
        viewBinding!!.frameLayout.layoutParams = params

        // Underlines the whole current text of text2.
        viewBinding!!.text2.run {
            val text = viewBinding!!.text2.text
            val length = text.length
            val spannableString = SpannableString(text).apply {
                setSpan(UnderlineSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            setText(spannableString)
        }
        // Underlines all of text1 in the same way.
        viewBinding!!.text1.run {
            val text = text
            val length = text.length
            val spannableString = SpannableString(text).apply {
                setSpan(UnderlineSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            setText(spannableString)
        }

    }

    override fun initEvent() {
        viewBinding!!.text2.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                EventHelper.click(
                    "58",
                    "5801"
                )
                val intent =
                    Intent(context, VipRuleActivity::class.java)
                // Sends an empty rule when no model has loaded yet.
                intent.putExtra("rule", vipInfoModel?.rule ?: "")
                startActivity(intent)
            }
        })

        viewBinding!!.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Reports only a real page change, using the 1-based level number.
                if (currentPage != position) {
                    EventHelper.click(
                        "58",
                        "5802",
                        "${position + 1}"
                    )
                }
                currentPage = position
                // currentLevel is 1-based and position is 0-based, so text1 is shown only on the
                // page of the user's own level.
                if (vipInfoModel?.currentLevel == position + 1) {
                    viewBinding!!.text1.visibility = View.VISIBLE
                } else {
                    viewBinding!!.text1.visibility = View.GONE
                }
                // The progress view takes a 1-based level. invalidate makes it redraw with the new
                // selection.
                viewBinding!!.progressView.selectLevel = currentPage + 1
                viewBinding!!.progressView.invalidate()
            }
        })


        viewBinding!!.text1.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                EventHelper.click(
                    "58",
                    "5803"
                )
                startActivity(LimitRecordActivity::class.java)
            }
        })

        viewBinding!!.creditView.setOnClickListener {
            EventHelper.click(
                "58",
                "5804"
            )
            val intent =
                Intent(context, VipCreditActivity::class.java)
            // Sends an empty score when the model or totalScore is null.
            intent.putExtra("score", vipInfoModel?.totalScore?.toString() ?: "")
            startActivity(intent)
        }

    }

    override fun obtainData() {
        BaseApp.app().showProgress(context)
        refreshData()
    }

    fun refreshData() {
        // Ignores calls while a request is in flight, so repeated refreshes don't stack requests.
        if (isRequesting) {
            return
        }

        isRequesting = true

        VipControl.getVipInfo(object : OnVipInfoCallback {

            override fun onNoNet() {
                // Drops results that arrive once the fragment is finishing.
                if (isFinishing) {
                    return
                }
                isRequesting = false
                (activity as MainActivity).showNoNet("")
            }

            override fun onVipInfo(model: VipInfoModel) {
                if (isFinishing) {
                    return
                }
                this@VipFragment.vipInfoModel = model
                isRequesting = false
                if (activity != null) {
                    (activity as MainActivity).dismissNoNet()
                }
                // Shows the screen on the first successful load.
                if (viewBinding!!.root.visibility == View.GONE) {
                    viewBinding!!.root.visibility = View.VISIBLE
                }
                viewBinding!!.creditView.setScore(
                    model.creditScore,
                    model.behaviorScore
                )
                viewBinding!!.upgradeGuideView.setInfo(
                    model.guidePrice,
                    model.guideScore,
                    model.guideSign
                )
                viewBinding!!.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                viewBinding!!.viewPager.adapter = VipLevelAdapter(
                    context!!, model.anarchist,
                    model.currentLevel,
                    model.currentPrice.toString().formatPrice()
                )
                // Set before setCurrentItem, so the onPageSelected it triggers sees the same
                // position and reports no click. For example, currentLevel 3 gives page 2. max
                // keeps currentPage at 0 or above.
                currentPage = max(model.currentLevel - 1, 0)
                viewBinding!!.viewPager.setCurrentItem(model.currentLevel - 1, false)
                viewBinding!!.text1.visibility = View.VISIBLE
                val allAmt: ArrayList<Int> = model.allAmt
                // With no section amounts, the method returns early and leaves the progress view's
                // progress, level and sections unchanged.
                if (allAmt.isEmpty()) {
                    return
                }
                viewBinding!!.progressView.progress = model.currentPrice
                viewBinding!!.progressView.currentLevel = model.currentLevel
                viewBinding!!.progressView.selectLevel = currentPage + 1
                viewBinding!!.progressView.sectionProgress = allAmt
            }
        })
    }

    override fun destroy() {

    }

    override fun initByCreate() {

    }

    /**
     * Inflates with attachToRoot false, so the binding root is not added to parent here.
     */
    override fun setContentLayout(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): FragmentVipBinding = FragmentVipBinding.inflate(inflater, parent, false)


    override fun dealBaseHandlerMsg(msg: Message) {

    }


}
