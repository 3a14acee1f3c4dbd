/*
 * Each function builds an ApiRequest, calls execute(false, …), and turns the raw string reply into
 * the callback's answer, parsing it with fastjson or, for messages, Gson. Feedback takes two
 * steps: CommonControl.uploadPhoto() has to succeed before sendFeedback() runs, and either step
 * can end in onNoNet(). sendFeedback() and getMessageList() separate a special content-type code,
 * reported as no network, from other errors, while a failed getFeedbackType() always reports
 * onNoNet().
 */
package com.telsanex.kta.pintar.loan.control

import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.telsanex.kta.pintar.loan.control.callback.OnFeedbackTypeCallback
import com.telsanex.kta.pintar.loan.control.callback.OnMessageListCallback
import com.telsanex.kta.pintar.loan.control.callback.OnRequestStringCallback
import com.telsanex.kta.pintar.loan.model.FeedbackTypeModel
import com.telsanex.kta.pintar.loan.model.MessageModel
import com.telsanex.kta.pintar.loan.model.OptionModel
import unnamed.ApiException
import unnamed.ApiRequest
import unnamed.RequestBodies
import unnamed.TypeCapture

/**
 * The mine pages' requests: the feedback types and the feedback itself, the unread count and the messages by page.
 */
object MineControl {

    fun getFeedbackType(callback: OnFeedbackTypeCallback) {
        ApiRequest.forUrl("iv3/mine/feedback/type")
            .build()
            .execute(false, object : TypeCapture<String>() {
                override fun onSuccess(res: String?) {
                    val list = ArrayList<OptionModel>()
                    // A null or empty reply gives an empty list; each element has to be a JSON
                    // object, or the cast throws.
                    JSON.parseArray(res)?.forEach {
                        val item = it as com.alibaba.fastjson.JSONObject
                        // A missing field becomes an empty string; the three keys are passed in
                        // the model constructor's order.
                        list.add(
                            FeedbackTypeModel(
                                item.getString("aback") ?: "",
                                item.getString("sordid") ?: "",
                                item.getString("unpopular") ?: ""
                            )
                        )
                    }
                    callback.onFeedbackType(list)
                }

                override fun onFailure(e: ApiException?) {
                    super.onFailure(e)
                    callback.onNoNet()
                }
            })
    }

    /**
     * The photos go up first; the feedback then carries their addresses.
     */
    fun feedback(type: String, content: String, photos: List<String>?, callback: OnRequestStringCallback) {
        // A null or empty photo list skips the upload and sends an empty address array.
        if (photos.isNullOrEmpty()) {
            sendFeedback(type, content, emptyArray(), callback)
            return
        }
        CommonControl.uploadPhoto(photos, object : OnRequestStringCallback {
            override fun onRequest(isSuccess: Boolean, array: Array<String>?) {
                if (isSuccess) {
                    // A successful upload with a null array still sends, with no addresses.
                    sendFeedback(type, content, array ?: emptyArray(), callback)
                } else {
                    // An upload failure ends the flow without sending the feedback.
                    callback.onRequest(false, null)
                }
            }

            override fun onNoNet() {
                callback.onNoNet()
            }
        })
    }

    private fun sendFeedback(type: String, content: String, photoUrls: Array<String>, callback: OnRequestStringCallback) {
        val request = ApiRequest.forUrl("iv3/mine/feedback")
        request.addParam(type)
        request.addParam(content)
        // The addresses go as one JSON array string, which is [] when there are none.
        request.addParam(JSON.toJSONString(photoUrls))
        ApiRequest(request)
            .execute(false, object : TypeCapture<String>() {
                override fun onSuccess(res: String?) {
                    // Any successful reply counts, and its body is ignored.
                    callback.onRequest(true, null)
                }

                override fun onFailure(e: ApiException?) {
                    super.onFailure(e)
                    if (RequestBodies.isSpecialContentType(e?.code)) {
                        callback.onNoNet()
                    } else {
                        callback.onRequest(false, null)
                    }
                }
            })
    }

    /** The user's unread message count; a failed request answers nothing. */
    fun getUnreadCount(callback: (Int) -> Unit) {
        ApiRequest.forUrl("iv3/mine/message/unread")
            .build()
            .execute(false, object : TypeCapture<String>() {
                override fun onSuccess(res: String?) {
                    // A null reply, or one that is not a plain integer such as "3 " with a
                    // trailing space, counts as 0.
                    callback(res?.toIntOrNull() ?: 0)
                }
            })
    }

    fun getMessageList(page: Int, callback: OnMessageListCallback) {
        val request = ApiRequest.forUrl("iv3/mine/message/list")
        request.addParam(page)
        ApiRequest(request)
            .execute(false, object : TypeCapture<String>() {
                override fun onSuccess(res: String?) {
                    // Gson: fastjson finds no default constructor in the Kotlin data class.
                    val list: MutableList<MessageModel?> = Gson().fromJson(res, Array<MessageModel?>::class.java)?.toMutableList() ?: ArrayList()
                    // A null reply becomes an empty mutable list; entries inside may be null, as
                    // the element type allows.
                    callback.onMessageList(true, list)
                }

                override fun onFailure(e: ApiException?) {
                    super.onFailure(e)
                    // The same split as in sendFeedback().
                    if (RequestBodies.isSpecialContentType(e?.code)) {
                        callback.onNoNet()
                    } else {
                        callback.onMessageList(false, null)
                    }
                }
            })
    }
}
