/*
 * Fetches and submits loan order data through the API and passes each result to a caller-supplied
 * callback interface. Each method builds a request with ApiRequest.forUrl, adds its arguments with
 * addParam in a fixed order, and runs it with execute(false, ...) through an anonymous
 * RequestCallback. Every overridden onFailure sends codes matched by
 * RequestBodies.isSpecialContentType to onNoNet and reports a failure otherwise. getPaymentTip and
 * getSupportBank take the body as a raw string and parse it with fastjson. getSupportBank also
 * stores the parsed banks in the shared ControlHelper.instance.mBankList.
 */
package com.telsanex.kta.pintar.loan.control

import com.alibaba.fastjson.JSON
import com.telsanex.kta.pintar.loan.control.callback.OnCreateVACodeCallback
import com.telsanex.kta.pintar.loan.control.callback.OnOrderDetailCallback
import com.telsanex.kta.pintar.loan.control.callback.OnOrderListCallback
import com.telsanex.kta.pintar.loan.control.callback.OnPaymentTipCallback
import com.telsanex.kta.pintar.loan.control.callback.OnRepaymentOrDelayInfoCallback
import com.telsanex.kta.pintar.loan.control.callback.OnRequestStringCallback
import com.telsanex.kta.pintar.loan.control.callback.OnSupportBankCallback
import com.telsanex.kta.pintar.loan.helper.ControlHelper
import com.telsanex.kta.pintar.loan.model.BankModel
import com.telsanex.kta.pintar.loan.model.OrderDelayRecordModel
import com.telsanex.kta.pintar.loan.model.OrderDetailModel
import com.telsanex.kta.pintar.loan.model.OrderModel
import com.telsanex.kta.pintar.loan.model.RepaymentOrDelayModel
import com.telsanex.kta.pintar.loan.model.VACodeModel
import unnamed.ApiException
import unnamed.ApiRequest
import unnamed.EditTextReader
import unnamed.RequestBodies
import unnamed.RequestCallback

object OrderControl {

    /**
     * Parameters are added in the order orderId, type, bankCode. Success reports true with the
     * VACodeModel, which may itself be null, and a non-special failure reports false with null.
     */
    fun createVACode(orderId: String, type: Int, bankCode: String, callback: OnCreateVACodeCallback) {
        val apiRequest = ApiRequest.forUrl("iv3/vein/succession").apply {
            addParam(orderId)
            addParam(type)
            addParam(bankCode)
        }
        ApiRequest(apiRequest).execute(false, object : RequestCallback<VACodeModel?>() {
            override fun onFailure(e: ApiException?) {
                super.onFailure(e)
                // When e is null, e?.code is null and that null goes to isSpecialContentType,
                // which decides between onNoNet and the failure report.
                if (RequestBodies.isSpecialContentType(e?.code)) {
                    callback.onNoNet()
                } else {
                    callback.onCreateVACode(false, null)
                }
            }

            override fun onSuccess(response: VACodeModel?) {
                callback.onCreateVACode(true, response)
            }
        })
    }

    /**
     * Two requests run independently: the order detail and the delay records for the same orderId.
     * The callback can therefore receive onOrderDetail and onOrderDelayRecord in either order.
     * onOrderDelayRecord is called only from the second request's onSuccess, because this method
     * adds no failure handling for it.
     */
    fun getOrderDetail(orderId: String, callback: OnOrderDetailCallback) {
        val apiRequest = ApiRequest.forUrl("iv3/genuine/memoir/alternative").apply {
            addParam(orderId)
        }
        ApiRequest(apiRequest).execute(false, object : RequestCallback<OrderDetailModel?>() {
            override fun onFailure(e: ApiException?) {
                super.onFailure(e)
                if (RequestBodies.isSpecialContentType(e?.code)) {
                    callback.onNoNet()
                } else {
                    callback.onOrderDetail(false, null)
                }
            }

            override fun onSuccess(response: OrderDetailModel?) {
                callback.onOrderDetail(true, response)
            }
        })
        val delayRequest = ApiRequest.forUrl("iv3/wink/amplify").apply {
            addParam(orderId)
        }
        ApiRequest(delayRequest).execute(false, object : RequestCallback<OrderDelayRecordModel?>() {
            override fun onSuccess(response: OrderDelayRecordModel?) {
                // A null response gives null here, so the callback must accept a null list.
                callback.onOrderDelayRecord(response?.endanger)
            }
        })
    }

    fun getOrderList(type: Int, isOnlyClear: Boolean, page: Int, callback: OnOrderListCallback) {
        // Any type other than 3 is sent unchanged and isOnlyClear is ignored. For example, type 2
        // with isOnlyClear true still sends 2, while type 3 with isOnlyClear false sends 4.
        var orderType: Int = type
        // Type 3 is sent as 4 unless only cleared orders are requested
        if (type == 3) {
            orderType = if (isOnlyClear) {
                3
            } else {
                4
            }
        }
        val apiRequest = ApiRequest.forUrl("iv3/doze/mirror/presentation").apply {
            addParam(orderType)
            addParam(page)
        }
        ApiRequest(apiRequest).execute(false, object : RequestCallback<OrderModel?>() {
            override fun onFailure(e: ApiException?) {
                super.onFailure(e)
                if (RequestBodies.isSpecialContentType(e?.code)) {
                    callback.onNoNet()
                } else {
                    // The requested page is passed back on both paths, so the caller can match a
                    // result to the page it asked for.
                    callback.onOrderList(false, page, null, 0)
                }
            }

            override fun onSuccess(response: OrderModel?) {
                val list = response?.endanger
                // divergence falls back to 0 when the response or the field is null, the same
                // count the failure path reports.
                val goNum = response?.divergence ?: 0
                callback.onOrderList(true, page, list, goNum)
            }
        })
    }

