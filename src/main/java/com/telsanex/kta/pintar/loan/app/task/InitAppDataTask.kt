/*
 * Startup task that installs a crash listener, which closes every open activity, and registers the
 * shared NetworkMonitor callback with the connectivity service. It also configures logging and
 * AutoSize screen adaptation.
 */
package com.telsanex.kta.pintar.loan.app.task

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build

import com.library.base.app.BaseApp
import com.library.common.help.CrashHelper
import com.library.common.utils.klog.KLog

import me.jessyan.autosize.AutoSizeConfig

import unnamed.NetworkMonitor
import unnamed.StartupTask

class InitAppDataTask : StartupTask() {
    private var isLog = false

    override fun run() {
        CrashHelper.init(object : CrashHelper.OnCrashListener {
            override fun onCrash() {
                BaseApp.app().removeAllActivity()
            }
        })
        val networkMonitor = NetworkMonitor.getInstance()
        val context: Context? = BaseApp.app()
        if (context != null) {
            val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
            // From API 26 the callback follows the default network; older versions use a request
            // built with default settings.
            if (Build.VERSION.SDK_INT >= 26) {
                connectivityManager.registerDefaultNetworkCallback(networkMonitor.networkCallback)
            } else {
                connectivityManager.registerNetworkCallback(
                    NetworkRequest.Builder().build(),
                    networkMonitor.networkCallback
                )
            }
        }
        // isLog is never set to true in this class, so KLog and AutoSize logging stay off.
        KLog.init(isLog)
        AutoSizeConfig.getInstance()
            .setCustomFragment(true)
            .setExcludeFontScale(true)
            //是否使用设备的实际尺寸做适配
            .setUseDeviceSize(true)
            //是否全局按照宽度进行等比例适配
            .setBaseOnWidth(true)
            .setLog(isLog)
    }
}
