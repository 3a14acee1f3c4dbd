/*
 * Sets up the app process at launch: it points requests at the base URL, makes and uploads a
 * device id, and works out the current process name. It then orders the three startup tasks by
 * their declared dependencies and sends each one to the main thread or to an executor. The process
 * name decides whether main-process-only tasks run at all. A global request error callback logs
 * failures to Adjust and sends the user to login on code 4000. The activity callbacks keep
 * Adjust's session state and a started-activity count in step with what is on screen.
 */
package com.telsanex.kta.pintar.loan.app

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.text.TextUtils

import androidx.collection.ArraySet

import com.adjust.sdk.Adjust
import com.telsanex.kta.pintar.loan.app.task.InitAdjust
import com.telsanex.kta.pintar.loan.app.task.InitAppDataTask
import com.telsanex.kta.pintar.loan.app.task.InitFacebook
import com.telsanex.kta.pintar.loan.db.SysDb
import com.telsanex.kta.pintar.loan.helper.AdjustEventHelper
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.helper.PortHelper
import com.telsanex.kta.pintar.loan.ui.view.login.LoginActivity
import com.library.base.app.BaseApp
import com.library.network.utils.NetToastUtils

import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Future

import unnamed.ApiException
import unnamed.ApiRequest
import unnamed.DefaultTaskCallBack
import unnamed.DependencyGraph
import unnamed.ErrorCallback
import unnamed.MultiCallbackAdapter
import unnamed.ProcessUtils
import unnamed.StartupManager
import unnamed.TaskLog
import unnamed.StartupTaskRunnable
import unnamed.TaskSorter

/**
 * Application entry point. It picks the base URL and the device id, finds the process name, runs startup tasks in
 * dependency order, installs a request error handler and tracks whether the app is in the
 * foreground.
 */
class App : BaseApp() {

