/*
 * Runs a face liveness check and hands its outcome back to the host activity. onActivityCreated
 * calls initData, which wires the sound checkbox and give-up button, then starts detection on the
 * LivenessView with this fragment as the LivenessCallback. The detector's callbacks drive the
 * prompt text, animation, countdown and sound. Each ending (failure, give-up, init error,
 * face-data success or failure) writes a code and message into the shared static LivenessResult
 * and then calls setResultData. setResultData waits off the main thread and finishes the activity
 * with RESULT_OK, so callers must fill LivenessResult before calling it.
 */
package com.telsanex.kta.pintar.loan.ui.view.liveness

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.app.ProgressDialog
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.valvanor.liveness.lib.utils.Detector
import com.valvanor.liveness.lib.utils.Detector.DetectionFailedType
import com.valvanor.liveness.lib.utils.Detector.DetectionType
import com.valvanor.liveness.lib.utils.IMediaPlayer
import com.valvanor.liveness.lib.utils.entity.ErrorCode
import com.valvanor.liveness.lib.utils.entity.LivenessAuth
import com.valvanor.liveness.lib.utils.entity.LivenessResult
import com.valvanor.liveness.lib.utils.entity.ResultEntity
import com.valvanor.liveness.lib.utils.impl.LivenessCallback
import com.valvanor.liveness.lib.utils.impl.LivenessGetFaceDataCallback
import com.valvanor.liveness.lib.views.LivenessView
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.databinding.FragmentLivenessBinding

import unnamed.FragmentClickListener
import unnamed.SaveResultRunnable

class LivenessFragment : Fragment(), LivenessCallback {

    companion object {
        /**
         * Builds a fragment with no arguments; all setup happens in the lifecycle callbacks.
         */
        fun newInstance() = LivenessFragment()

        @JvmStatic
        fun onGiveUpClicked(fragment: LivenessFragment, view: View){
            // Code 40001 is recorded before setResultData so the result carries it. onBackPressed
            // closes the screen at once; setResultData's own finish comes later.
            LivenessResult.errMsg = ErrorCode.USER_GIVE_UP.toString()
            LivenessResult.code = 40001
            fragment.setResultData()
            fragment.requireActivity().onBackPressed()
        }

        @JvmStatic
        fun saveResultData(){
            // Delegates to LivenessAuth.saveResult; nothing in this class calls it.
            LivenessAuth.saveResult()
        }
    }
    /**
     * Caches each AnimationDrawable by its drawable resource id, so each one is inflated once and
     * the same instance is reused. onDestroy clears it.
     */
    private val mDrawableCache = SparseArray<AnimationDrawable>()
    /**
     * Guards initData so setup runs once; setResultData sets it back to false just before the
     * activity finishes.
     */
    var initial = false

    private var binding: FragmentLivenessBinding? = null

    lateinit var surfaceViewOverlap: SurfaceView

    /**
     * Holds the dialog shown during detector init so later init, pause and init-complete calls can
     * dismiss it.
     */
    var mInitProgressDialog: ProgressDialog? = null


    private fun showActionTipUIView() {
        // Returns early if the binding is gone or the view has no current action. In that case
        // neither the text nor the animation changes.
        val currentDetectionType = binding?.livenessView?.currentDetectionType ?: return
        when (currentDetectionType) {
            DetectionType.BLINK -> {
                changeTipTextView(R.string.please_blink)
            }
            DetectionType.POS_YAW -> {
                changeTipTextView(R.string.pos_yaw)
            }
            DetectionType.MOUTH -> {
                changeTipTextView(R.string.please_open_mouth)
            }
            else -> {
            }
        }
        // Types with no text branch still reach getDrawRes, which maps only BLINK, POS_YAW and
        // MOUTH to an animation.
        val ad = getDrawRes(currentDetectionType)
        binding?.image3?.setImageDrawable(ad)
        ad?.start()
    }

