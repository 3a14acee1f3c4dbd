/*
 * Loan application requests: each public method builds an ApiRequest for a fixed path, appends
 * positional values with addParam in the order the server reads them, and runs it with a
 * TypeCapture. The response is either handed on as a typed model or parsed with fastjson into
 * plain values for the caller's callback. Some handlers also write shared state:
 * ControlHelper.instance bank lists, UserInfoDb.LOGIN_ACCOUNT and the SysDb liveness and WhatsApp
 * fields. Most failure handlers ask RequestBodies.isSpecialContentType about the error code to
 * choose between onNoNet and a plain failure callback. getContactInfo is the only method that
 * chains requests, calling getContactConfigInfo after its own request succeeds.
 */
package com.telsanex.kta.pintar.loan.control

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.telsanex.kta.pintar.loan.control.callback.OnApplyInfoCallback
import com.telsanex.kta.pintar.loan.control.callback.OnApplyOrderInfoCallback
import com.telsanex.kta.pintar.loan.control.callback.OnCheckCanApplyCallback
import com.telsanex.kta.pintar.loan.control.callback.OnGuideInfoCallback
import com.telsanex.kta.pintar.loan.control.callback.OnLivenessInfoCallback
import com.telsanex.kta.pintar.loan.control.callback.OnMissingInfoCallback
import com.telsanex.kta.pintar.loan.control.callback.OnRequestPageCallback
import com.telsanex.kta.pintar.loan.control.callback.OnRequestStringCallback
import com.telsanex.kta.pintar.loan.control.callback.OnSaveApplyOrderCallback
import com.telsanex.kta.pintar.loan.db.SysDb
import com.telsanex.kta.pintar.loan.db.UserInfoDb
import com.telsanex.kta.pintar.loan.helper.ControlHelper
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.model.ApplyOrderInfoModel
import com.telsanex.kta.pintar.loan.model.BankModel
import com.telsanex.kta.pintar.loan.model.CheckCanApplyModel
import com.telsanex.kta.pintar.loan.model.MyBankModel
import com.telsanex.kta.pintar.loan.model.MyBasicsModel
import com.telsanex.kta.pintar.loan.model.SaveApplyOrderModel
import com.telsanex.kta.pintar.loan.model.jsonToApplyOption
import com.telsanex.kta.pintar.loan.model.jsonToApplyOptionList
import com.telsanex.kta.pintar.loan.utils.formatParamsPhone
import com.telsanex.kta.pintar.loan.utils.formatPrice
import com.telsanex.kta.pintar.loan.utils.removePhonePrefixByYN
import com.library.common.utils.klog.KLog
import java.text.DecimalFormat
import unnamed.ApiException
import unnamed.ApiRequest
import unnamed.EditTextReader
import unnamed.IdCardValidator
import unnamed.MiscUtils
import unnamed.RequestBodies
import unnamed.TypeCapture

/**
 * A stateless singleton: every result reaches the caller through the callback or lambdas passed
 * in, never through a return value.
 */
object ApplyControl {

    /**
     * 是否可以继续申请
     */
    fun checkCanApply(callback: OnCheckCanApplyCallback) {
        // Eligibility check; the typed model is parsed by TypeCapture, so no manual JSON handling
        // is needed here.
        ApiRequest.forUrl("iv3/collect/furtive/vortex").build().execute(false, object : TypeCapture<CheckCanApplyModel>() {
            override fun onFailure(e: ApiException?) {
                // A null exception gives a null code, and that null code is still passed to
                // isSpecialContentType, which decides alone between onNoNet and onFail.
                if (RequestBodies.isSpecialContentType(e?.code)) {
                    callback.onNoNet()
                } else {
                    callback.onFail()
                }
            }

            override fun onSuccess(response: CheckCanApplyModel?) {
                // The model's colonial field is passed on its own as well as the whole model, so
                // the caller can branch on it without unpacking the model.
                if (response != null) callback.onCheckCanApply(response.colonial, response) else callback.onFail()
            }
        })
    }

