/*
 * Renders one card per VIP level, styled by level. Colours come from three five-entry arrays
 * indexed by level minus one, and the action label compares the card's level with currentLevel.
 * Levels 1 to 4 show a name and benefit rows, plus currentPrice for the current level only; level
 * 5 swaps those rows for a separate benefits layout. The constructor measures text once to get the
 * benefit margin used for non-current cards. Each bind sets the visibility of every toggled view,
 * so a recycled card keeps none from an earlier level.
 */
package com.telsanex.kta.pintar.loan.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.telsanex.kta.pintar.loan.databinding.LayoutVipLevelBinding
import com.telsanex.kta.pintar.loan.model.VipInfoModel
import com.library.base.adapter.BaseRecyclerAdapter
import com.library.common.utils.activity.DensityUtil
import com.library.common.utils.activity.UIUtil

class VipLevelAdapter(
    context: Context,
    mDataList: MutableList<VipInfoModel.AnarchistDTO>,
    val currentLevel: Int,
    val currentPrice: String
) : BaseRecyclerAdapter<LayoutVipLevelBinding,
        VipInfoModel.AnarchistDTO>(context, mDataList) {

    /**
     * Text colours per level, with index 0 for level 1. bean.id must lie in 1 to 5 because it
     * indexes these arrays directly.
     */
    private val mLevelTextColor = arrayOf(
        Color.parseColor("#FF0368F0"),
        Color.parseColor("#FF28637B"),
        Color.parseColor("#FF812506"),
        Color.parseColor("#FF6720EE"),
        Color.parseColor("#FFFDD481")
    )

    private val mStateBgColor = arrayOf(
        Color.parseColor("#FFCDE9FC"),
        Color.parseColor("#FFF0FAF6"),
        Color.parseColor("#FFFBC9A0"),
        Color.parseColor("#FFEEE2EE"),
        Color.parseColor("#FF675648")
    )
    /**
     * Divider colours, read only for levels 1 to 4.
     */
    private val mLineColor = arrayOf(
        Color.parseColor("#FFC9DCF0"),
        Color.parseColor("#1A812506"),
        Color.parseColor("#1A812506"),
        Color.parseColor("#1A812506"),
        Color.parseColor("#1AFFFFFF")
    )

    private val bottomMargin: Int

    init {
        // Card height estimate from the screen width minus 30 dp. For example, 990 px of width
        // gives about 453 px.
        val minHeight: Int =
            ((DensityUtil.getScreenWidth() - DensityUtil.dip2px(30f)) * 0.45757577f).toInt()

        val paint = TextPaint()
        paint.textSize = DensityUtil.dip2px(24f).toFloat()
        // Line height of 24 dp text, taken from font ascent and descent; height2 below is the same
        // measure for 10 dp text.
        val height = -paint.ascent() + paint.descent()

        paint.textSize = DensityUtil.dip2px(10f).toFloat()
        val height2 = -paint.ascent() + paint.descent()
        // Half the space left after one large line and two small lines with 1.1 spacing. With
        // lines of 84 and 35 px, (453 - (84 + 77)) / 2 gives about 146 px.
        bottomMargin = ((minHeight - (height2 * 1.1f * 2f + height)) / 2f).toInt()
    }

    override fun bindDataForView(
        viewBinding: LayoutVipLevelBinding, bean: VipInfoModel.AnarchistDTO,
        position: Int
    ): Boolean {

        val level: Int = bean.id
        // The icon comes from a mipmap named after the level, such as ic_vip_level_2 for level 2.
        val imgId: Int =
            UIUtil.getImgResources(context, "ic_vip_level_$level", "mipmap")
        val bg = mStateBgColor[level - 1]
        val textColor = mLevelTextColor[level - 1]
        val topRadius: Float = DensityUtil.dip2px(16f).toFloat()
        val bigRadius: Float = DensityUtil.dip2px(40f).toFloat()

        viewBinding.levelIcon.setImageResource(imgId)
        viewBinding.actionText.setTextColor(textColor)
        // The label background uses the level's state colour, with radii given as pairs of 16 dp,
        // 0, 40 dp and 0.
        viewBinding.actionText.setBackground(
            UIUtil.getGradientDrawable(
                0, null, floatArrayOf(
                    topRadius,
                    topRadius,
                    0f,
                    0f,
                    bigRadius,
                    bigRadius,
                    0f,
                    0f
                ),
                *intArrayOf(bg)
            )
        )
        // Level 5 never shows Unlock: it is labelled either current or locked. Its productLimit
        // goes into benefit1Text inside the benefits layout.
        if (level == 5) {
            if (level == currentLevel) {
                viewBinding.actionText.setText("Saat ini")
            } else {
                viewBinding.actionText.setText("Lock")
            }

            viewBinding.benefit1Text.text = bean.productLimit
            setCurrentUi5(viewBinding)
        } else {
            val lineColor = mLineColor[level - 1]
            viewBinding.priceText.setTextColor(textColor)
            viewBinding.originalPriceText.setTextColor(textColor)
            viewBinding.levelNameText.setTextColor(textColor)
            viewBinding.benefit2Text.setTextColor(textColor)
            viewBinding.benefit3Text.setTextColor(textColor)
            viewBinding.benefit4Text.setTextColor(textColor)
            viewBinding.divider.setBackgroundColor(lineColor)

            viewBinding.levelNameText.text = bean.name
            viewBinding.benefit3Text.text = bean.productLimit

            if (level == currentLevel) {
                viewBinding.actionText.text = "Saat ini"
                viewBinding.priceText.text = currentPrice
                setCurrentUi(viewBinding)
            } else {
                // Levels below the current one read Unlock, and those above read Lock.
                if (level < currentLevel) {
                    viewBinding.actionText.text = "Unlock"
                } else {
                    viewBinding.actionText.text = "Lock"
                }
                setOtherUi(viewBinding)
            }
        }


        return true
    }

    /**
     * Shows the price rows and benefit rows for the current level, with a 15 dp margin under
     * benefit2Text.
     */
    private fun setCurrentUi(viewBinding: LayoutVipLevelBinding) {
        viewBinding.priceText.visibility = View.VISIBLE
        viewBinding.originalPriceText.visibility = View.VISIBLE
        viewBinding.levelNameText.visibility = View.VISIBLE
        viewBinding.benefit2Text.visibility = View.VISIBLE
        viewBinding.benefit3Text.visibility = View.VISIBLE
        viewBinding.benefit4Text.visibility = View.VISIBLE
        viewBinding.divider.visibility = View.VISIBLE
        viewBinding.benefitsLayout.visibility = View.GONE

        val param = viewBinding.benefit2Text.layoutParams as ConstraintLayout.LayoutParams
        param.bottomMargin = DensityUtil.dip2px(15f)
        viewBinding.benefit2Text.layoutParams = param
    }

    private fun setCurrentUi5(viewBinding: LayoutVipLevelBinding) {
        viewBinding.priceText.visibility = View.GONE
        viewBinding.originalPriceText.visibility = View.GONE
        viewBinding.levelNameText.visibility = View.GONE
        viewBinding.benefit2Text.visibility = View.GONE
        viewBinding.benefit3Text.visibility = View.GONE
        viewBinding.benefit4Text.visibility = View.GONE
        viewBinding.divider.visibility = View.GONE
        viewBinding.benefitsLayout.visibility = View.VISIBLE
    }

    /**
     * Hides the price rows and gives benefit2Text the margin computed in the constructor. This
     * overwrites any 15 dp margin left behind by a recycled current-level card.
     */
    private fun setOtherUi(viewBinding: LayoutVipLevelBinding) {
        viewBinding.priceText.visibility = View.GONE
        viewBinding.originalPriceText.visibility = View.GONE
        viewBinding.levelNameText.visibility = View.VISIBLE
        viewBinding.benefit2Text.visibility = View.VISIBLE
        viewBinding.benefit3Text.visibility = View.VISIBLE
        viewBinding.benefit4Text.visibility = View.VISIBLE
        viewBinding.divider.visibility = View.VISIBLE
        viewBinding.benefitsLayout.visibility = View.GONE

        val param = viewBinding.benefit2Text.layoutParams as ConstraintLayout.LayoutParams
        param.bottomMargin = bottomMargin
        viewBinding.benefit2Text.layoutParams = param
    }

    override fun setContentLayout(
        inflater: LayoutInflater, parent: ViewGroup,
        viewType: Int
    ): LayoutVipLevelBinding {
        return LayoutVipLevelBinding.inflate(inflater, parent, false)
    }
}
