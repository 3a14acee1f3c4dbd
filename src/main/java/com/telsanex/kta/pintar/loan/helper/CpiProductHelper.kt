package com.telsanex.kta.pintar.loan.helper

import android.content.Intent
import android.net.Uri
import com.telsanex.kta.pintar.loan.control.HomeControl
import com.library.base.app.BaseApp
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * 广告跳转调转工具类
 */
class CpiProductHelper private constructor() {

    private val TAG = "CpiProductHelper"

    /**
     * 判断URL是否重定向后的goole play
     */
    internal fun isGPUrl(url: String): Boolean {
        return url.startsWith(PLAY_STORE_URL) || url.startsWith(MARKET)
    }

    /**
     * 判断URL是否market://
     */
    private fun isMarketUrl(url: String): Boolean {
        return url.startsWith(MARKET)
    }

    /**
     * 判断URL是否adjust
     */
    private fun isAjUrl(url: String): Boolean {
        return url.startsWith(ADJUST_URL)
    }

    /**
     * 跳转goole play
     *
     * @param path 用于跳转的URL
     */
    private fun openGooglePlay(path: String) {
        val activity = BaseApp.app().currentActivity ?: return
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(path)
            intent.setPackage(PN_GOOGLE_PLAY)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 打开指定的URL
     *
     * @param path 用于打开的URL
     */
    private fun openUrlByBrowser(path: String) {
        val activity = BaseApp.app().currentActivity ?: return
        val uri = Uri.parse(path)
        try {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            //指定使用chrome应用打开
            intent.setClassName(PN_CHROME, "com.google.android.apps.chrome.IntentDispatcher")
            activity.startActivity(intent)
        } catch (e: Exception) {
            try {
                //未指定App的话，用默认的应用打开
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                activity.startActivity(intent)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }

        }
    }

    /**
     * 转换成market://
     */
    private fun gpToMarket(url: String): String {
        return if (isMarketUrl(url)) {
            url
        } else url.replace(PLAY_STORE_URL, MARKET)
    }

    /**
     * 转换成https://play.google.com
     */
    private fun marketToGP(url: String): String {
        return if (!isMarketUrl(url)) {
            url
        } else url.replace(MARKET, PLAY_STORE_URL)
    }

    /**
     * 尝试通过重定向获取Google Play URL
     */
    internal fun redirectUrl(path: String, curCount: Int, callback: Callback) {
        // A fresh client is built per attempt, with every timeout at 30 seconds and OkHttp's own
        // connection retry off, so the only retries are the counted ones below.
        val client = OkHttpClient.Builder()
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .callTimeout(TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build()

        val request = Request.Builder()
                .url(path)
                .get()
                .build()

        // The call runs asynchronously, and both outcomes reach the caller only through callback,
        // on OkHttp's callback thread rather than the caller's.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // A failed request is retried with the same URL. Starting from curCount 1, as
                // startApp does, that makes two attempts before the failure is passed on.
                if (curCount < MAX_REDIRECT_COUNT) {
                    redirectUrl(path, curCount + 1, callback)
                } else {
                    callback.onFailure(call, e)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // This is the URL of the final request after OkHttp has followed any HTTP
                // redirects, not necessarily the one that was asked for.
                val url = response.request.url.toString()
                // Only a Play Store response is handed on, so every other response is closed here.
                // Whoever receives a handed-on response must close it.
                if (!isGPUrl(url)) response.close()
                if (isGPUrl(url)) {
                    callback.onResponse(call, response)
                } else if (curCount < MAX_REDIRECT_COUNT) {
                    redirectUrl(url, curCount + 1, callback)
                } else {
                    callback.onFailure(call, IOException("Out count！！！ curCount=" + curCount))
                }
            }
        })
    }
    /**
     * 尝试打开App
     *
     * @param packageName 包名
     * @param url         跳转地址
     */
    fun startApp(packageName: String?, type: Int,url: String?,productId:Int,position:Int) {
        val activity = BaseApp.app().currentActivity ?: return
        //尝试打开App 1
        try {
            // The !! throws on a null packageName. Any exception from this launch attempt is
            // swallowed and the code continues with the URL; only a successful launch returns
            // here.
            activity.startActivity(activity.packageManager.getLaunchIntentForPackage(packageName!!))
            return
        } catch (e: Exception) {
        }
        if (url == null) {
            return
        }

        //有跳转的URI为adjust或http开头的直接打开URL 2
        if (isAjUrl(url) || url.startsWith(HTTP)) {
            openUrlByBrowser(url)
            return
        }

        //无adjust链接直接跳转play 3
        if (type==2) {
            openUrlByBrowser(marketToGP(url))
            return
        }else{
            // A null launch intent for the Play Store package is taken to mean the store app is
            // unavailable, so the https form goes to a browser.
            if (activity.packageManager.getLaunchIntentForPackage(PN_GOOGLE_PLAY) == null) {
                //获取不到GP包名应用，直接用浏览器打开 4
                openUrlByBrowser(marketToGP(url))
                return
            } else {
                if (isGPUrl(url)) {
                    HomeControl.saveCpiGP(gpToMarket(url),productId,position)
                    openGooglePlay(gpToMarket(url))
                    return
                } else {
                    //尝试获得跳转的play market地址
                    BaseApp.app().showProgress(activity)
                    redirectUrl(url, 1, object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            // On failure, the original link, not any intermediate redirect, is
                            // opened in a browser.
                            BaseApp.app().dismissProgress()
                            //打开URL,调用系统浏览器 5
                            openUrlByBrowser(url)
                        }

                        override fun onResponse(call: Call, response: Response) {
                            BaseApp.app().dismissProgress()
                            // This is the final Play Store URL that redirectUrl reached. The
                            // response is closed here because redirectUrl leaves it open.
                            val play = response.request.url.toString()
                            response.close()
                            HomeControl.saveCpiGP(gpToMarket(play),productId,position)
                            openGooglePlay(gpToMarket(play))
                        }
                    })
                }
            }
        }



    }

    companion object {
        private const val ADJUST_URL = "https://app.adjust.com/"
        private const val PLAY_STORE_URL = "https://play.google.com/store/apps/"
        private const val HTTP = "http://"
        private const val PN_GOOGLE_PLAY = "com.android.vending"
        private const val PN_CHROME = "com.android.chrome"
        private const val MARKET = "market://"
        private const val TIMEOUT = 30L
        private const val MAX_REDIRECT_COUNT = 2

        val instance: CpiProductHelper
            get() = mCpiProductHelper

        private val mCpiProductHelper = CpiProductHelper()
    }

}
