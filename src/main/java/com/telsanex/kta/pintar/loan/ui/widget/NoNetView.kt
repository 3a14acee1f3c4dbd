/*
 * A full-size "no network" overlay that inflates layout_no_net into itself. It stretches its
 * divider to sit under the status bar and forwards taps on its message text to a refresh listener
 * the host supplies.
 */
package com.telsanex.kta.pintar.loan.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.databinding.LayoutNoNetBinding
import com.library.common.listener.OnClickListenerEx
import com.library.common.utils.activity.DensityUtil

class NoNetView : ConstraintLayout {

    /**
     * Assigned by initByCreate, which each of the three constructors calls directly instead of
     * chaining.
     */
    private var binding: LayoutNoNetBinding? = null
    private var onRefreshClickListener: OnClickListener? = null

    constructor(context: Context) : super(context) {
        initByCreate()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initByCreate()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initByCreate()
    }

    private fun initByCreate() {
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_no_net, this, false)
        this.addView(inflate)
        binding = LayoutNoNetBinding.bind(inflate)
        var lp = binding!!.divider.layoutParams
        // The divider height is 44dp plus the status bar height, so the content begins below both.
        lp.height = DensityUtil.dip2px(44f) + DensityUtil.getStatusBarHeight()
        binding!!.divider.layoutParams = lp
        binding!!.messageText.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                // With no listener set, taps on the message text do nothing.
                onRefreshClickListener?.onClick(v)
            }
        })
        // An empty listener keeps touches from passing through to views underneath
        this.setOnClickListener { onEmptyClick(it) }
    }

    /**
     * Passing null removes the refresh action.
     */
    fun setOnRefreshClickListener(listener: OnClickListener?) {
        this.onRefreshClickListener = listener
    }

    companion object {
        @JvmStatic
        fun onEmptyClick(v: View) {
        }
    }
}