    override fun initApp() {
        ApiRequest.setBaseUrl(PortHelper.normalIp)
        // The device id is handed on before the tasks run, as InitAdjust and every request carry it.
        if (SysDb.DEVICE_UUID.isEmpty()) SysDb.DEVICE_UUID = UUID.randomUUID().toString()
        // uploadDeviceId gets the stored id, or a fresh random UUID when none was stored.
        MultiCallbackAdapter(0).uploadDeviceId(SysDb.DEVICE_UUID)

        // Both are set before anything reads them: the context is used for the process lookup, and
        // the check further down throws unless sInitialized is true.
        StartupManager.appContext = this
        StartupManager.sInitialized = true
        val context: Context = StartupManager.appContext
        // The name is resolved in up to three steps: the cached value in ProcessUtils, then the
        // ActivityManager list of running processes matched by pid, then /proc; whichever result
        // is used is written back to ProcessUtils.
        var processName: String? = ProcessUtils.currentProcessName
        if (TextUtils.isEmpty(processName)) {
            var found = false
            try {
                val myPid = android.os.Process.myPid()
                val activityManager = context.getSystemService("activity") as ActivityManager
                for (info in activityManager.runningAppProcesses) {
                    if (info.pid == myPid) {
                        processName = info.processName
                        ProcessUtils.currentProcessName = processName
                        found = true
                        break
                    }
                }
            } catch (e: Exception) {
                // A failure here is only printed; found stays false, so the /proc fallback still
                // runs.
                e.printStackTrace()
            }
            if (!found) {
                // fall back to reading the process name from /proc
                processName = null
                var reader: BufferedReader? = null
                try {
                    reader = BufferedReader(
                        InputStreamReader(
                            FileInputStream("/proc/" + android.os.Process.myPid() + "/cmdline"),
                            "iso-8859-1"
                        )
                    )
                    val builder = StringBuilder()
                    while (true) {
                        val read = reader.read()
                        // cmdline holds NUL-separated arguments, so stopping at 0 (or at -1 at end
                        // of file) keeps only the first one; ISO-8859-1 turns each byte into
                        // exactly one char.
                        if (read <= 0) {
                            break
                        }
                        builder.append(read.toChar())
                    }
                    processName = builder.toString()
                } catch (e: Throwable) {
                } finally {
                    try {
                        reader?.close()
                    } catch (e: Exception) {
                    }
                }
                // Cached even when null, so later reads of ProcessUtils see the same outcome.
                ProcessUtils.currentProcessName = processName
            }
        }
        // True only when the name equals the package name exactly; for a package p, a name of
        // p:remote or a null name gives false, and main-process-only tasks are then skipped below.
        StartupManager.sStarted = (processName == null || !processName.contains(":")) &&
                (processName != null && processName == context.packageName)
        if (!StartupManager.sInitialized) {
            throw RuntimeException("must call TaskDispatcher.init first")
        }
        // The order of these addTask calls gives each task its index in the dependency graph built
        // below.
        val dispatcher = StartupManager()
        dispatcher.addTask(InitAppDataTask())
        dispatcher.addTask(InitAdjust())
        dispatcher.addTask(InitFacebook())
        dispatcher.startTime = System.currentTimeMillis()
        // Main-thread tasks are run inline further down, so dispatch must start on the main
        // looper; off it, this throws before any task is sent.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw RuntimeException("must be called from UiThread")
        }
        if (dispatcher.taskInstances.size > 0) {
            dispatcher.pendingCount.getAndIncrement()
            TaskLog.i("needWait size : " + dispatcher.waitingCount.get())
            val originTasks = dispatcher.taskInstances
            val clsLaunchTasks = dispatcher.taskClasses
            // The graph is built while holding the lock on the TaskSorter class, so two
            // dispatchers cannot sort at the same time.
            val sortedTasks = synchronized(TaskSorter::class.java) {
                val makeTime = System.currentTimeMillis()
                val dependSet = ArraySet<Int>()
                val graph = DependencyGraph(originTasks.size)
                for (i in originTasks.indices) {
                    val task = originTasks[i]
                    // Tasks already sent are skipped, as are tasks with a null or empty dependency
                    // list.
                    if (!task.isSend() && task.dependsOn() != null && task.dependsOn().size != 0) {
                        for (cls in task.dependsOn()) {
                            // A dependency is matched first by class in taskClasses, then by
                            // simple name among the instances; if neither finds it, startup fails
                            // with IllegalStateException.
                            var indexOf = clsLaunchTasks.indexOf(cls)
                            if (indexOf < 0) {
                                val size = originTasks.size
                                for (j in 0 until size) {
                                    if (cls.simpleName == originTasks[j].javaClass.simpleName) {
                                        indexOf = j
                                        break
                                    }
                                }
                            }
                            if (indexOf < 0) {
                                throw IllegalStateException(
                                    task.javaClass.simpleName + " depends on " + cls.simpleName +
                                            " can not be found in task list "
                                )
                            }
                            // The edge runs from the dependency to the task that needs it, so a
                            // topological order places dependencies first; dependSet records which
                            // tasks others wait on.
                            dependSet.add(indexOf)
                            graph.adj[indexOf].add(i)
                        }
                    }
                }
                val resultTasks = TaskSorter.partitionTasks(originTasks, dependSet, graph.topologicalSort())
                TaskLog.i("task analyse cost makeTime " + (System.currentTimeMillis() - makeTime))
                resultTasks
            }
            dispatcher.taskInstances = sortedTasks
            dispatcher.initLatch = CountDownLatch(dispatcher.waitingCount.get())
            for (task in dispatcher.taskInstances) {
                // Main-process-only tasks in any other process are reported through
                // onTaskCompleted without being run.
                if (task.onlyInMainProcess() && !StartupManager.sStarted) {
                    dispatcher.onTaskCompleted(task)
                } else if (task.runOnMainThread()) {
                    // Main-thread tasks are only collected here and run after the loop, so every
                    // background task has been submitted before the main thread starts its own
                    // work.
                    dispatcher.satisfiedClasses.add(task)
                    if (task.needCall()) {
                        task.setTaskCallBack(DefaultTaskCallBack())
                    }
                } else {
                    // Any other task goes to the executor it returns from runOn(), and its future
                    // is kept in allTasks.
                    val future: Future<*> = task.runOn().submit(StartupTaskRunnable(task, dispatcher))
                    dispatcher.allTasks.add(future)
                }
                // Marks the task as dispatched; the dependency scan above skips tasks that are
                // already sent.
                task.setSend(true)
            }
            TaskLog.i("task analyse cost " + (System.currentTimeMillis() - dispatcher.startTime) + "  begin main ")
            dispatcher.startTime = System.currentTimeMillis()
            for (task in dispatcher.satisfiedClasses) {
                val taskStart = System.currentTimeMillis()
                // Runs inline on the main thread, one task after another in sorted order, each
                // timed for the log.
                StartupTaskRunnable(task, dispatcher).run()
                TaskLog.i(
                    "real main " + task.javaClass.simpleName + " cost   " +
                            (System.currentTimeMillis() - taskStart)
                )
            }
            TaskLog.i("maintask cost " + (System.currentTimeMillis() - dispatcher.startTime))
        }
        TaskLog.i("task analyse cost startTime cost " + (System.currentTimeMillis() - dispatcher.startTime))

