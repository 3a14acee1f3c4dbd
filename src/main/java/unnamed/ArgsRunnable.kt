/*
 * Runs one of seven deferred actions chosen by an integer type, so a single Runnable class can be
 * posted for several unrelated callbacks. Each action casts the two untyped arguments to the types
 * it expects and passes them to a static helper or an instance method. The fields are fixed at
 * construction, so the action and its inputs are settled when the runnable is built.
 */
package unnamed

import android.app.Activity
import android.app.job.JobParameters
import android.app.job.JobService
import android.view.View
import com.valvanor.liveness.lib.utils.Detector
import com.valvanor.liveness.lib.utils.impl.LivenessGetFaceDataCallback
import com.valvanor.liveness.lib.views.LivenessView
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.telsanex.kta.pintar.loan.control.CommonControl
import com.telsanex.kta.pintar.loan.control.ServiceUnavailableControl
import com.telsanex.kta.pintar.loan.control.callback.OnServiceUnavailableCallback
import com.telsanex.kta.pintar.loan.control.callback.OnStartAppCallback
import com.telsanex.kta.pintar.loan.helper.NotifyHelper
import com.library.base.activity.BaseActivity
import kotlin.jvm.internal.Ref

/** Runnable whose [type] selects which posted action runs with [arg1] and [arg2]. */
class ArgsRunnable(
    @JvmField val type: Int, @JvmField val arg1: kotlin.Any?, @JvmField val arg2: kotlin.Any?
) : Runnable {
    override fun run() {
        // Types 0 to 5 each pick one action; every other value, negatives included, falls to the
        // touch-focus handler.
        when (type) {
            0 -> {
                // Non-null casts here mean a null argument makes the cast itself throw before the
                // call is made.
                Detector.notifyWaitTimeout(arg1 as Detector, arg2 as Detector.DetectorWorker)
                return
            }
            1 -> run {
                // Nullable casts followed by !! move a null failure from the cast to the call.
                val livenessView = arg1 as LivenessView?
                val livenessGetFaceDataCallback = arg2 as LivenessGetFaceDataCallback?
                livenessView!!.getLivenessData(livenessGetFaceDataCallback!!)
            }
            2 -> run {
                val service: JobService? = arg1 as JobInfoSchedulerService?
                val parameters = arg2 as JobParameters?
                service!!.jobFinished(parameters, false)
            }
            3 -> run {
                // Both casts are non-null, so a null argument throws at the cast rather than
                // reaching startAppOnce.
                val needInitSubmit = arg1 as Ref.BooleanRef
                val callback = arg2 as OnStartAppCallback
                CommonControl.startAppOnce(needInitSubmit, callback)
            }
            4 -> run {
                val phoneNumber = arg1 as String?
                val callback = arg2 as OnServiceUnavailableCallback?
                ServiceUnavailableControl.checkServiceUnavailable(phoneNumber, callback)
            }
            5 -> run { NotifyHelper.removeNotifyView(arg1 as NotifyHelper, arg2 as Activity) }
            else -> run {
                val baseActivity = arg1 as BaseActivity<*>?
                val view = arg2 as View?
                BaseActivity.handleTouchFocus(baseActivity, view)
            }
        }
    }
}
