/*
 * Shows a five-step progress bar: each step has an icon and a text, neighbouring steps are joined
 * by dotted lines, and a sliding arrow with a status text plus a highlight image mark the active
 * step. selectCurrentIndex redraws every step from one index, movePop slides the arrow and text
 * between step positions, and startUnlockNextAnim chains both with fades to advance one step. It
 * starts on step 1, with the arrow sliding in from step 0.
 */
package com.telsanex.kta.pintar.loan.ui.view.apply

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.databinding.LayoutApplyInfoProgressBinding
import com.telsanex.kta.pintar.loan.ui.widget.DottedLineView
import com.library.common.utils.activity.DensityUtil
import com.library.common.utils.anim.AnimatorEndListener
import com.library.view.MyImageView
import unnamed.AnimCallback
import unnamed.AnimatorUpdateForwarder
import unnamed.EditTextReader
import unnamed.StartEndAnimatorListener
import unnamed.ViewAnimationHelper

class ApplyInfoProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = LayoutApplyInfoProgressBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Indexed by step; lines has one entry fewer because lines[i - 1] joins step i - 1 to step i.
     */
    private val images = arrayOf(binding.image1, binding.image2, binding.image3, binding.image4, binding.image5)
    private val texts = arrayOf(binding.text1, binding.text2, binding.text3, binding.text4, binding.text5)
    private val lines = arrayOf(binding.line1, binding.line2, binding.line3, binding.line4)

    /**
     * Zero-based active step; startUnlockNextAnim advances it before animating, so its end
     * callback redraws for the new step.
     */
    private var currentIndex: Int = 0

    init {
        movePop(1, 0)

        selectCurrentIndex(1)
    }

    private fun resetImageCurrent(imageView: MyImageView) {
        (binding.progressImage.layoutParams as LayoutParams).apply {
            startToStart = imageView.id
            endToEnd = imageView.id
        }.let {
            binding.progressImage.layoutParams = it
        }

    }

    fun movePop(index: Int) {
        movePop(index, currentIndex)
    }

    fun selectCurrentIndex(index: Int) {
        this.currentIndex = index

        for (i in images.indices) {
            val last = i - 1
            val image = images[i]
            val text = texts[i]
            val line: DottedLineView? = if (last >= 0) lines[last] else null
            if (i > index) {
                image.setImageResource(R.mipmap.ic_apply_info_unlock)
                text.alpha = 0.5f
                text.text = "*******"
                line?.setFullLine(false)
            } else if (i == index) {
                image.setImageResource(R.mipmap.ic_apply_info_lock)
                text.alpha = 1f
                text.text = ""
                line?.setFullLine(true)
                resetImageCurrent(image)
            } else {
                image.setImageResource(R.mipmap.ic_apply_info_lock)
                text.alpha = 1f
                text.text = ""
                line?.setFullLine(true)
            }
        }
    }

    fun startUnlockNextAnim() {
        val index = currentIndex
        val nextIndex = currentIndex + 1
        // At the last step, index 4, there is nothing to unlock and nothing happens.
        if (nextIndex >= images.size) return

        val currentImage = images[currentIndex]
        val nextImage = images[nextIndex]
        val line: DottedLineView? = if (nextIndex > 0) lines[nextIndex - 1] else null

        currentIndex = nextIndex
        movePop(nextIndex, index)
        // The icon being left is hidden and faded back in over 300 ms while its line to the next
        // step fills in.
        currentImage.alpha = 0f
        line?.startFullLineAnim(300)
        ViewAnimationHelper.fadeTo(currentImage, 1f, 300, null)

        val interpolator = LinearInterpolator()

        // Over 100 ms progressImage fades out, then it jumps to the next icon at alpha 0.2 and
        // fades in over 200 ms, and only then are all steps redrawn.
        val callback = object : AnimCallback {
            override fun startCallback() {
            }

            override fun updateCallback(progress: Float) {
                binding.progressImage.alpha = 1f - progress
            }

            override fun endCallback() {
                resetImageCurrent(nextImage)
                binding.progressImage.alpha = 0.2f
                ViewAnimationHelper.fadeTo(binding.progressImage, 1f, 200, object : AnimatorEndListener() {
                    override fun onAnimationEnd(animation: View?) {
                        selectCurrentIndex(currentIndex)
                    }
                })
            }

        }
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 100L
        animator.interpolator = interpolator
        animator.addUpdateListener(AnimatorUpdateForwarder(callback))
        animator.addListener(StartEndAnimatorListener(callback))
        animator.start()
    }

    // Slides the arrow and the status text from the old step position to the new one.
    private fun movePop(index: Int, lastIndex: Int) {
        // Six dp padding per side, five equal slots, and the 34 dp arrow centred in a slot.
        // Example at 1080 px and density 3: pd 18, itemWidth 208.8, arrowWidth 102, startPadding
        // 53.4, so index 1 gives defaultArrowX 280.2 and an arrow position of 328.2 after the
        // extra 16 dp.
        val pd = DensityUtil.dip2px(6f)
        val itemWidth = (DensityUtil.getScreenWidth() - pd * 2) / 5f
        val arrowWidth = DensityUtil.dip2px(34f).toFloat()
        val startPadding = (itemWidth - arrowWidth).times(0.5f)

        val textSize = EditTextReader.readText(binding.statusText)

        val textWidth = binding.statusText.paint.measureText(textSize) + DensityUtil.dip2px(11f)

        val defaultArrowX = pd + index * itemWidth + startPadding
        val currentArrowX = DensityUtil.dip2px(16f) + defaultArrowX
        val currentTextX: Float
        // When the text, measured plus 11 dp, would pass the right screen edge, its right edge is
        // lined up with the arrow's right edge instead.
        if (defaultArrowX + textWidth > DensityUtil.getScreenWidth()) {
            currentTextX = defaultArrowX + arrowWidth - textWidth
        } else {
            currentTextX = defaultArrowX
        }

        val defaultArrowX2 = pd + lastIndex * itemWidth + startPadding
        val currentArrowX2 = DensityUtil.dip2px(16f) + defaultArrowX2
        val currentTextX2: Float
        if (defaultArrowX2 + textWidth > DensityUtil.getScreenWidth()) {
            currentTextX2 = defaultArrowX2 + arrowWidth - textWidth
        } else {
            currentTextX2 = defaultArrowX2
        }

        // Both views snap to the old step's position, then slide over 300 ms to the new one; the
        // arrow keeps its vertical offset while the text's goes to 0.
        binding.arrowImage.translationX = currentArrowX2
        ViewAnimationHelper.translateTo(binding.arrowImage, currentArrowX, binding.arrowImage.translationY, 300, null)

        binding.statusText.translationX = currentTextX2
        ViewAnimationHelper.translateTo(binding.statusText, currentTextX, 0f, 300, null)
    }
}
