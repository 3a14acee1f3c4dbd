/*
 * A full-screen overlay that lists five permission explanations, built from parallel resource
 * lists, and fades and slides itself in and out. The constructor inflates the layout, pads it for
 * the system bars and sends taps on the sure button to whatever listener setOnSureClickListener
 * stored. initData must be called to fill the list, and each call appends another full set of
 * rows. show and dismiss keep the sure button disabled while its animation runs, and dismiss sets
 * the view GONE only after that animation ends.
 */
package com.telsanex.kta.pintar.loan.ui.view.splash

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.databinding.ItemPermissionDetailsBinding
import com.telsanex.kta.pintar.loan.databinding.LayoutPermissionDetailsBinding
import com.telsanex.kta.pintar.loan.utils.AnimUtil
import com.library.common.utils.activity.UIUtil
import com.library.common.utils.anim.AnimatorEndListener

class PermissionDetailsDialog @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: LayoutPermissionDetailsBinding
    private var onSureClickListener: OnClickListener? = null

    init {

        // Passing true attaches the inflated layout to this view at once, so binding.root lives
        // inside this overlay.
        binding = LayoutPermissionDetailsBinding.inflate(LayoutInflater.from(context), this, true)

        UIUtil.setStatusBarPadding(binding.root)

        UIUtil.setNavBarPadding(binding.root)

        binding.sure.setOnClickListener {

            // The field is read at click time, so a listener set after construction still takes
            // effect; a null listener makes the tap do nothing.
            onSureClickListener?.onClick(it)

        }

        // A click handler on the overlay itself consumes taps that land outside its children.
        setOnClickListener { noopClick(it) }

    }

    fun initData() {

        // The three lists are read with the same index, so they must keep the same length and
        // order; the loop bound comes from iconList alone.
        val iconList = arrayListOf<Int>(
            R.mipmap.ic_gerenxinxi,
            R.mipmap.ic_didian,
            R.mipmap.ic_dianhua,
            R.mipmap.ic_xiangji,
            R.mipmap.ic_anzhuangchengxu
        )

        val subtitleList = arrayListOf<Int>(
            R.string.permission_details_subtitle1,
            R.string.permission_details_subtitle2,
            R.string.permission_details_subtitle3,
            R.string.permission_details_subtitle4,
            R.string.permission_details_subtitle7
        )

        val contentList = arrayListOf<Int>(
            R.string.permission_details_content1,
            R.string.permission_details_content2,
            R.string.permission_details_content3,
            R.string.permission_details_content4,
            R.string.permission_details_content7
        )

        for (index in iconList.indices) {
            // Passing true attaches each row to listView as it is inflated; nothing removes old
            // rows, so a second initData call shows ten rows instead of five.
            val itemBinding = ItemPermissionDetailsBinding.inflate(
                LayoutInflater.from(context),
                binding.listView,
                true
            )

            itemBinding.imgView.setImageResource(iconList[index])
            itemBinding.titleText.text = context.getString(subtitleList[index])
            itemBinding.descText.text = context.getString(contentList[index])
        }

    }

    fun isShowing(): Boolean {

        // Only VISIBLE counts as showing, and dismiss leaves the view VISIBLE until its slide
        // ends, so this stays true while the overlay animates out.
        return visibility == View.VISIBLE

    }

    fun setOnSureClickListener(listener: OnClickListener?) {

        onSureClickListener = listener

    }

    fun show() {

        visibility = View.VISIBLE

        // The button stays disabled until its own slide-in finishes, so it cannot be tapped
        // mid-animation.
        binding.sure.isEnabled = false

        AnimUtil.animContentAlpha(binding.root, true)

        AnimUtil.animContentTranslateY(binding.scrollView, true)

        AnimUtil.animContentTranslateY(
            binding.sure, true, doOnEnd = object : AnimatorEndListener() {

                override fun onAnimationEnd(view: View?) {

                    binding.sure.isEnabled = true

                }

            })

    }

    fun dismiss() {

        // Disabling first means a second tap during the exit animation cannot reach the listener
        // again.
        binding.sure.isEnabled = false

        AnimUtil.animContentAlpha(binding.root, false)

        AnimUtil.animContentTranslateY(binding.scrollView, false)

        AnimUtil.animContentTranslateY(
            binding.sure,
            false,
            doOnEnd = object : AnimatorEndListener() {

                override fun onAnimationEnd(view: View?) {

                    // GONE is set only when the button's slide-out completes, after the fade and
                    // the scroll view's slide have been started.
                    visibility = View.GONE

                }

            })

    }

    companion object {
        @JvmStatic
        fun noopClick(v: View) {
            // 拦截点击，不做处理
        }
    }
}