        // The server's messages of failed requests are shown as toasts.
        NetToastUtils.isShow = true
        //网络异常回调
        ApiRequest.setOnRequestErrorCallback(object : ErrorCallback {
            override fun onError(url: String, e: ApiException?) {
                // Nothing is logged or redirected while SysDb.FIRST_APP is true or when no
                // exception is given.
                if (!SysDb.FIRST_APP && e != null) {
                    var temUrl = url
                    // Failures of the attendance URL are not reported to Adjust, but a 4000 code
                    // from it still leads to login.
                    if (!temUrl.contains("iv3/feat/attendance/thyme")) {

                        val requestFail1 = e.messageType
                        // The messageType text decides the event: one containing CodedException is
                        // logged as a response failure, and anything else as a request failure
                        // with the message or an empty string.
                        if (requestFail1.contains("CodedException")) {
                            //接口程序内部异常
                            AdjustEventHelper.logResponseFail(temUrl, e.code)

                        } else {
                            //接口请求异常
                            AdjustEventHelper.logRequestFail(temUrl, e.code, e.message ?: "")
                        }
                    }

                    // Code 4000 closes any progress display and opens LoginActivity from the
                    // current activity, except when there is no current activity or it already is
                    // the login screen.
                    if ("4000" == e.code) {
                        dismissProgress()
                        val activity = currentActivity
                        if (activity != null && activity !is LoginActivity) {

                            val intent = Intent(activity, LoginActivity::class.java)
                            activity?.startActivity(intent)
                        }


                    }
                }
            }
        })
    }

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
        // Adjust's session tracking is driven by these per-activity pause and resume calls.
        Adjust.onPause()
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        Adjust.onResume()
    }

    /**
     * Counts started activities, not resumed ones: onStart increments it and onStop decrements it.
     */
    private var mResumeCount = 0
    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)
        // Only the 0-to-1 and 1-to-0 changes are reported: start A (1, foreground true), start B
        // (2), stop A (1), stop B (0, foreground false). Moving between activities reports
        // nothing, because the next one starts before the old one stops.
        if (mResumeCount == 0) {
            EventHelper.changeAppDesk(true)
        }
        mResumeCount++
    }

    override fun onActivityStopped(activity: Activity) {
        super.onActivityStopped(activity)
        mResumeCount--
        if (mResumeCount == 0) {
            EventHelper.changeAppDesk(false)
        }
    }


}