    /**
     * 获取申请订单信息
     */
    fun getApplyOrderInfo(maxPrice: Int, number: String, productId: String?, callback: OnApplyOrderInfoCallback) {
        // Three positional params: maxPrice, number, then the value IdCardValidator.toIntOrZero
        // gives for productId.
        ApiRequest(ApiRequest.forUrl("iv3/howling/motto").apply {
            addParam(maxPrice)
            addParam(number)
            addParam(IdCardValidator.toIntOrZero(productId))
        }).execute(false, object : TypeCapture<ApplyOrderInfoModel>() {
            // Unlike checkCanApply, every failure here is reported as onNoNet, whatever the error
            // code.
            override fun onFailure(e: ApiException?) {
                callback.onNoNet()
            }

            override fun onSuccess(model: ApplyOrderInfoModel?) {
                callback.onApplyOrderInfo(model!!)
            }
        })
    }

    /**
     * 获取认证页面信息
     */
    fun getAuthInfo(callback: OnApplyInfoCallback) {
        ApiRequest.forUrl("iv3/crow/pageant/somatic").build().execute(false, object : TypeCapture<String>() {
            override fun onFailure(e: ApiException?) {
                // The base TypeCapture failure handling runs before the caller is told; the same
                // order is used in the other page loaders below.
                super.onFailure(e)
                callback.onNoNet()
            }

            override fun onSuccess(response: String?) {
                val json = JSON.parseObject(response)

                val titleName = json.getString("nervousness")
                val tips = json.getString("lender")
                val toastLimit = json.getString("sense")
                val bottomButton = json.getString("glitch")

                // Each option group is a nested JSON object converted by jsonToApplyOption; the
                // four strings read above may be null if their keys are absent.
                val marriageModel = json.getJSONObject("contagious").jsonToApplyOption()
                val educationModel = json.getJSONObject("coolness").jsonToApplyOption()
                val religionModel = json.getJSONObject("against").jsonToApplyOption()

                callback.onAuthInfo(titleName, tips, toastLimit, bottomButton, marriageModel, educationModel, religionModel)
            }
        })
    }

    /**
     * 获取银行信息
     */
    fun getBankInfo(isSetBankList: Boolean = true, callback: OnApplyInfoCallback) {
        ApiRequest.forUrl("iv3/send/sorrow/bakery").build().execute(false, object : TypeCapture<String>() {
            override fun onFailure(e: ApiException?) {
                super.onFailure(e)
                callback.onNoNet()
            }

            override fun onSuccess(response: String?) {
                val json = JSON.parseObject(response)

                // The description defaults to an empty string, while the two arrays are passed to
                // EditTextReader.parseArray as read, even when absent.
                val description = json.getString("sense") ?: ""
                val bankListJsonArray = json.getJSONArray("deposit")
                val myBankListJsonArray = json.getJSONArray("currant")

                val bankList = EditTextReader.parseArray(bankListJsonArray, BankModel::class.java)
                // Only the general bank list is cached when isSetBankList is true, so a caller
                // passing false refreshes the user's own cards without replacing a cached list.
                // The callback still receives the freshly parsed list.
                if (isSetBankList) {
                    ControlHelper.instance.mBankList = bankList
                }

                val myBankList = EditTextReader.parseArray(myBankListJsonArray, MyBankModel::class.java)
                // The user's own card list is always stored on the shared ControlHelper instance,
                // overwriting any earlier value, before the callback runs.
                ControlHelper.instance.mMyBankList = myBankList

                callback.onBankInfo(description, myBankList, bankList)
            }
        })
    }