    /**
     * A null warn code leaves the tip unchanged. onDetectorInitComplete calls it this way on
     * success.
     */
    private fun updateTipUIView(warnCode: Detector.WarnCode?) {
        if (warnCode == null) {
            return
        }
        when (warnCode) {
            // FACENOTSTILL and OK_COUNTING both show the same verifying text.
            Detector.WarnCode.FACENOTSTILL -> {
                changeTipTextView(R.string.verifying)
            }
            Detector.WarnCode.FACENOTCENTER -> {
                changeTipTextView(R.string.face_not_center)
            }
            Detector.WarnCode.FACENOTFRONTAL -> {
                changeTipTextView(R.string.face_not_frontal)
            }
            Detector.WarnCode.FACELARGE -> {
                changeTipTextView(R.string.face_to_large)
            }
            Detector.WarnCode.FACESMALL -> {
                changeTipTextView(R.string.face_to_small)
            }
            Detector.WarnCode.WARN_EYE_OCCLUSION -> {
                changeTipTextView(R.string.warn_eye_occlusion)
            }
            Detector.WarnCode.FACEMISSING -> {
                changeTipTextView(R.string.liveness_no_people_face)
            }

            Detector.WarnCode.OK_COUNTING -> {
                changeTipTextView(R.string.verifying)
            }

            // When the face is inside an action, the generic warning gives way to the action
            // prompt, which also swaps the animation.
            Detector.WarnCode.FACEINACTION -> {
                showActionTipUIView()
            }
            else -> {}
        }
    }

    private fun changeTipTextView(@StringRes strResId: Int) {
        binding?.text2?.setText(strResId)
    }


    private fun getDrawRes(detectionType: DetectionType): AnimationDrawable? {
        var ad: AnimationDrawable? = null
        var resId = -1
        when (detectionType) {

            DetectionType.POS_YAW -> {
                resId = R.drawable.animation_3
            }
            DetectionType.MOUTH -> {
                resId = R.drawable.animation_2
            }
            DetectionType.BLINK -> {
                resId = R.drawable.animation_1
            }
            else -> {
            }
        }
        // The cache is keyed by resource id, so a repeat of an action (say MOUTH twice) reuses and
        // restarts the same drawable.
        ad = mDrawableCache[resId]
        if (ad == null) {
            ad = resources.getDrawable(resId) as AnimationDrawable
            mDrawableCache.put(resId, ad)
        }
        return ad
    }

    /**
     * A new action first plays its spoken prompt, then updates the tip and animation.
     */
    override fun onDetectionActionChanged() {
        playSound()

        showActionTipUIView()

    }

    override fun onDetectionFrameStateChanged(warnCode: Detector.WarnCode?) {
        // Frame callbacks can arrive after the fragment is detached; UI updates are skipped then.
        if (!isAdded) {
            return
        }
        updateTipUIView(warnCode)
    }

    @SuppressLint("SetTextI18n")
    override fun onActionRemainingTimeChanged(remainingTimeMills: Long) {
        if (!isAdded) {
            return
        }
        // Integer division truncates, so 4999 ms shows as "4s" and 999 ms as "0s".
        val remainingTimeSecond: Long = remainingTimeMills / 1000
        binding?.text1?.text = "${remainingTimeSecond}s"
    }

    override fun onDetectionFailed(
        failedType: DetectionFailedType?,
        detectionType: DetectionType?
    ) {
        // The check must come before the getString calls below, which need an attached fragment.
        if (!isAdded) {
            return
        }
        // 40000 stays as the code for FACEMISSING and for any failure type not listed; an unlisted
        // type also keeps an empty message. Example: TIMEOUT gives 40003 with the timeout text.
        var code = 40000
        var msg = ""
        when (failedType) {
            DetectionFailedType.FACEMISSING -> {
                when (detectionType) {
                    DetectionType.BLINK -> {
                        // BLINK and MOUTH share one face-missing message; POS_YAW has its own.
                        msg = getString(R.string.liveness_failed_reason_facemissing_blink_mouth)
                    }
                    DetectionType.POS_YAW -> {
                        msg = getString(R.string.liveness_failed_reason_facemissing_pos_yaw)
                    }
                    DetectionType.MOUTH -> {
                        msg = getString(R.string.liveness_failed_reason_facemissing_blink_mouth)
                    }
                    else -> {
                        msg = getString(R.string.liveness_no_people_face)
                    }
                }
            }
            DetectionFailedType.TIMEOUT -> {
                msg = getString(R.string.liveness_failed_reason_timeout)
                code = 40003
            }
            DetectionFailedType.MUCHMOTION -> {
                msg = getString(R.string.liveness_failed_reason_muchaction)
                code = 40005
            }
            DetectionFailedType.MULTIPLEFACE -> {
                msg = getString(R.string.liveness_failed_reason_multipleface)
                code = 40004
            }
            DetectionFailedType.UNKOWN -> {
                msg = getString(R.string.liveness_try_again)
                code = 40006
            }
            else -> {
            }
        }
        LivenessResult.errMsg = msg
        LivenessResult.code = code

        // set result to host app

        setResultData()
    }

