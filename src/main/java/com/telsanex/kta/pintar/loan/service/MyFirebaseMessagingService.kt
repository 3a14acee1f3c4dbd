/*
 * Receives Firebase Cloud Messaging callbacks. handleIntent reads a telsanex JSON array from each
 * incoming push and stores its first two items in Constant.jumpPage and Constant.jumpPageId.
 * onMessageReceived shows a notification through NotifyHelper only when the app reports
 * isTopRunning. onNewToken saves the token in SysDb before calling CommonControl.fcmToken(), and
 * the other callbacks only log.
 */
package com.telsanex.kta.pintar.loan.service

import android.content.Intent
import com.alibaba.fastjson.JSON
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.telsanex.kta.pintar.loan.control.CommonControl
import com.telsanex.kta.pintar.loan.db.SysDb
import com.telsanex.kta.pintar.loan.helper.NotifyHelper
import com.library.Constant
import com.library.base.app.BaseApp
import com.library.common.utils.klog.KLog

class MyFirebaseMessagingService : FirebaseMessagingService() {

    private val TAG = "FirebaseMessaging"

    override fun getStartCommandIntent(originalIntent: Intent?): Intent {
        return super.getStartCommandIntent(originalIntent)
    }

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        val values = intent?.extras

        if (values != null) {
            val bundle = RemoteMessage(values).data
            val telsanex = bundle["telsanex"]
            // Only values starting with "[" are parsed; runCatching swallows bad JSON, and an
            // empty array fails at index 0 leaving both fields unchanged.
            if (null != telsanex && telsanex.startsWith("[")) runCatching {
                val jsonArray = JSON.parseArray(telsanex)
                Constant.jumpPage = jsonArray.getString(0) ?: ""
                // For ["a","b"] the id is "b"; for ["a"] it is reset to empty.
                Constant.jumpPageId = if (jsonArray.size >= 2) {
                    jsonArray.getString(1) ?: ""
                } else {
                    ""
                }
            }
            KLog.i(TAG, "handleIntent $telsanex")
        }
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        KLog.i(TAG, "onDeletedMessages")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        if (BaseApp.app().isTopRunning) {
            NotifyHelper.instance.showNotifyUi(message)
        }
    }

    override fun onMessageSent(msgId: String) {
        super.onMessageSent(msgId)
        KLog.i(TAG, "onMessageSent $msgId")
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Stored first so SysDb holds the new token when fcmToken() runs.
        SysDb.FIREBASE_TOKEN = token
        CommonControl.fcmToken()
    }

    override fun onSendError(msgId: String, exception: Exception) {
        super.onSendError(msgId, exception)
        KLog.e(TAG, "onSendError $msgId  $exception")
    }
}