    /**
     * 获取基础信息
     */
    fun getBasicsInfo(callback: OnApplyInfoCallback) {
        ApiRequest.forUrl("iv3/vague/slope/assent").build().execute(false, object : TypeCapture<String>() {
            override fun onFailure(e: ApiException?) {
                super.onFailure(e)
                callback.onNoNet()
            }

            override fun onSuccess(response: String?) {
                val json = JSON.parseObject(response)

                val educationList = json.getJSONObject("internally").jsonToApplyOption()
                val maritalList = json.getJSONObject("styling").jsonToApplyOption()

                // The server sends the amount as a whole number that is scaled down by one million
                // and shown with one decimal. For example, "2500000" becomes 2.5 and prints as
                // "2.5" in a locale that writes a dot.
                val numberFormat = DecimalFormat("0.0")
                val openLoans = json.getString("pheasant")
                val openLoansNum = if (openLoans == null) 0L else
                    try {
                        openLoans.toLong()
                    } catch (e: Exception) {
                        0L
                    }
                // A null or non-numeric value falls back to 0L, which formats as "0.0". Any amount
                // small enough to round to "0.0", such as 40000 (0.04), is then sent on as an
                // empty string.
                val openLoansFormat = numberFormat.format(openLoansNum.toFloat() / 1000000f)

                // The four string slots default to empty strings, but the first and last
                // constructor arguments are passed as read and may be null.
                val getBasicsModel = MyBasicsModel(
                        json.getString("hastily"),
                        if (openLoansFormat == "0.0") "" else openLoansFormat,
                        arrayOf(
                                json.getString("seasonal") ?: "",
                                json.getString("seedy") ?: "",
                                json.getString("harmonize") ?: "",
                                json.getString("curry") ?: ""
                        ), json.getString("tendon"))

                callback.onBasicsInfo(getBasicsModel, educationList, maritalList)
            }
        })
    }

    /**
     * 获取联系人相关配置信息
     */
    fun getContactConfigInfo(success: (Boolean, ArrayList<String>, ArrayList<String>) -> Unit, failure: () -> Unit) {
        ApiRequest(ApiRequest.forUrl("iv3/sharp/thyme").apply {
            // The single param 3 is the only thing that distinguishes this request from the one
            // getLivenessInfo sends to the same path.
            addParam(3)
        }).execute(false, object : TypeCapture<String>() {
            override fun onFailure(e: ApiException?) {
                failure()
            }

            override fun onSuccess(response: String?) {
                val parseObject = JSON.parseObject(response)
                KLog.i("parseObject = $parseObject")
                // getIntValue yields 0 for a missing key, so only an explicit 1 turns isShow on.
                val needOpenOrNot = parseObject.getIntValue("colonial")
                val isShow = needOpenOrNot == 1
                val relList = ArrayList<String>()
                val relIDList = ArrayList<String>()
                // Two parallel lists are built in "treaty" order: the first holds each entry's
                // "unpopular" string and the second its "aback" string, so index i in one matches
                // index i in the other.
                val sz = parseObject.getJSONArray("treaty")
                for (i in 0 until sz.size) {
                    relList.add((sz.getJSONObject(i).getString("unpopular")))
                    relIDList.add((sz.getJSONObject(i).getString("aback")))
                }
                success(isShow, relList, relIDList)
            }
        })
    }

