/*
 * Catches every uncaught exception in the process and turns it into a crash report before the
 * process dies. init stores the listener, keeps any earlier default handler and installs this
 * object. On a crash, uncaughtException collects the app version and the Build fields into
 * mParamsMap and shows a toast from a new thread. It writes those fields and the stack traces to a
 * timestamped text file in the app's external Downloads files dir, waits two seconds and calls the
 * listener. It then forwards the exception to the earlier handler and kills the process.
 * mParamsMap is shared state; each crash overwrites the same keys in it.
 */
package com.library.common.help

import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.widget.Toast

import com.library.base.app.BaseApp
import com.library.common.utils.TimeUtil
import com.library.common.utils.klog.KLog

import java.io.FileOutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.io.Writer

import unnamed.FileUtils

object CrashHelper : Thread.UncaughtExceptionHandler {
    private const val TAG = "CrashHelper"
    /**
     * Set only by init, so it is non-null whenever this object is the installed handler.
     */
    private var onCrashListener: OnCrashListener? = null
    /**
     * HashMap, so the order of lines in the report is not defined; repeated collection overwrites
     * keys instead of adding new ones.
     */
    private val mParamsMap = HashMap<String, String>() //DeviceInfo
    //系统默认Handler
    private var mDefaultHandler: Thread.UncaughtExceptionHandler? = null

    //初始化
    fun init(onCrashListener: OnCrashListener) {
        this.onCrashListener = onCrashListener
        // Read before replacing it, and never this object itself (a host that creates the
        // application again in one process calls init again), or it would call itself without end.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler().takeIf { it !== this }
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    /**
     * Runs on the thread that threw, after that thread has stopped its normal work.
     */
    override fun uncaughtException(thread: Thread, ex: Throwable) {
        handleException(ex)
        try {
            // The two-second pause lets the toast thread run before the listener, the earlier
            // handler and the kill follow.
            Thread.sleep(2000)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (null != onCrashListener) {
            onCrashListener!!.onCrash()
        }
        // The previous handler runs after the report and the listener, so they are not cut short.
        mDefaultHandler?.uncaughtException(thread, ex)
        // The process ends even when there was no earlier handler to do it.
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    /**
     * 自定义错误处理,收集设备信息并把错误报告保存到文件
     *
     * @param ex
     * @return true:如果处理了该异常信息;否则返回false.
     */
    private fun handleException(ex: Throwable?): Boolean {
        // uncaughtException ignores the Boolean result.
        if (ex == null) {
            return false
        }
        putDeviceInfo()    // 收集设备信息
        // The crashing thread cannot show the toast, so a fresh thread gets its own Looper.
        // Looper.loop() never returns, so this thread lives until the process is killed.
        object : Thread() {
            override fun run() {
                // Toast 显示需要出现在一个线程的消息队列中
                Looper.prepare()
                Toast.makeText(
                    BaseApp.app(),
                    "Bom Bom Bom Bom Bom",
                    Toast.LENGTH_SHORT
                ).show()
                Looper.loop()
            }
        }.start()
        saveCrashInfoToFile(ex)    // 保存错误报告文件
        return true
    }

    /**
     * 收集设备参数信息
     */
    private fun putDeviceInfo() {
        val info =
            BaseApp.app().packageManager?.getPackageInfo(BaseApp.packageName(), PackageManager.GET_ACTIVITIES)
        val versionName = info?.versionName
        // API 28 and above read longVersionCode. If info is null, the result is the string "null",
        // not an empty string.
        val versionCode =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                info?.longVersionCode.toString()
            else
                info?.versionCode.toString()
        mParamsMap["versionName"] = versionName ?: ""
        mParamsMap["versionCode"] = versionCode
        // 把所有的设备字段名称和数值写入参数表
        for (field in Build::class.java.declaredFields) {
            try {
                field.isAccessible = true
                val fieldName = field.name
                val value = field[null]?.toString() ?: ""
                mParamsMap[fieldName] = value
            } catch (e: Exception) {
                KLog.e(TAG, "DeviceInfo exception!!  ${e.message}")
            }
        }
    }

    /**
     * 保存错误信息到文件中
     *
     * @param ex
     * @return 返回文件路径, 失败时为 null
     */
    private fun saveCrashInfoToFile(ex: Throwable?): String? {
        val sb = StringBuilder()
        // Each device entry becomes one "key=value" line, ahead of the stack traces.
        val it: MutableIterator<Map.Entry<String, String>> = mParamsMap.entries.iterator()
        while (it.hasNext()) {
            val entry: Map.Entry<String, String> = it.next()
            val key = entry.key
            val value = entry.value
            sb.append(key).append('=').append(value).append("\n")
        }
        val writer: Writer = StringWriter()
        val printWriter = PrintWriter(writer)
        ex!!.printStackTrace(printWriter)
        var cause = ex.cause
        // Walks the cause chain until it reaches a null cause and prints each cause's trace in
        // turn.
        while (cause != null) {
            cause.printStackTrace(printWriter)
            cause = cause.cause
        }
        printWriter.close()
        val result = writer.toString()
        sb.append(result)
        try {
            // The name follows the pattern Crash-yyyy-MM-dd_HH-mm-ss.txt, so two crashes in the
            // same second share one file name.
            val fileName =
                "Crash-" + TimeUtil.getStampToTime(System.currentTimeMillis(), "yyyy-MM-dd_HH-mm-ss") + ".txt"
            val target = FileUtils
                .getInstance()
                .createFile(BaseApp.app().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)
            // use closes the stream even when write throws. Kotlin's toByteArray encodes as UTF-8.
            FileOutputStream(target).use { fos ->
                fos.write(sb.toString().toByteArray())
            }
            return target!!.path
        } catch (e: Exception) {
            KLog.e(TAG, "CrashInfo save exception!!  ${e.message}")
        }

        // Any write failure is logged and gives null.
        return null
    }

    /**
     * onCrash runs once per crash, on the crashing thread, after the report is written and the
     * two-second pause.
     */
    interface OnCrashListener {
        fun onCrash()
    }

}
