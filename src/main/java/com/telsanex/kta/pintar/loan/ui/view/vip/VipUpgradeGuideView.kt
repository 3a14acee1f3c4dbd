package com.telsanex.kta.pintar.loan.ui.view.vip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.databinding.LayoutVipUpgradeGuideBinding
import com.telsanex.kta.pintar.loan.utils.formatPrice

/**
 * The VIP page's guide to the next level: its steps name the limit the next level needs and the
 * credit points a signed loan and an on-time repayment bring.
 */
class VipUpgradeGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutVipUpgradeGuideBinding =
        LayoutVipUpgradeGuideBinding.inflate(LayoutInflater.from(context), this)

    fun setInfo(guidePrice: Int, guideScore: Int, guideSign: Int) {
        binding.stepTwoText.text = context.getString(R.string.vip_guide_step2, guideSign)
        binding.stepThreeText.text = context.getString(R.string.vip_guide_step3, guideScore)
        binding.stepFourText.text =
            context.getString(R.string.vip_guide_step4, guidePrice.toString().formatPrice())
    }
}