    /**
     * 获取联系人信息
     */
    fun getContactInfo(callback: OnApplyInfoCallback) {
        ApiRequest.forUrl("iv3/troublesome/assemble/tendril/v2").build().execute(false, object : TypeCapture<String>() {
            override fun onFailure(e: ApiException?) {
                super.onFailure(e)
                try {
                    callback.onNoNet()
                } catch (e: Throwable) {
                    EventHelper.errorContactPage(e)
                }
            }

            // Every step of parsing and of the nested config calls is wrapped so that any
            // Throwable goes to EventHelper.errorContactPage instead of escaping the response
            // handler.
            override fun onSuccess(response: String?) {
                try {
                    val json = JSON.parseObject(response)

                    val contactNumber = json.getIntValue("brooch")
                    val list = json.getJSONArray("treaty").jsonToApplyOptionList()

                    val contacts = json.getJSONArray("subtlety")

                    // The lambda's second parameter receives the list built from "unpopular"
                    // values and the third the list built from "aback" values. Only the second one
                    // is used below, despite its name.
                    getContactConfigInfo({ isShow, relIds, relNames ->
                        try {
                            // The slot count is the config list's size when isShow is true,
                            // otherwise the server's "brooch" count. For example, isShow false
                            // with brooch 2 and three stored contacts gives arrays of length 2,
                            // and only the first two contacts are copied.
                            val names = arrayOfNulls<String?>(if (isShow) relIds.size else contactNumber)
                            val phones = arrayOfNulls<String?>(if (isShow) relIds.size else contactNumber)
                            val relation = arrayOfNulls<String?>(if (isShow) relIds.size else contactNumber)
                            // Copies at most as many stored contacts as there are slots. Slots
                            // beyond the stored contacts stay null. For example, 4 slots and 1
                            // contact leave indexes 1 to 3 null.
                            for (i in 0 until contacts.size.coerceAtMost(if (isShow) relIds.size else contactNumber)) {
                                names[i] = contacts.getJSONObject(i).getString("subtlety")
                                phones[i] = contacts.getJSONObject(i).getString("nightmare")
                                val police = contacts.getJSONObject(i).getString("police")
                                // An empty stored relation falls back to the config value at the
                                // same index. When isShow is false, the index can exceed that
                                // list, and the caught exception leaves an empty string instead.
                                if (TextUtils.isEmpty(police)) {
                                    try {
                                        relation[i] = relIds[i]
                                    } catch (e: Exception) {
                                        relation[i] = ""
                                    }
                                } else {
                                    relation[i] = police
                                }
                            }
                            callback.onContactInfo(if (isShow) relIds.size else contactNumber, isShow, names, phones, relation, list)
                        } catch (e: Throwable) {
                            EventHelper.errorContactPage(e)
                        }
                    }, {
                        // If the first config request fails, it is tried once more with identical
                        // handling. A second failure drops to the fixed fallback below.
                        getContactConfigInfo({ isShow, relIds2, relNames2 ->
                            try {
                                val names = arrayOfNulls<String?>(if (isShow) relIds2.size else contactNumber)
                                val phones = arrayOfNulls<String?>(if (isShow) relIds2.size else contactNumber)
                                val relation = arrayOfNulls<String?>(if (isShow) relIds2.size else contactNumber)
                                for (i in 0 until contacts.size.coerceAtMost(if (isShow) relIds2.size else contactNumber)) {
                                    names[i] = contacts.getJSONObject(i).getString("subtlety")
                                    phones[i] = contacts.getJSONObject(i).getString("nightmare")
                                    val police = contacts.getJSONObject(i).getString("police")
                                    if (TextUtils.isEmpty(police)) {
                                        try {
                                            relation[i] = relIds2[i]
                                        } catch (e: Exception) {
                                            relation[i] = ""
                                        }
                                    } else {
                                        relation[i] = police
                                    }
                                }
                                callback.onContactInfo(if (isShow) relIds2.size else contactNumber, isShow, names, phones, relation, list)
                            } catch (e: Throwable) {
                                EventHelper.errorContactPage(e)
                            }
                        }, {
                            // Final fallback when both config requests failed: three slots, isShow
                            // forced to true, and relations copied straight from "police" with no
                            // config default.
                            try {
                                val names = arrayOfNulls<String?>(3)
                                val phones = arrayOfNulls<String?>(3)
                                val relation = arrayOfNulls<String?>(3)
                                for (i in 0 until contacts.size.coerceAtMost(3)) {
                                    names[i] = contacts.getJSONObject(i).getString("subtlety")
                                    phones[i] = contacts.getJSONObject(i).getString("nightmare")
                                    relation[i] = contacts.getJSONObject(i).getString("police")
                                }
                                // The slot count 3 and the true flag are fixed here and do not
                                // come from the server.
                                callback.onContactInfo(3, true, names, phones, relation, list)
                            } catch (e: Throwable) {
                                EventHelper.errorContactPage(e)
                            }
                        })
                    })
                } catch (e: Throwable) {
                    EventHelper.errorContactPage(e)
                }

            }
        })
    }

