/*
 * Asks the server whether the order may be placed and keeps asking until it may. obtainData sends
 * the first request. Each answer that is still assessing moves the ring and posts checkRunnable,
 * which calls onRequestNetData again after CHECK_INTERVAL. An isApply answer goes to
 * openApplyOrder, which fills the ring, opens ApplyOrderActivity and finishes. A request that
 * fails without network starts the automatic no-net retry, and the next answer stops it. destroy
 * removes any check still waiting.
 */
package com.telsanex.kta.pintar.loan.ui.view.apply

import android.os.Message
import android.view.LayoutInflater
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.control.ApplyControl
import com.telsanex.kta.pintar.loan.control.callback.OnMissingInfoCallback
import com.telsanex.kta.pintar.loan.databinding.ActivityApplyFinishBinding
import com.telsanex.kta.pintar.loan.ui.base.BaseStateActivity

/**
 * The application is being assessed: the ring fills while the app asks again, every few seconds,
 * whether the order may be placed; once it may, the order screen opens.
 */
class ApplyFinishActivity : BaseStateActivity<ActivityApplyFinishBinding>() {
    private var progress = 0f

    private val checkRunnable = Runnable { onRequestNetData() }

    override fun setContentLayout(inflater: LayoutInflater): ActivityApplyFinishBinding {
        return ActivityApplyFinishBinding.inflate(inflater)
    }

    override fun initByCreate() {}

    override fun initView() {
        val binding = viewBinding!!
        binding.titleText.text = getResourceString(R.string.credit_assessment_ing)
        val images = arrayOf(binding.imageView1, binding.imageView2, binding.imageView3,
            binding.imageView4, binding.imageView5, binding.imageView6)
        val icons = intArrayOf(R.mipmap.ic_apply_finish_1, R.mipmap.ic_apply_finish_2,
            R.mipmap.ic_apply_finish_3, R.mipmap.ic_apply_finish_4, R.mipmap.ic_apply_finish_5,
            R.mipmap.ic_apply_finish_6)
        images.forEachIndexed { index, imageView -> imageView.setImageResource(icons[index]) }
    }

    override fun initEvent() {}

    override fun obtainData() {
        onRequestNetData()
    }

    override fun onRequestNetData() {
        ApplyControl.getMissingInfo(object : OnMissingInfoCallback {
            override fun onMissingInfo(isApply: Boolean) {
                stopNoNetByAutoRequest()
                if (isApply) {
                    openApplyOrder()
                } else {
                    // Each answer that is still "assessing" moves the ring a step, never to full.
                    progress += (0.9f - progress) / 4
                    viewBinding?.progressBar?.pro = progress
                    postRunnable(checkRunnable, CHECK_INTERVAL)
                }
            }

            override fun onNoNet() {
                startNoNetByAutoRequest()
            }
        })
    }

    private fun openApplyOrder() {
        // The ring is set to full before this screen hands over to the order screen.
        viewBinding?.progressBar?.pro = 1f
        startActivity(ApplyOrderActivity::class.java)
        finish()
    }

    override fun dealBaseHandlerMsg(msg: Message) {}

    override fun destroy() {
        removeRunnable(checkRunnable)
    }

    companion object {
        /**
         * Waits 5000 ms between an assessing answer and the next check.
         */
        private const val CHECK_INTERVAL = 5000L

        @JvmStatic
        fun openApplyOrder(activity: ApplyFinishActivity) {
            activity.openApplyOrder()
        }
    }
}
