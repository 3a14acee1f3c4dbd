/*
 * Shows a camera preview with capture, cancel and confirm buttons for photographing a KTP card,
 * and returns the saved photo's path. A capture click disables the button and asks the preview for
 * a picture. The picture callback runs handlePictureTaken through TaskDispatcher, which re-enables
 * the button, writes and compresses the bytes via saveToSDCard2, and then switches to the
 * cancel/confirm state. Cancel restarts the preview, and confirm hands the path stored in mKTPFile
 * to onKTPListener. The host must forward onResume and onPause so the camera is started and
 * stopped.
 */
package com.telsanex.kta.pintar.loan.ui.view.apply

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.FacebookSdk
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.cameraview.CameraView
import com.telsanex.kta.pintar.loan.databinding.LayoutKtpCameraBinding
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.listener.OnKTPListener
import com.telsanex.kta.pintar.loan.utils.AnimUtil
import com.library.base.app.BaseApp
import com.library.common.dp.SP
import com.library.common.listener.OnClickListenerEx
import com.library.common.utils.activity.DensityUtil
import com.library.common.utils.anim.AnimatorEndListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import unnamed.CompressPolicy
import unnamed.FileCallback
import unnamed.FileSource
import unnamed.ImageCompressor
import unnamed.TaskDispatcher

class KTPCameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: LayoutKtpCameraBinding

    /**
     * Guards onResume and onPause so the camera is started once per resume and stopped once per
     * pause, however often they are called.
     */
    private var isOpenCamera = false
    var onKTPListener: OnKTPListener? = null
    /**
     * Path of the last saved photo, set by handlePictureTaken. When it is null or empty, the
     * confirm button restarts capture instead of reporting a file.
     */
    private var mKTPFile: String? = null


    init {
        // Inflated without attaching so it can be added explicitly and then bound. The binding
        // must exist before initView and initListener touch its views.
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_ktp_camera, this, false)
        addView(rootView)
        binding = LayoutKtpCameraBinding.bind(rootView)
        initView()
        initListener()
    }


    private fun initListener() {
        binding.captureBtn.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(view: View) {
                EventHelper.click("16", "1601")
                // Stays disabled until handlePictureTaken runs, so repeated taps cannot request
                // overlapping pictures.
                binding.captureBtn.isEnabled = false
                binding.cameraPreview.controller.takePicture()
            }
        })
        binding.captureCancelBtn.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(view: View) {
                EventHelper.click("16", "1603")
                binding.cameraPreview.controller.startPreview()
                setTakeViewSwitch(true)
            }
        })

        binding.captureSureBtn.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(view: View) {
                EventHelper.click("16", "1602")
                if (TextUtils.isEmpty(mKTPFile)) {
                    binding.cameraPreview.controller.startPreview()
                    setTakeViewSwitch(true)
                } else {
                    // If camera_one_exception is unset, camera_one_normal is recorded. If it is
                    // set and camera_two is unset, pai_success is recorded. Otherwise nothing is
                    // written before the path is delivered.
                    val isCameraOneExceptionResult = SP.getBoolean("camera_one_exception", false)
                    val isCameraTwo: Boolean = SP.getBoolean("camera_two", false)
                    when {
                        !isCameraOneExceptionResult -> {
                            SP.putBoolean("camera_one_normal", true)
                        }
                        !isCameraTwo && isCameraOneExceptionResult -> {
                            SP.putBoolean("pai_success", true)
                        }
                    }
                    onKTPListener?.onSureKTP(mKTPFile!!)
                }
            }
        })
    }


    private fun initView() {
        // Uses the same proportions as KTPCoverView's cutout, but computed from the screen size.
        // On a 1080 by 1920 px screen, rightWidth is 780, rightHeight 1224, the left margin 150
        // and the top margin 348, so ktpTip is 671 px square and 462 px from the top.
        val w = DensityUtil.getScreenWidth()
        val rate = 0.7222222f
        val rightWidth = rate * w
        val rightHeight = rightWidth * 1.5692308f
        val right_margin_left = (w - rightWidth) / 2.0f
        val right_margin_top = (DensityUtil.getScreenHeight() - rightHeight) / 2.0f
        val paramsText = binding.ktpTip.layoutParams as ConstraintLayout.LayoutParams
        paramsText.height = (rightHeight * 0.5490196f).toInt()
        paramsText.width = paramsText.height
        paramsText.topMargin = (right_margin_top + rightHeight * 0.09313726f).toInt()
        binding.ktpTip.layoutParams = paramsText
        binding.ktpTip.rotation = 90f
        val paramsTips = binding.fourthImage.layoutParams as ConstraintLayout.LayoutParams
        paramsTips.leftMargin = (right_margin_left + rightHeight * 0.21323529f).toInt()
        paramsTips.topMargin = (right_margin_top + rightHeight - DensityUtil.dip2px(117f)).toInt()
        binding.fourthImage.layoutParams = paramsTips
        binding.cameraPreview.addPictureCallback(object : CameraView.PictureCallback() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            override fun onPictureTaken(cameraView: CameraView?, image: ByteArray?, degree: Int) {
                TaskDispatcher.dispatch { handlePictureTaken(this@KTPCameraView, image) }
            }
        })
    }

    /**
     * Writes the JPEG bytes to a timestamped file in the cache's get_pic folder, then compresses
     * it into the same folder. complete receives the compressed path on success or the
     * uncompressed path on error. If onSuccess delivers null, complete is never called and the
     * caller's state stays as it was.
     */
    @Throws(IOException::class)
    fun saveToSDCard2(data: ByteArray, complete: (String) -> Unit) {
        val key = "${System.currentTimeMillis()}result.jpg"
        val dir = File(FacebookSdk.getCacheDir().toString() + "/get_pic/")
        if (!dir.exists()) {
            dir.mkdir()
        } else {
            dir.delete()
            dir.mkdir()
        }
        val file = File(dir, key)
        if (file.exists()) {
            dir.delete()
        }
        FileOutputStream(file).use { output ->
            output.write(data)
        }
        val builder = ImageCompressor.Builder(BaseApp.app())
        builder.sources.add(FileSource(file))
        builder.leastCompressSize = 200
        builder.targetDir = dir.absolutePath
        // GIF files are left out of compression
        builder.filter = CompressPolicy { !TextUtils.isEmpty(it) && !it.lowercase(Locale.getDefault()).endsWith(".gif") }
        builder.listener = object : FileCallback {
            override fun onStart() {}

            override fun onSuccess(compressed: File?) {
                compressed?.let {
                    complete.invoke(it.absolutePath)
                }
            }

            override fun onError(e: Throwable?) {
                complete.invoke(file.absolutePath)
            }
        }
        builder.launch()
    }

    /**
     * Switches between capture mode (isShowTake true: only the capture button and ktpTip shown)
     * and review mode (cancel and confirm shown). All three buttons are made visible at once so
     * their scale animations can be seen. The end listener on the capture button's animation then
     * sets the final visibilities.
     */
    internal fun setTakeViewSwitch(isShowTake: Boolean) {
        AnimUtil.animButtonScale(binding.captureBtn, isShowTake, true, object : AnimatorEndListener() {
            override fun onAnimationEnd(v: View?) {
                // The animation can end after the view is detached, so the views are left
                // untouched in that case.
                if (!isAttachedToWindow) {
                    return
                }
                binding.captureBtn.visibility = if (isShowTake) View.VISIBLE else View.INVISIBLE
                binding.captureCancelBtn.visibility = if (isShowTake) View.INVISIBLE else View.VISIBLE
                binding.captureSureBtn.visibility = if (isShowTake) View.INVISIBLE else View.VISIBLE
            }
        })
        AnimUtil.animButtonScale(binding.captureCancelBtn, !isShowTake, true)
        AnimUtil.animButtonScale(binding.captureSureBtn, !isShowTake, true)

        AnimUtil.animContentAlpha(binding.ktpTip, isShowTake, true)
        binding.captureBtn.visibility = View.VISIBLE
        binding.captureCancelBtn.visibility = View.VISIBLE
        binding.captureSureBtn.visibility = View.VISIBLE

    }

    /**
     * Stops only the preview. onResume calls cameraPreview.start to bring it back.
     */
    fun onPause() {
        if (isOpenCamera) {
            isOpenCamera = false
            binding.cameraPreview.controller.stopPreview()
        }
    }

    fun onResume(activity: Activity) {
        if (!isOpenCamera) {
            isOpenCamera = true
            binding.cameraPreview.start()
        }
    }

    companion object {
        @JvmStatic
        fun handlePictureTaken(view: KTPCameraView, image: ByteArray?) {
            // Re-enabled even when image is null, in which case the view stays in capture mode
            // with no new file.
            view.binding.captureBtn.isEnabled = true
            image?.let {
                // An empty path clears mKTPFile and returns to capture mode. Otherwise review mode
                // is shown and the path is kept for the confirm button.
                view.saveToSDCard2(it) { result ->
                    if (TextUtils.isEmpty(result)) {
                        view.mKTPFile = null
                        view.setTakeViewSwitch(true)
                    } else {
                        view.setTakeViewSwitch(false)
                        view.mKTPFile = result
                    }
                }
            }
        }
    }
}