    /**
     * 获取引导信息
     */
    fun getGuideInfo(callback: OnGuideInfoCallback) {
        ApiRequest.forUrl("iv3/edge/westward").build().execute(false, object : TypeCapture<String>() {
            override fun onFailure(e: ApiException?) {
                super.onFailure(e)
                callback.onFail()
            }

            override fun onSuccess(response: String?) {
                val json = JSON.parseObject(response)

                // The shared login account is overwritten by every successful guide response, even
                // with a null value if the key is absent; getSmsVerify writes the same field.
                UserInfoDb.LOGIN_ACCOUNT = json.getString("apprehend")

                val maintenanceFee = json.getString("junta") ?: ""

                val amount = json.getString("recyclable")
                // The amount is passed through formatPrice and prefixed with "Rp" with no space,
                // e.g. "Rp" followed by whatever formatPrice returns.
                val amountFormat = MiscUtils.newBuilder("Rp").append(amount.formatPrice()).toString()

                // The raw value is used as is with " hari" appended, so "30" becomes "30 hari".
                val days = json.getString("fastener") + " hari"//最多借款期限（天） maxBorrowingDays

                // The server sends a daily fraction, which is turned into a percentage. For
                // example, "0.0005" gives 0.05, which DecimalFormat writes as "0.05" in a dot
                // locale, and that becomes "0,05%/hari" after the dot is swapped for a comma.
                val ratio = IdCardValidator.toDoubleOrZero(json.getString("justifiable")) * 100//日利息百分比  dailyInterestPercentage
                val ratioFormat = DecimalFormat("0.00").format(ratio).replace(".", ",") + "%/hari"

                // Each of the four flags is true only for the exact string "1"; a missing key or
                // any other value means false.
                val isCloseAddressBook = "1" == json.getString("groupie")//是否关闭获取通讯录功能
                val isCloseOCR = "1" == json.getString("curvature")//是否关闭核身功能
                val isCloseLocationInfo = "1" == json.getString("refreshing")//是否关闭地址信息记录
                val isCloseAppListInfo = "1" == json.getString("sculpted")//是否关闭applist信息记录

                callback.onSuccess(maintenanceFee, amountFormat, days, ratioFormat, isCloseAddressBook, isCloseOCR, isCloseLocationInfo, isCloseAppListInfo)
            }
        })
    }

    /**
     * 获取活体信息
     */
    fun getLivenessInfo(callback: OnLivenessInfoCallback?) {
        // If the liveness values are cached, the callback fires at once and is not fired again
        // when the request finishes. Otherwise the callback waits for the request, on success or
        // failure.
        var isCall = true
        if (SysDb.LIVENESS_CODE.isNotEmpty() && SysDb.LIVENESS_NAME.isNotEmpty() && SysDb.LIVENESS_KEY.isNotEmpty()) {
            isCall = false
            callback?.onLivenessInfo()
        }
        // The request runs even when cached values were already reported, so the SysDb fields are
        // refreshed in the background for the next call.
        ApiRequest.forUrl("iv3/sharp/thyme").build().execute(false, object : TypeCapture<String>() {
            override fun onFailure(e: ApiException?) {
                if (isCall) callback?.onLivenessInfo()
            }

            override fun onSuccess(response: String?) {
                val json = JSON.parseObject(response)

                // The three liveness fields are overwritten with whatever the response holds,
                // while the WhatsApp number below keeps its old value when the new one is null or
                // empty.
                SysDb.LIVENESS_CODE = json.getString("wishful")
                SysDb.LIVENESS_NAME = json.getString("progression")
                SysDb.LIVENESS_KEY = json.getString("secretName")

                val whatsAppPhone = json.getString("whatsApp")
                if (!whatsAppPhone.isNullOrEmpty()) {
                    SysDb.WHATS_APP = whatsAppPhone
                }

                if (isCall) callback?.onLivenessInfo()
            }
        })
    }

