/*
 * Runs the app's startup request and several small server calls, and stores what comes back in
 * SysDb. The start flow first reads the Play install referrer when Google services are present. It
 * then sends device and install details on a single background executor and saves the returned
 * settings. Photo uploads shrink each image, encode it and post it, and the multi-path variant
 * counts callbacks until every path has answered. fcmToken and getPrivacy use requestMap as an
 * in-flight flag, so a second call while one is pending returns at once.
 */
package com.telsanex.kta.pintar.loan.control

import android.graphics.BitmapFactory
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.adjust.sdk.Adjust
import com.alibaba.fastjson.JSON
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.telsanex.kta.pintar.loan.control.callback.OnRequestStringCallback
import com.telsanex.kta.pintar.loan.control.callback.OnStartAppCallback
import com.telsanex.kta.pintar.loan.db.SysDb
import com.telsanex.kta.pintar.loan.model.StartAppModel
import com.telsanex.kta.pintar.loan.utils.bitmap2Byte
import com.telsanex.kta.pintar.loan.utils.compressTo200Kb
import com.telsanex.kta.pintar.loan.utils.getAaId
import com.telsanex.kta.pintar.loan.utils.isGoogleService
import com.library.base.app.BaseApp
import com.library.common.utils.activity.DensityUtil
import com.library.common.utils.klog.KLog
import com.library.network.utils.NetToastUtils
import java.io.File
import java.net.ConnectException
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref
import unnamed.ApiException
import unnamed.ApiRequest
import unnamed.ByteEncoder
import unnamed.ColorUtils2
import unnamed.EditTextReader
import unnamed.EmptyUtils
import unnamed.RequestBodies
import unnamed.FileUtils
import unnamed.NetworkUtils
import unnamed.TypeCapture

object CommonControl {
    private const val TAG = "CommonControl"
    /**
     * Maps a request name ("fcmToken", "getPrivacy") to true while that request is in flight. Each
     * request sets its entry back to false in onCompleted.
     */
    private val requestMap = LinkedHashMap<String, Boolean>()