    /**
     * On success the raw body is parsed and split into the tips text and a flag. The flag is true
     * only when "adult" is exactly 1, and fastjson's getIntValue yields 0 when the key is absent.
     */
    fun getPaymentTip(orderId: String, callback: OnPaymentTipCallback) {
        val apiRequest = ApiRequest.forUrl("iv3/biology/rhythmic/sharp").apply {
            addParam(orderId)
        }
        ApiRequest(apiRequest).execute(false, object : RequestCallback<String?>() {
            override fun onFailure(e: ApiException?) {
                super.onFailure(e)
                if (RequestBodies.isSpecialContentType(e?.code)) {
                    callback.onNoNet()
                } else {
                    callback.onFail()
                }
            }

            override fun onSuccess(response: String?) {
                val json = JSON.parseObject(response)
                val tips = json.getString("tips")
                val isAdult = json.getIntValue("adult") == 1
                callback.onPaymentTip(tips, isAdult)
            }
        })
    }

    fun getRepaymentOrDelayInfo(orderId: String, type: Int, callback: OnRepaymentOrDelayInfoCallback) {
        val apiRequest = ApiRequest.forUrl("iv3/unplugged/muck").apply {
            addParam(orderId)
            addParam(type)
        }
        ApiRequest(apiRequest).execute(false, object : RequestCallback<RepaymentOrDelayModel?>() {
            override fun onFailure(e: ApiException?) {
                super.onFailure(e)
                if (RequestBodies.isSpecialContentType(e?.code)) {
                    callback.onNoNet()
                } else {
                    callback.onRepaymentOrDelayInfo(false, null)
                }
            }

            override fun onSuccess(response: RepaymentOrDelayModel?) {
                callback.onRepaymentOrDelayInfo(true, response)
            }
        })
    }

    /**
     * Parses the bank list, a URL prefix and two logo lists from the raw body. Only the logo lists
     * and the prefix are passed to onSupportBank; the banks go to shared state.
     */
    fun getSupportBank(orderId: String, callback: OnSupportBankCallback) {
        val apiRequest = ApiRequest.forUrl("iv3/holder/nerd/concealment").apply {
            addParam(orderId)
        }
        ApiRequest(apiRequest).execute(false, object : RequestCallback<String?>() {
            override fun onFailure(e: ApiException?) {
                super.onFailure(e)
                if (RequestBodies.isSpecialContentType(e?.code)) {
                    callback.onNoNet()
                } else {
                    callback.onFail()
                }
            }

            override fun onSuccess(response: String?) {
                val json = JSON.parseObject(response)
                val flounder = json.getJSONObject("flounder")
                var urlPrefix = flounder.getString("sense")
                // A missing "sense" becomes an empty string, so onSupportBank always gets a
                // non-null prefix.
                if (urlPrefix == null) {
                    urlPrefix = ""
                }
                val bankArray = flounder.getJSONArray("inch")
                // A missing "inch" array gives size 0, so the loop never dereferences bankArray
                // and an empty list is stored.
                val size = bankArray?.size ?: 0
                val bankList: ArrayList<BankModel> = ArrayList(size)
                for (i in 0 until size) {
                    val obj = bankArray.getJSONObject(i)
                    val bankCode = obj.getString("libertarian")
                    val bankName = obj.getString("transparent")
                    // The red-dot value is kept as an int, and it is 0 when "patrolman" is absent.
                    val showRedDot = obj.getIntValue("patrolman")
                    bankList.add(BankModel(bankCode, bankName, showRedDot))
                }
                // This replaces any earlier list. It is set before onSupportBank runs, so the
                // callback can already read the new banks.
                ControlHelper.instance.mBankList = bankList
                val utopia = json.getJSONObject("utopia")
                // Both logo lists come from a "paw" array, one under utopia.finish and one under
                // utopia.cervical, each read as a list of strings.
                val sucLogoList = EditTextReader.readList(utopia.getJSONObject("finish").getJSONArray("paw"), String::class.java)
                val bindLogoList = EditTextReader.readList(utopia.getJSONObject("cervical").getJSONArray("paw"), String::class.java)
                callback.onSupportBank(urlPrefix, sucLogoList, bindLogoList)
            }
        })
    }

    /**
     * Sends orderId, code and number in that order. On success the response body is discarded and
     * the callback gets true with null.
     */
    fun saveBankInfo(orderId: String, code: String, number: String, callback: OnRequestStringCallback) {
        val apiRequest = ApiRequest.forUrl("iv3/empowerment/disapprove/reigning").apply {
            addParam(orderId)
            addParam(code)
            addParam(number)
        }
        ApiRequest(apiRequest).execute(false, object : RequestCallback<String?>() {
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

}