    /**
     * 获取补录信息
     */
    fun getMissingInfo(callback: OnMissingInfoCallback) {
        ApiRequest.forUrl("iv3/terminology/outlay").build().execute(false, object : TypeCapture<String>() {
            override fun onFailure(e: ApiException?) {
                super.onFailure(e)
                callback.onNoNet()
            }

            override fun onSuccess(response: String?) {
                val json = JSON.parseObject(response)

                // Only the exact string "1" shows the entry; a missing key hides it.
                val isShowFamilyEntrance = "1" == json.getString("adult")

                callback.onMissingInfo(isShowFamilyEntrance)
            }
        })
    }

    /**
     * 获取验证短信
     */
    fun getSmsVerify(callback: OnRequestPageCallback) {
        ApiRequest.forUrl("iv3/indifference/artifice/spot").build().execute(false, object : TypeCapture<String>() {
            override fun onFailure(e: ApiException?) {
                if (RequestBodies.isSpecialContentType(e?.code)) {
                    callback.onNoNet()
                } else {
                    callback.onRequest(false, null)
                }
            }

            override fun onSuccess(response: String?) {
                val json = JSON.parseObject(response)

                // The message is passed on as read and may be null; the login account is updated
                // before the callback, the same way getGuideInfo does it.
                val message = json.getString("junta")
                UserInfoDb.LOGIN_ACCOUNT = json.getString("apprehend")

                callback.onRequest(true, message)
            }
        })
    }

    /**
     * OCR核身
     */
    fun idCard(base64: String, time: Long, callback: OnRequestStringCallback) {
        // A time of -1 selects a different path that carries only the image data. Any other time
        // sends the time, a fixed 1, and then the image data.
        val request = if (time == -1L) {
            ApiRequest.forUrl("iv3/reclaim/bleachers").apply {
                addParam(base64)
            }
        } else {
            ApiRequest.forUrl("iv3/staffer/middle").apply {
                addParam(time)
                addParam(1)
                addParam(base64)
            }
        }
        // This is the only request in this object that passes true to execute.
        ApiRequest(request).execute(true, object : TypeCapture<String>() {
            override fun onFailure(e: ApiException?) {
                if (RequestBodies.isSpecialContentType(e?.code)) {
                    callback.onNoNet()
                } else {
                    callback.onRequest(false, null)
                }
            }

            override fun onSuccess(response: String?) {
                val json = JSON.parseObject(response)

                val plaintiff = json.getString("negotiation") ?: ""
                val clubButton = json.getString("glitch") ?: ""
                val inaccessibility = json.getString("most") ?: ""

                // The array order differs from the read order: "negotiation", then "most", then
                // "glitch". Callers index it by position, and missing keys arrive as empty
                // strings.
                callback.onRequest(true, arrayOf(plaintiff, inaccessibility, clubButton))
            }
        })
    }

    /**
     * 活体验证
     */
    fun liveness(id: String, time: Long, callback: OnRequestStringCallback) {
        // Params go in the order time, then id, which is the reverse of this method's argument
        // order.
        ApiRequest(ApiRequest.forUrl("iv3/innermost/gambler").apply {
            addParam(time)
            addParam(id)
        }).execute(false, object : TypeCapture<String>() {
            override fun onFailure(e: ApiException?) {
                if (RequestBodies.isSpecialContentType(e?.code)) {
                    callback.onNoNet()
                } else {
                    callback.onRequest(false, null)
                }
            }

            override fun onSuccess(response: String?) {
                val json = JSON.parseObject(response)

                val plaintiff = json.getString("negotiation") ?: ""

                // A one-element array holding "negotiation", or an empty string when the key is
                // missing.
                callback.onRequest(true, arrayOf(plaintiff))
            }
        })
    }

