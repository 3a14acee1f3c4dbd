/*
 * Tracks the app's activities and shows a single loading dialog, reached process-wide through a
 * static instance set in onCreate. The app registers itself for activity lifecycle callbacks, but
 * only in the main process. Those callbacks maintain a list of created activities, the latest
 * resumed activity and a started/stopped counter. showProgress stores a new dialog and posts a
 * delayed message to a main-looper handler. The handler shows the dialog only if it is still the
 * stored one, so dismissProgress within the delay keeps it from appearing.
 */
package com.library.base.app

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.library.base.dialog.LoadingDialog

/**
 * 描述　: app处理基类
 */
abstract class BaseApp : Application(), Application.ActivityLifecycleCallbacks {

    private var mCurrentActivity: Activity? = null
    /**
     * Incremented on start and decremented on stop, so it counts started activities; isTopRunning
     * is true while it is above zero.
     */
    private var mActivityResumeCount = 0
    private val mActivityQueue = ArrayList<Activity>()
    private fun addActivity(activity: Activity) {
        mActivityQueue.add(activity)
    }

    private fun removeActivity(activity: Activity) {
        mActivityQueue.remove(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        mCurrentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        // A finishing activity is dropped from the queue and from mCurrentActivity as early as
        // pause; the later real destroy callback then finds nothing left to remove.
        if (activity.isFinishing) {
            onActivityDestroyed(activity)
        }
    }


    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        addActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        mActivityResumeCount++
    }

    override fun onActivityStopped(activity: Activity) {
        mActivityResumeCount--
    }

    override fun onActivityDestroyed(activity: Activity) {
        removeActivity(activity)
        if (mCurrentActivity === activity) mCurrentActivity = null
    }


    override fun onCreate() {
        super.onCreate()
        app = this
        // Secondary processes still get app assigned but get neither activity tracking nor
        // initApp.
        if (this.isMainProcess()) {
            this.registerActivityLifecycleCallbacks(this)
            this.initApp()
        }
    }

    val isTopRunning: Boolean get() = mActivityResumeCount > 0
    abstract fun initApp()
    val activityCount get() = mActivityQueue.size
    val currentActivity get() = mCurrentActivity

    fun showProgress(context: Context?, isByResume: Boolean = false) {
        // A call while a dialog is already showing, or with a null context, does nothing;
        // otherwise a fresh dialog replaces progressDialog and is shown after 300 ms when
        // isByResume is true, else after 100 ms.
        if (!this.isShowingProgress() && context != null) {
            progressDialog = LoadingDialog(context).apply {
                setText("")
                setCanceledOnTouchOutside(false)
                setCancelable(false)
            }
            // Drops any pending show message, so only the newest dialog is shown when the delay
            // ends.
            mHandler.removeMessages(100)
            mHandler.sendMessageDelayed(Message().apply {
                what = 100
                obj = progressDialog
            }, if (isByResume) 300 else 100)
        }
    }

    fun showProgressByResume(context: Context?) {
        this.showProgress(context, true)
    }

    fun dismissProgress() {
        mHandler.removeMessages(100)
        try {
            progressDialog?.dismiss()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Clearing the reference also stops a show message already being handled, because the
        // handler checks identity against progressDialog.
        progressDialog = null
    }

    fun isShowingProgress(): Boolean = progressDialog != null && progressDialog!!.isShowing

    fun isMainProcess(): Boolean {
        val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val runningApp = am.runningAppProcesses
        val mainProcess = packageName
        val pid = android.os.Process.myPid()
        // Only an entry whose pid matches this process and whose name equals packageName counts,
        // so a named secondary process returns false.
        for (process in runningApp) {
            //匹配当前App的主进程
            if (process.pid == pid && mainProcess == process.processName) {
                return true
            }
        }
        return false
    }

    fun removeAllActivity() {
        for (activity in mActivityQueue) {
            if (!activity.isFinishing) activity.finish()
        }
        // The queue is emptied at once, without waiting for the destroy callbacks of the
        // activities just asked to finish.
        mActivityQueue.clear()
    }

    private var progressDialog: LoadingDialog? = null

    private val mHandler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 100) {
            val dialog = msg.obj as? LoadingDialog
            if (progressDialog != null && progressDialog == dialog) {
                try {
                    dialog?.show()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    // On a failed show the reference is cleared, so isShowingProgress reports
                    // false and the next showProgress can try again.
                    progressDialog = null
                }
            }
        }
        false
    }

    companion object {

        @SuppressLint("StaticFieldLeak")
        private var app: BaseApp? = null

        fun packageName() = app?.packageName ?: ""

        fun fileProvider() = packageName() + ".FileProvider"

        /**
         * Throws NullPointerException if called before onCreate has assigned app.
         */
        fun app() = app!!
    }
}