    /**
     * Saves the referrer URL to SysDb.INSTALL_REFERRER when it can, then runs runnable. Every path
     * runs it: no Google services, any setup response code, or an exception while connecting.
     */
    private fun getInstallReferrer(runnable: Runnable) {
        try {
            if (!BaseApp.app().isGoogleService()) {
                runnable.run()
                return
            }
            val referrerClient = InstallReferrerClient.newBuilder(BaseApp.app()).build()
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    try {
                        when (responseCode) {
                            InstallReferrerResponse.OK -> {
                                val referrerDetails: ReferrerDetails = referrerClient.installReferrer
                                val url = referrerDetails.installReferrer
                                KLog.i(TAG, "url = $url" +
                                        ", clickTime = " + referrerDetails.referrerClickTimestampSeconds +
                                        ", installTime = " + referrerDetails.installBeginTimestampSeconds +
                                        ", param = " + referrerDetails.googlePlayInstantParam
                                )
                                // startAppConfig reads this value later as one of its request
                                // params, so it must be stored before runnable runs below.
                                SysDb.INSTALL_REFERRER =  url
                            }
                            InstallReferrerResponse.SERVICE_UNAVAILABLE -> KLog.e(TAG, "SERVICE_UNAVAILABLE")
                            InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> KLog.e(TAG, "FEATURE_NOT_SUPPORTED")
                            else -> KLog.i(TAG, "responseCode = $responseCode")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // This sits outside the try, so runnable still runs when reading the referrer
                    // details throws.
                    runnable.run()
                }

                // runnable is not run here. If the service disconnects before setup finishes, the
                // 3000 ms fallback in startApp starts the app instead.
                override fun onInstallReferrerServiceDisconnected() {
                    KLog.e(TAG, "onInstallReferrerServiceDisconnected")
                }
            })
        } catch (e: Exception) {
            // A failure in building the client or connecting still lets startup continue straight
            // away.
            e.printStackTrace()
            runnable.run()
        }
    }

    /**
     * notify is shared with startAppFallback, and whichever runs first flips it and starts the
     * request. For example, if the referrer answers at 800 ms, the app starts then, and the 3000
     * ms fallback finds element already true and does nothing.
     */
    @JvmStatic
    fun startAppOnce(notify: Ref.BooleanRef, callback: OnStartAppCallback) {
        if (!notify.element) {
            notify.element = true
            startApp2(callback)
        }
    }

    /**
     * This is the timer side of the same once-only guard that startAppOnce uses, with the same
     * check-and-set on notify.
     */
    private fun startAppFallback(notify: Ref.BooleanRef, callback: OnStartAppCallback) {
        if (!notify.element) {
            notify.element = true
            startApp2(callback)
        }
    }

    /**
     * Moves the network call off the caller's thread. The token from
     * EditTextReader.randomString(10) becomes the first param.
     */
    private fun startApp2(callback: OnStartAppCallback) {
        val configKey = EditTextReader.randomString(10)
        // Creates the executor on first use and reuses it afterwards, so repeated start requests
        // run one after another.
        if (ColorUtils2.singleExecutor == null) {
            ColorUtils2.singleExecutor = Executors.newSingleThreadExecutor()
        }
        ColorUtils2.singleExecutor!!.execute {
            startAppConfig(configKey, callback)
        }
    }

    /**
     * Appends each value with addParam in a fixed sequence. Null Build fields and a missing or
     * throwing Adjust id become "" so no param is null.
     */
    private fun startAppConfig(token: String, callback: OnStartAppCallback) {
        val df = DecimalFormat("0.0000")
        val request = ApiRequest.forUrl("iv3/Russian/tsunami")
        request.addParam(token)
        request.addParam(BaseApp.app().getAaId())
        // Adjust.getAdid may return null or throw, and either case sends "".
        val adid = try {
            Adjust.getAdid() ?: ""
        } catch (e: Exception) {
            ""
        }
        request.addParam(adid)
        request.addParam(SysDb.INSTALL_REFERRER)
        request.addParam(Build.BRAND ?: "")
        request.addParam(Build.MODEL ?: "")
        request.addParam(Build.VERSION.SDK_INT)
        request.addParam(Build.VERSION.RELEASE ?: "")
        request.addParam(Build.MANUFACTURER ?: "")
        // Formats the physical screen size to four decimals, so 6.1234567 is sent as "6.1235".
        request.addParam(df.format(DensityUtil.getPhysicsScreenSize()))
        // Sends the resolution as width x height, for example "1080x2340".
        request.addParam("${DensityUtil.getScreenWidth()}x${DensityUtil.getScreenHeight()}")

        ApiRequest(request)
            .execute(false, object : TypeCapture<String>() {
                override fun onSuccess(res: String?) {
                    val startAppModel = JSON.parseObject(res, StartAppModel::class.java)
                    with(startAppModel.parseShuttered()) {
                        // Parses maim as an Int. "90" gives 90, while "abc" or an empty value both
                        // fall back to 60.
                        SysDb.SMS_TIME = if (!TextUtils.isEmpty(maim)) {
                            try {
                                maim.toInt()
                            } catch (e: Exception) {
                                60
                            }
                        } else {
                            60
                        }
                        SysDb.ORDER_TIP = writ
                    }
                    // The callback runs only after SMS_TIME and ORDER_TIP are saved, so the caller
                    // can read them at once.
                    callback.onStartApp(startAppModel.junta)
                }

                // Any failed request ends the start flow through onStartAppFail. The settings
                // already in SysDb are left as they are.
                override fun onFailure(e: ApiException?) {
                    callback.onStartAppFail()
                }
            })
    }

    /**
     * Decodes the file, compresses it with compressTo200Kb, turns it into bytes, encodes them with
     * ByteEncoder and posts the result. Success delivers a one-element array holding the
     * "negotiation" field, or "" when that field is absent.
     */
    @JvmStatic
    fun sendPhotoFile(path: String, callback: OnRequestStringCallback) {
        try {
            val bitmap = BitmapFactory.decodeFile(path).compressTo200Kb().bitmap2Byte()
            val encoder = ByteEncoder().encode(bitmap)
            val request = ApiRequest.forUrl("iv3/pace/silvery/workhorse")
            request.addParam(encoder)
            ApiRequest(request)
                .execute(true, object : TypeCapture<String>() {
                    override fun onSuccess(res: String?) {
                        with(JSON.parseObject(res)) {
                            val s = getString("negotiation") ?: ""
                            callback.onRequest(true, arrayOf(s))
                        }
                    }

                    override fun onFailure(e: ApiException?) {
                        super.onFailure(e)
                        // Failure codes that RequestBodies.isSpecialContentType accepts go to
                        // onNoNet. Every other failure is reported as a failed upload.
                        if (RequestBodies.isSpecialContentType(e?.code)) {
                            callback.onNoNet()
                        } else {
                            callback.onRequest(false, null)
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            // Covers exceptions from decoding, compressing or building the request. The failure is
            // reported on the main thread.
            ColorUtils2.runOnMainThread { reportUploadFailure(callback) }
        }
    }

    /** The photo could not be read or sent: the caller hears of a failed upload. */
    @JvmStatic
    fun reportUploadFailure(callback: OnRequestStringCallback) {
        callback.onRequest(false, null)
    }

    fun uploadPhoto(path: String?, callback: OnRequestStringCallback) {
        // An empty path or a file that does not exist fails at once on the caller's thread.
        // Otherwise sendPhotoFile runs through ColorUtils2.runInBackground.
        if (!TextUtils.isEmpty(path) && FileUtils.isExits(File(path!!))) {
            ColorUtils2.runInBackground {
                sendPhotoFile(path, callback)
            }
        } else {
            callback.onRequest(false, null)
        }
    }

    fun uploadPhoto(paths: List<String>?, callback: OnRequestStringCallback) {
        // With no network, the caller gets a toast and onNoNet, and no path is tried.
        if (!NetworkUtils.isNetworkAvailable()) {
            val apiException = ApiException.fromThrowable(ConnectException())
            NetToastUtils.toast(apiException)
            callback.onNoNet()
            return
        }
        if (EmptyUtils.isEmpty(paths)) {
            callback.onRequest(false, null)
            return
        }
        // list collects URLs in the order the callbacks arrive, which need not match the order of
        // paths. index counts how many paths have answered.
        val list = ArrayList<String>(paths?.size ?: 0)
        val index = Ref.IntRef()
        if (paths != null) {
            paths.forEach {
                // Reports the collected urls once every path has finished
                uploadPhoto(it, object : OnRequestStringCallback {
                    override fun onNoNet() {
                        // A path that ends in onNoNet still counts toward the total, so the final
                        // result is not held back.
                        if (++index.element >= paths.size) {
                            if (list.isEmpty()) {
                                callback.onRequest(false, null)
                            } else {
                                callback.onRequest(true, list.toTypedArray())
                            }
                        }
                    }

                    override fun onRequest(success: Boolean, urlArray: Array<String>?) {
                        index.element++
                        if (success) {
                            // Failed paths add nothing, so with 3 paths and 2 successes the caller
                            // gets onRequest(true) with 2 URLs after the third answer.
                            list.add(urlArray?.get(0) ?: "")
                        }
                        // The caller hears nothing until every path has answered. The result is a
                        // failure only when no path succeeded.
                        if (index.element >= paths.size) {
                            if (list.isEmpty()) {
                                callback.onRequest(false, null)
                            } else {
                                callback.onRequest(true, list.toTypedArray())
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Sends SysDb.FIREBASE_TOKEN and only logs the outcome. Calls made while one is still pending
     * are dropped.
     */
    fun fcmToken() {
        if (requestMap.get("fcmToken") == true) {
            return
        }
        requestMap.put("fcmToken", true)
        val request = ApiRequest.forUrl("iv3/chalk")
        request.addParam(SysDb.FIREBASE_TOKEN)
        ApiRequest(request)
            .execute(false, object : TypeCapture<String>() {
                override fun onSuccess(res: String?) {
                    KLog.i(TAG, "FCM token = $res")
                }

                override fun onFailure(e: ApiException?) {
                    KLog.e(TAG, "FCM token = $e")
                }

                override fun onCompleted() {
                    super.onCompleted()
                    // Clearing the flag here, after either success or failure, lets a later call
                    // send the token again.
                    requestMap.put("fcmToken", false)
                }
            })
    }

    /**
     * Overrides only onSuccess, so callback hears only of a parsed response. A missing
     * "unfavorable" field is passed on as a null array.
     */
    fun getOtherContent(key: String, callback: OnRequestStringCallback?) {
        val request = ApiRequest.forUrl("iv3/borrow/assembled")
        request.addParam(key)
        ApiRequest(request)
            .execute(false, object : TypeCapture<String>() {
                override fun onSuccess(res: String?) {
                    with(JSON.parseObject(res)) {
                        val value = getString("unfavorable")
                        callback?.onRequest(true, if (value == null) null else arrayOf(value))
                    }
                }
            })
    }

    /**
     * The callback can fire twice: once with the cached text, and again if the server returns
     * different text.
     */
    fun getPrivacy(callback: OnRequestStringCallback?) {
        if (requestMap.get("getPrivacy") == true) {
            return
        }
        requestMap.put("getPrivacy", true)
        val localPrivacy = SysDb.PRIVACY
        // Serve the cached text first, then refresh it from the server
        if (EmptyUtils.isNotEmpty(localPrivacy) && callback != null) {
            callback.onRequest(true, arrayOf(localPrivacy))
        }
        val request = ApiRequest.forUrl("iv3/borrow/assembled")
        request.addParam("privacy")
        ApiRequest(request)
            .execute(false, object : TypeCapture<String>() {
                override fun onSuccess(res: String?) {
                    with(JSON.parseObject(res)) {
                        val value = getString("unfavorable")
                        // When the server text matches the cache, nothing is saved and callback is
                        // not called a second time.
                        if (localPrivacy != value) {
                            SysDb.PRIVACY = value
                            callback?.onRequest(true, arrayOf(value))
                        }
                    }
                }

                override fun onCompleted() {
                    super.onCompleted()
                    // Clearing the flag here lets a later call fetch the privacy text again.
                    requestMap.put("getPrivacy", false)
                }
            })
    }

    /**
     * notify is created fresh for each call, so each startApp call starts the request at most
     * once.
     */
    fun startApp(callback: OnStartAppCallback) {
        val notify = Ref.BooleanRef()
        // Starts once the install referrer is read, or after 3 seconds at the latest
        getInstallReferrer {
            startAppOnce(notify, callback)
        }
        val handler = Handler(Looper.getMainLooper())
        // The fallback is posted on the main looper. It is a no-op if the referrer path has
        // already started the request.
        handler.postDelayed(Runnable {
            startAppFallback(notify, callback)
        }, 3000)
    }
}