    /**
     * 保存申请信息
     */
    fun saveApplyOrder(intoTime: Long, clickTime: Long, isOpen: Boolean, orderModel: ApplyOrderInfoModel, selectProductIds: ArrayList<Int>, callback: OnSaveApplyOrderCallback) {

        val productArr = JSONArray()
        // Only products whose occupied id is in selectProductIds are sent, each as a three-element
        // array [occupied, recyclable, fastener]. A null product list sends an empty array.
        orderModel.underlying?.forEach {
            if (selectProductIds.contains(it.occupied)) {
                productArr.add(JSONArray().apply {
                    add(it.occupied)
                    add(it.recyclable)
                    add(it.fastener)
                })
            }
        }

        val couponArr = JSONArray()
        // Unlike products, every coupon in the model is sent, each as a pair [libertarian, crass],
        // with no selection filter.
        orderModel.currant?.forEach {
            couponArr.add(JSONArray().apply {
                add(it.libertarian)
                add(it.crass)
            })
        }

        // Seven positional params: the two timestamps, two model fields, the product and coupon
        // arrays, then isOpen as 1 or 0.
        val request = ApiRequest.forUrl("iv3/practical/stasis").apply {
            addParam(intoTime)
            addParam(clickTime)
            addParam(orderModel.matron)
            addParam(orderModel.banned)
            addParam(productArr)
            addParam(couponArr)
            addParam(if (isOpen) 1 else 0)
        }

        ApiRequest(request).execute(false, object : TypeCapture<SaveApplyOrderModel>() {
            override fun onFailure(e: ApiException?) {
                if (RequestBodies.isSpecialContentType(e?.code)) {
                    callback.onNoNet()
                } else {
                    callback.onFail()
                }
            }

            override fun onSuccess(model: SaveApplyOrderModel?) {
                callback.onSaveApplyOrder(model!!)
            }
        })

    }

    /**
     * 保存认证页信息
     */
    fun saveAuthInfo(pageTime: Long, name: String, number: String, religion: Int, education: Int, marriage: Int, callback: OnRequestStringCallback) {
        val request = ApiRequest.forUrl("iv3/regalia/disputed/complexion").apply {
            addParam(pageTime)
            // The second param is the current clock time taken when the request is built, sent
            // next to the page time supplied by the caller.
            addParam(System.currentTimeMillis())
            addParam(name)
            addParam(number)
            addParam(religion)
            addParam(education)
            addParam(marriage)
        }
        ApiRequest(request).execute(false, object : TypeCapture<String>() {
            override fun onFailure(e: ApiException?) {
                if (RequestBodies.isSpecialContentType(e?.code)) {
                    callback.onNoNet()
                } else {
                    callback.onRequest(false, null)
                }
            }

            override fun onSuccess(response: String?) {
                callback.onRequest(true, null)
            }
        })
    }

    /**
     * 保存银行卡信息
     */
    fun saveBankInfo(code: String, number: String, callback: OnRequestStringCallback) {
        val request = ApiRequest.forUrl("iv3/housing/backup/recycled").apply {
            addParam(code)
            addParam(number)
        }
        ApiRequest(request).execute(false, object : TypeCapture<String>() {
            override fun onFailure(e: ApiException?) {
                if (RequestBodies.isSpecialContentType(e?.code)) {
                    callback.onNoNet()
                } else {
                    callback.onRequest(false, null)
                }
            }

            override fun onSuccess(response: String?) {
                callback.onRequest(true, null)
            }
        })
    }