    override fun onDetectionSuccess() {
        // The view reports start, then success or failure. On start the detection UI is hidden and
        // only the progress bar shows while face data is fetched.
        binding?.livenessView?.getLivenessData(object : LivenessGetFaceDataCallback {
            override fun onGetFaceDataStart() {
                binding?.progressBar?.visibility = View.VISIBLE
                binding?.livenessView?.setVisibility(View.INVISIBLE)
                binding?.image2?.setVisibility(View.INVISIBLE)
                binding?.checkBox?.setVisibility(View.INVISIBLE)
                binding?.image3?.setVisibility(View.INVISIBLE)
                binding?.text2?.setVisibility(View.INVISIBLE)
                binding?.text1?.setVisibility(View.INVISIBLE)
            }

            override fun onGetFaceDataSuccess(
                errorEntity: ResultEntity,
                faceData: String
            ) {
                var msg = ""
                // The message is set only while attached, since getString needs a context. The
                // code is still written and the result still delivered either way.
                if (isAdded) {
                    msg = getString(R.string.liveness_detection_success)
                    LivenessResult.errMsg = msg
                }
                // 200 is the only code for which setResultData waits for the save flags.
                LivenessResult.code = 200
                setResultData()
            }

            override fun onGetFaceDataFailed(errorEntity:  ResultEntity) {
                var msg = ""
                if (isAdded) {
                    msg = getString(R.string.liveness_detection_fail)
                    LivenessResult.errMsg = msg
                }
                // A face-data failure after a passed check is reported as 40007.
                LivenessResult.code = 40007
                setResultData()
            }
        })
    }

    override fun onOtherFailed(code: Int, errMsg:String) {
        LivenessResult.code = code
        // Writes errorMsg, a different field from the errMsg set by every other path here.
        LivenessResult.errorMsg = errMsg
        setResultData()
    }

    override fun onDetectorInitComplete(isValid:Boolean, errorCode:String?, message:String?) {
        // Closes the dialog opened by onDetectorInitStart, whether init passed or failed.
        mInitProgressDialog?.dismiss()
        if (isValid) {
            updateTipUIView(null)
        } else {
            // A NO_RESPONSE error shows the local auth-failed string; any other error shows the
            // detector's own message.
            val msg: String = if (LivenessView.NO_RESPONSE == errorCode) {
                getString(R.string.liveness_auth_failed)
            } else {
                message!!
            }
            AlertDialog.Builder(requireActivity())
                .setMessage(msg)
                .setPositiveButton(R.string.confirm) { dialog, which ->
                    LivenessResult.errMsg = msg

                    // The screen ends only when the user confirms the dialog, and it reports
                    // 40006.
                    LivenessResult.code = 40006
                    dialog.dismiss()

                    setResultData()
                }.create()
                .show()
        }
    }

    override fun onDetectorInitStart() {
        // Any dialog still showing is closed first, so a repeated init start leaves only one on
        // screen.
        mInitProgressDialog?.dismiss()
        mInitProgressDialog = ProgressDialog(activity)
        mInitProgressDialog?.setMessage(getString(R.string.please_wait))
        mInitProgressDialog?.setCanceledOnTouchOutside(false)
        mInitProgressDialog?.show()
    }

