/*
 * Compound card that inflates its layout into itself and adds 15dp of vertical padding. Callers
 * set the two scores with setScore and attach a click listener that is forwarded to the inner
 * background view.
 */
package com.telsanex.kta.pintar.loan.ui.view.vip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.telsanex.kta.pintar.loan.databinding.LayoutVipCreditBinding
import com.library.common.listener.OnClickListenerEx
import com.library.common.utils.activity.DensityUtil

class VipCreditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutVipCreditBinding

    init {
        // Passing this as parent attaches the inflated views directly to this ConstraintLayout.
        binding = LayoutVipCreditBinding.inflate(LayoutInflater.from(context), this)

        setPadding(0, DensityUtil.dip2px(15f), 0, DensityUtil.dip2px(15f));
    }

    /**
     * The listener is attached to creditBackground rather than this view, so taps outside the
     * background are not delivered; a null listener still installs a no-op wrapper.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.creditBackground.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                l?.onClick(v)
            }

        })
    }

    /**
     * For example, setScore(720, 85) shows "720" in creditLabelText and "85" in creditAmountText.
     */
    fun setScore(creditScore: Int, behaviorScore: Int) {
        binding.creditLabelText.text = creditScore.toString()
        binding.creditAmountText.text = behaviorScore.toString()
    }
}