    /**
     * 保存基本信息
     */
    fun saveBasicsInfo(basicsInfo: Array<String>, callback: OnRequestStringCallback) {
        val request = ApiRequest.forUrl("iv3/aptitude/imprisonment/pastry").apply {
            // The array is read out of order: indexes 0, 2, 3, 1, then 4 to 8, so it must hold at
            // least nine entries, with each index in the slot the server expects.
            addParam(IdCardValidator.toIntOrZero(basicsInfo[0]))
            addParam(basicsInfo[2])
            // The inverse of the scaling in getBasicsInfo: "2.5" becomes 2500000. A non-numeric
            // value becomes 0, and Kotlin clamps any product above Int.MAX_VALUE to that maximum.
            addParam((IdCardValidator.toDoubleOrZero(basicsInfo[3]) * 1000000).toInt())
            addParam(basicsInfo[1])
            addParam(basicsInfo[4])
            addParam(basicsInfo[5])
            addParam(basicsInfo[6])
            addParam(basicsInfo[7])
            addParam(basicsInfo[8])

        }
        ApiRequest(request).execute(false, object : TypeCapture<String>() {
            override fun onFailure(e: ApiException?) {
                if (RequestBodies.isSpecialContentType(e?.code)) {
                    callback.onNoNet()
                } else {
                    callback.onRequest(false, null)
                }
            }

            override fun onSuccess(response: String?) {
                callback.onRequest(true, null)
            }
        })
    }

    /**
     * 保存联系人
     */
    fun saveContactInfo(names: ArrayList<String>, phones: ArrayList<String>, relations: ArrayList<Int>, callback: OnRequestStringCallback) {
        val request = ApiRequest.forUrl("iv3/handshake/unnoticed/steadfastly/v2")


        // Only as many contacts are sent as the shortest of the three lists allows. For example,
        // with three names, three phones and two relations, only the first two contacts are sent.
        val safetyLimit = Math.min(Math.min(names.size, phones.size), relations.size)
        for (safety in 0 until safetyLimit) {
            val contact = safety

            val jsonArray = ArrayList<Any>()
            jsonArray.add(names[contact])
            jsonArray.add(relations[contact])

            // Each phone number first goes through removePhonePrefixByYN and then
            // formatParamsPhone, in that order, before it is stored as the third element.
            jsonArray.add(phones[contact].removePhonePrefixByYN().formatParamsPhone())
            // Each contact goes in as its own param [name, relation, phone]. With empty lists, the
            // request carries no params at all.
            request.addParam(jsonArray)
        }


        ApiRequest(request).execute(false, object : TypeCapture<String>() {
            override fun onFailure(e: ApiException?) {
                if (RequestBodies.isSpecialContentType(e?.code)) {
                    callback.onNoNet()
                } else {
                    callback.onRequest(false, null)
                }
            }

            override fun onSuccess(response: String?) {
                callback.onRequest(true, null)
            }
        })
    }

    /**
     * 保存ocr信息
     */
    fun saveIdCard(url: String, name: String, number: String, callback: OnRequestStringCallback) {
        val request = ApiRequest.forUrl("iv3/cantaloupe/participatory/livable").apply {
            // Params go in the order url, number, name, which differs from the argument order
            // name, number.
            addParam(url)
            addParam(number)
            addParam(name)
        }
        // The response is captured as SaveApplyOrderModel but never read: success always reports
        // true with no data.
        ApiRequest(request).execute(false, object : TypeCapture<SaveApplyOrderModel>() {
            override fun onFailure(e: ApiException?) {
                if (RequestBodies.isSpecialContentType(e?.code)) {
                    callback.onNoNet()
                } else {
                    callback.onRequest(false, null)
                }
            }

            override fun onSuccess(model: SaveApplyOrderModel?) {
                callback.onRequest(true, null)
            }
        })
    }
}