    private fun initData() {
        try {
            if (!initial){
                initial =true
                // Logs the flag through LivenessAuth before setup begins.
                LivenessAuth.saveLog(funcName="initData", log = initial.toString())

                binding?.checkBox?.visibility = View.VISIBLE
                // The checkbox starts from the global sound setting. Toggling it forwards the
                // choice to the view and, when enabled, replays the current action's prompt.
                binding?.checkBox?.isChecked = (IMediaPlayer.isPlayEnable)

                binding?.checkBox?.setOnCheckedChangeListener { buttonView, isChecked ->
                    binding?.livenessView?.setSoundPlayEnable(isChecked)
                    if (isChecked) {
                        playSound()
                    }
                }

                binding?.image1?.setOnClickListener(FragmentClickListener(this,9))

                // The view is reset before detection starts. Actions are given in order: POS_YAW,
                // then MOUTH.
                binding?.livenessView?.reset()
                binding?.livenessView?.startDetection(this, DetectionType.POS_YAW,DetectionType.MOUTH)

            }
        } catch (e: Exception) {
            // Any exception during setup is logged with its stack trace, and the screen ends with
            // whatever LivenessResult holds.
            val err = Log.getStackTraceString(e)
            LivenessAuth.saveLog(funcName="initDataError", log = err)

            // set result to host app
            setResultData()
        }
    }

    override fun onPause() {
        // The init dialog is closed on pause, and the view is paused before the fragment.
        mInitProgressDialog?.dismiss()
        binding?.livenessView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        binding?.livenessView?.onResume()
        super.onResume()
    }

    /**
     * The view and cache are released before super.onDestroy. The binding is cleared last, and
     * every use of it is null-safe, so later callbacks do nothing.
     */
    override fun onDestroy() {

        // 释放事件
        binding?.livenessView?.onDestroy()

        // 释放缓存数据
        mDrawableCache.clear()
        super.onDestroy()
        binding = null
    }

    private fun playSound() {
        // Any spoken prompt makes the sound toggle visible.
        if (binding?.checkBox?.visibility != View.VISIBLE) {
            binding?.checkBox?.visibility = View.VISIBLE
        }
        // A detection type not mapped here passes -1 as the sound resource.
        val soundResId = when (binding?.livenessView?.currentDetectionType) {
            DetectionType.BLINK -> {
                R.raw.action_blink
            }
            DetectionType.POS_YAW -> {
                R.raw.action_turn_head
            }
            DetectionType.MOUTH -> {
                R.raw.action_open_mouth
            }
            else -> {
                -1
            }
        }

        binding?.livenessView?.playSound(soundResId, true, 1500)
    }

    /**
     * Finishes the host activity with RESULT_OK whatever the outcome; the outcome is carried only
     * in LivenessResult. The activity finishes after at least 500 ms, and up to about 20.5 s on
     * success, while the wait runs off the calling thread.
     */
    private fun setResultData() {
        // The activity is captured now, so the worker thread can finish it even if the fragment
        // detaches meanwhile.
        val activity=getActivity()

        // 启动线程
        val saveResultThread: Thread = Thread(SaveResultRunnable(2))
        saveResultThread.start()

        Thread {
            // On success the thread polls both LivenessAuth save flags every 50 ms. k counts the
            // sleeps, and the loop stops at k = 401, when 401 × 50 = 20050 exceeds 20000.
            if (LivenessResult.code==200) {
                var k=0
                while(true){
                    if (LivenessAuth.saveResultFinished&&LivenessAuth.saveImageFinished) {
                        break
                    }
                    Thread.sleep(50)
                    k+=1
                    if (k*50>20000) {
                        break
                    }
                }
            } else{
                // Any non-200 result leaves resultEntity with success set to false, and creates
                // one if none exists.
                if (LivenessResult.resultEntity==null) {
                    val entity = ResultEntity()
                    entity.success=false
                    LivenessResult.resultEntity=entity
                } else {
                    LivenessResult.resultEntity?.success=false
                }
            }

            Thread.sleep(500)

            // If the fragment had no activity when setResultData was called, nothing is finished.
            if (activity!=null) {
                activity.runOnUiThread {
                    activity.setResult(RESULT_OK)
                    // Clearing the flag on the UI thread lets initData run setup again if this
                    // instance is reused.
                    initial =false

                    activity.finish()
                }
            }
        }.start()
    }

    fun release(){

    }

    override fun onDetach() {
        release()
        super.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached to the container here, since the fragment manager adds the
        // returned root.
        binding = FragmentLivenessBinding.inflate(inflater, container, false)
        return binding?.root

    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Setup runs after onCreateView, so the binding already exists when initData uses it.
        initData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
}
