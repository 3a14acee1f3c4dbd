/*
 * Reports environment-address and network failures to Adjust as tracked events, and writes the
 * same fields to the local log through KLog. Each public method builds a new AdjustEvent with one
 * of four fixed event tokens and attaches callback parameters. It copies those parameters into a
 * JSONObject that is used only for the log line, sets the shared callback id, then calls
 * Adjust.trackEvent. The object keeps no state between calls, so its methods can be called in any
 * order.
 */
package com.telsanex.kta.pintar.loan.helper

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.alibaba.fastjson.JSONObject
import com.library.common.utils.klog.KLog
import unnamed.ResponseCodes

object AdjustEventHelper {

    private const val IP_SINGLE_FAIL = "5492j2"
    private const val IP_LIST_FAIL = "y3m4rw"

    private const val REQUEST_FAIL = "8ndeet"
    private const val RESPONSE_FAIL = "blzjr2"

    /**
     * 环境数据全部失败
     * @param type 1 firebase获取失败 2 url获取失败 其他 全部失败
     */
    fun logIpListFail(type: Int, url: String) {
        val event = AdjustEvent(IP_LIST_FAIL)
        val logParams = JSONObject()
        // Type is sent as "1", "2" or "3", while the log gets a readable word; any other value,
        // such as 0 or 7, takes the else branch and sends "3" with no URL.
        when (type) {
            1 -> {
                event.addCallbackParameter("Type", "1")
                logParams["Type"] = "firebase"
            }

            2 -> {
                event.addCallbackParameter("Type", "2")
                // Only type 2 carries the url, under both the event key "URL" and the log key
                // "IP".
                event.addCallbackParameter("URL", url)
                logParams["Type"] = "url"
                logParams["IP"] = url
            }

            else -> {
                event.addCallbackParameter("Type", "3")
                logParams["Type"] = "all"
            }
        }
        KLog.i("AdjustEventHelper", "logIpListFail = $logParams")
        // Every event from this helper uses the same callback id, so only the event token tells
        // the four kinds apart.
        event.setCallbackId("Case_Event_ID")
        Adjust.trackEvent(event)
    }

    /**
     * 环境数据设置失败
     * @param type 1 master错误 2 backup错误 其他 全部失败
     */
    fun logIpSingleFail(type: Int, ip: String) {
        val event = AdjustEvent(IP_SINGLE_FAIL)
        val logParams = JSONObject()
        when (type) {
            1 -> {
                event.addCallbackParameter("Type", "1")
                // The ip is attached only for master or backup; in the else branch it is dropped.
                event.addCallbackParameter("IP", ip)
                logParams["Type"] = "master"
                logParams["IP"] = ip
            }

            2 -> {
                event.addCallbackParameter("Type", "2")
                event.addCallbackParameter("IP", ip)
                logParams["Type"] = "backup"
                logParams["IP"] = ip
            }

            else -> {
                event.addCallbackParameter("Type", "3")
                logParams["Type"] = "all"
            }
        }
        KLog.i("AdjustEventHelper", "logIpSingleFail = $logParams")
        event.setCallbackId("Case_Event_ID")
        Adjust.trackEvent(event)
    }

    /**
     * 记录请求异常
     */
    fun logRequestFail(url: String, code: String, msg: String) {
        val event = AdjustEvent(REQUEST_FAIL)
        val logParams = JSONObject()
        // A code equal to ResponseCodes.SUCCESS is sent as "1" instead of its own value; any other
        // code, even an empty one, passes through unchanged.
        val successCode = if (code == ResponseCodes.SUCCESS) "1" else code
        event.addCallbackParameter("url", url)
        event.addCallbackParameter("code", successCode)
        event.addCallbackParameter("msg", msg)
        logParams["url"] = url
        logParams["code"] = successCode
        logParams["msg"] = msg
        KLog.i("AdjustEventHelper", "logRequestFail = $logParams")
        event.setCallbackId("Case_Event_ID")
        Adjust.trackEvent(event)
    }

    /**
     * 记录应答码异常
     */
    fun logResponseFail(url: String, code: String) {
        val event = AdjustEvent(RESPONSE_FAIL)
        val logParams = JSONObject()
        // Unlike logRequestFail, the code is sent as it is and no message is attached.
        event.addCallbackParameter("url", url)
        event.addCallbackParameter("code", code)
        logParams["url"] = url
        logParams["code"] = code
        KLog.i("AdjustEventHelper", "logResponseFail = $logParams")
        event.setCallbackId("Case_Event_ID")
        Adjust.trackEvent(event)
    }
}
