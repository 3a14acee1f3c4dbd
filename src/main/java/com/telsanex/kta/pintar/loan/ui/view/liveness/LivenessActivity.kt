/*
 * Copies the FaceTracking asset tree into the app cache, then shows a liveness fragment at full
 * window brightness. onCreate also installs a process-wide crash handler that marks the shared
 * LivenessResult as failed and closes the screen. The fragment is attached on every resume and
 * released and removed on every pause, so it exists only while the screen is in the foreground.
 * The previous uncaught-exception handler is kept in a field and put back on destroy or after a
 * crash.
 */
package com.telsanex.kta.pintar.loan.ui.view.liveness

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.valvanor.liveness.lib.utils.entity.LivenessAuth
import com.valvanor.liveness.lib.utils.entity.LivenessResult
import com.valvanor.liveness.lib.utils.entity.ResultEntity
import com.telsanex.kta.pintar.loan.R
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class LivenessActivity : AppCompatActivity() {
    /**
     * The process default handler from before onCreate replaced it; onDestroy and restoreAndFinish
     * put it back.
     */
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    private lateinit var livenessFragment: LivenessFragment

    /**
     * Builds a fresh fragment and puts it into R.id.container, replacing any fragment already
     * there; commitAllowingStateLoss keeps the commit from throwing if the state has already been
     * saved.
     */
    private fun attachFragment() {
        livenessFragment = LivenessFragment.newInstance()
        if (!livenessFragment.isAdded) {
            supportFragmentManager.beginTransaction().replace(R.id.container, livenessFragment)
                .commitAllowingStateLoss()
        }
    }

    /**
     * -1 hands brightness back to the system setting. Any other value is clamped to at least 1 and
     * scaled from 0..255 to a fraction, so 255 gives 1.0f and 0 gives 1/255, about 0.004. The
     * attributes object is assigned back to the window because the change only takes effect then.
     */
    private fun changeAppBrightness(brightness: Int) {
        window.attributes.apply {
            if (brightness == -1) {
                screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            } else {
                var tBrightness = brightness
                if (tBrightness <= 0) {
                    tBrightness = 1
                }
                screenBrightness = tBrightness / 255.0f
            }
            window.attributes = this
        }
    }

    /**
     * A path whose listing has entries is treated as a directory: it is created with mkdir, which
     * makes one level only, and each child is copied recursively. A path with no entries is opened
     * as a file and streamed out in 1024-byte chunks. Any exception is printed and not rethrown.
     */
    fun copyFilesFromAssets(context: Context, oldPath: String, newPath: String) {
        try {
            val fileNames = context.assets.list(
                oldPath
            )
            if (fileNames!!.size > 0) { // directory 如果是目录
                val file = File(newPath)
                // mkdir also returns false when the directory already exists; the copy still goes
                // ahead into it.
                if (!file.mkdir()) Log.d("mkdir", ("Directory creation Failure"))
                for (fileName in fileNames) {
                    copyFilesFromAssets(
                        context,
                        "$oldPath/$fileName",
                        "$newPath/$fileName"
                    )
                }
            } else { // file  如果是文件
                val inputStream: InputStream = context.assets.open(oldPath)
                inputStream.use { _ ->
                val fileOutputStream = FileOutputStream(File(newPath))
                fileOutputStream.use { _ ->
                val buffer = ByteArray(1024)
                var byteCount = 0

                while ((inputStream.read(buffer).also { byteCount = it }) != -1) { // read flow 循环读取数据流
                    fileOutputStream.write(buffer, 0, byteCount) // 写出
                }
                fileOutputStream.flush()
                }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs synchronously; onCreate calls it on the main thread before the layout is set.
     */
    fun initModelFiles() {
        val assets = "FaceTracking"
        copyFilesFromAssets(
            this,
            assets, applicationContext.cacheDir.path + File.separator + "FaceTracking"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        // The handler records the crash as a failed liveness result. It passes the crash on to the
        // previous handler only when that handler is not one of the platform runtime handlers,
        // whose role is to end the process. It then posts the close of the screen.
        Thread.setDefaultUncaughtExceptionHandler(object : Thread.UncaughtExceptionHandler {
            override fun uncaughtException(t: Thread, e: Throwable) {
                val log = Log.getStackTraceString(e)
                LivenessAuth.saveLog("uncaughtException", log)
                LivenessResult.errorMsg = "unexpected error!"
                // With no result yet, a new failed entity is stored; otherwise the existing one is
                // only flagged unsuccessful and keeps its other fields.
                if (LivenessResult.resultEntity == null) {
                    val fail = ResultEntity()
                    fail.success = false
                    LivenessResult.resultEntity = fail
                } else {
                    LivenessResult.resultEntity?.success = false
                }
                if (defaultHandler != null && defaultHandler!!.javaClass.name != "com.android.internal.os.RuntimeInit\$KillApplicationHandler"
                    && defaultHandler!!.javaClass.name != "com.android.internal.os.RuntimeInit\$UncaughtHandler"
                ) {
                    defaultHandler!!.uncaughtException(t, e)
                }

                // restore the previous handler and close the screen
                runOnUiThread { restoreAndFinish(this@LivenessActivity) }
                // A crashed main thread has left its loop; it is restarted so the close can complete.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    try {
                        Looper.loop()
                    } catch (later: Throwable) {
                        // A later crash on the restarted loop would end the thread unheard; the
                        // handler then in place takes it.
                        Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(t, later)
                    }
                }
            }
        })

        initModelFiles();

        setContentView(R.layout.activity_liveness)
        val insetsController = WindowCompat.getInsetsController(window, findViewById(R.id.container))
        if (insetsController != null) {
            insetsController.setAppearanceLightStatusBars(true)
        }
        // 255 maps to a window brightness of 1.0f, the maximum.
        changeAppBrightness(255)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (defaultHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(defaultHandler)
        }
    }

    override fun onPause() {
        // onResume always runs before onPause, so the lateinit field is set by now; pairing this
        // with attachFragment gives each foreground stretch a new fragment.
        if (livenessFragment.isAdded) {
            livenessFragment.release()
            supportFragmentManager.beginTransaction().remove(livenessFragment)
                .commitAllowingStateLoss()
        }
        super.onPause()
    }

    override fun onResume() {
        attachFragment()
        super.onResume()
    }

    companion object {
        /** After a crash: the previous uncaught-exception handler back, and the screen closed. */
        @JvmStatic
        fun restoreAndFinish(activity: LivenessActivity) {
            if (activity.defaultHandler != null) {
                Thread.setDefaultUncaughtExceptionHandler(activity.defaultHandler)
            }
            activity.finish()
        }
    }
}
