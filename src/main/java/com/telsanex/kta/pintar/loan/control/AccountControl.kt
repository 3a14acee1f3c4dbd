/*
 * Sends account requests for a phone-number account: changing and checking the phone, verifying an
 * SMS code, logging in with a password or a faceId, logging out, registering, resetting the
 * password, and sending or reporting SMS. Every method follows the same path: it builds an
 * ApiRequest for a fixed path, appends parameters, executes it, and turns the outcome into one
 * callback call. On failure, an error code for which RequestBodies.isSpecialContentType is true
 * goes to onNoNet, and any other failure reports false. The object keeps no state of its own. It
 * writes UserInfoDb.USER_TOKEN after login, loginFace and register succeed, and it reads
 * UserInfoDb.LOGIN_ACCOUNT in checkSmsPhone and smsFeedback.
 */
package com.telsanex.kta.pintar.loan.control

import com.alibaba.fastjson.JSON
import com.telsanex.kta.pintar.loan.control.callback.OnCheckPhoneCallback
import com.telsanex.kta.pintar.loan.control.callback.OnRequestPageCallback
import com.telsanex.kta.pintar.loan.control.callback.OnRequestStringCallback
import com.telsanex.kta.pintar.loan.db.UserInfoDb
import com.telsanex.kta.pintar.loan.utils.formatParamsPhone
import unnamed.ApiException
import unnamed.ApiRequest
import unnamed.RequestBodies
import unnamed.TypeCapture

object AccountControl {

    /**
     * Sends the phone after formatParamsPhone and reports success with a null payload. This is the
     * only method here that passes the exception's message back to the caller.
     */
    fun changePhone(phone: String, callback: OnRequestStringCallback) {
        val builder = ApiRequest.forUrl("iv3/toilet/domino/surprised")
        builder.addParam(phone.formatParamsPhone())
        ApiRequest(builder).execute(false, object: TypeCapture<String>() {
            override fun onFailure(e: ApiException?) {
                // The base class's failure handling runs before the callback is told anything.
                super.onFailure(e)
                // A null exception gives a null code, which is passed to isSpecialContentType as
                // is. Only a true result goes to onNoNet, so each failure reaches either onNoNet
                // or onRequest, never both.
                if (RequestBodies.isSpecialContentType(e?.code)) {
                    callback.onNoNet()
                } else {
                    // The message is wrapped in a one-element array. A null exception or a null
                    // message becomes an empty string, so the array never holds null.
                    callback.onRequest(false, arrayOf(e?.message ?: ""))
                }
            }

            override fun onSuccess(response: String?) {
                callback.onRequest(true, null)
            }
        })
    }

    fun checkPhone(checkPhoneParam: String, callback: OnCheckPhoneCallback) {
        val builder = ApiRequest.forUrl("iv3/manufacturer/teddy/intestine")
        // the parameter is sent as the raw request body
        builder.bodyType = 3
        // The caller's string is sent unchanged, with no formatParamsPhone step, so any formatting
        // is the caller's job.
        builder.body = checkPhoneParam
        ApiRequest(builder).execute(false, object: TypeCapture<String>() {

            override fun onFailure(e: ApiException?) {
                super.onFailure(e)
                if (RequestBodies.isSpecialContentType(e?.code)) {
                    callback.onNoNet()
                } else {
                    // This reports a null hash and registered false, so by the flag alone a caller
                    // cannot tell a failed check from an unregistered number.
                    callback.onCheckPhone(null, false)
                }
            }

            override fun onSuccess(response: String?) {
                val json = JSON.parseObject(response)
                // The value under "canon" becomes the callback's first argument and is null when
                // the key is missing.
                val hash = json.getString("canon")
                // Only the exact string "1" counts as registered. For example, "1" gives true,
                // while "0" or a missing key (null) gives false.
                val registered = "1" == json.getString("undisputed")
                callback.onCheckPhone(hash, registered)
            }

        })
    }

    /**
     * Verifies a code against UserInfoDb.LOGIN_ACCOUNT instead of a parameter, so that value must
     * be set before this is called. Both outcomes report a null payload.
     */
    fun checkSmsPhone(code: String, callback: OnRequestStringCallback) {
        val builder = ApiRequest.forUrl("iv3/part/valuable/turbine/glove")
        // The account goes first and the code second. Parameters are appended in call order, so
        // swapping these lines changes the request.
        builder.addParam(UserInfoDb.LOGIN_ACCOUNT.formatParamsPhone())
        builder.addParam(code)
        ApiRequest(builder).execute(false, object: TypeCapture<String>() {
            override fun onFailure(e: ApiException?) {
                super.onFailure(e)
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

    fun login(phone: String, password: String, callback: OnRequestPageCallback) {
        val builder = ApiRequest.forUrl("iv3/azalea/squirm")
        builder.addParam(phone.formatParamsPhone())
        builder.addParam(password)
        ApiRequest(builder).execute(false, object: TypeCapture<String>() {
            override fun onFailure(e: ApiException?) {
                super.onFailure(e)
                if (RequestBodies.isSpecialContentType(e?.code)) {
                    callback.onNoNet()
                } else {
                    callback.onRequest(false, null)
                }
            }

            // The token is saved before the callback runs, so code started from the callback
            // already sees the new USER_TOKEN. The "junta" string is passed on as the page value.
            override fun onSuccess(response: String?) {
                val json = JSON.parseObject(response)
                val mpage = json.getString("junta")
                val token = json.getString("botch")
                UserInfoDb.USER_TOKEN = token
                callback.onRequest(true, mpage)
            }
        })
    }

    fun loginFace(phone: String, faceId: String, callback: OnRequestPageCallback) {
        val builder = ApiRequest.forUrl("iv3/visor/transaction/firewood")
        // Here the faceId comes before the phone, the reverse of login's phone-then-password
        // order.
        builder.addParam(faceId)
        builder.addParam(phone.formatParamsPhone())
        ApiRequest(builder).execute(false, object: TypeCapture<String>() {
            override fun onFailure(e: ApiException?) {
                super.onFailure(e)
                if (RequestBodies.isSpecialContentType(e?.code)) {
                    callback.onNoNet()
                } else {
                    callback.onRequest(false, null)
                }
            }

            override fun onSuccess(response: String?) {
                val json = JSON.parseObject(response)
                val mpage = json.getString("junta")
                val token = json.getString("botch")
                UserInfoDb.USER_TOKEN = token
                callback.onRequest(true, mpage)
            }
        })
    }

    fun logout(callback: OnRequestStringCallback) {
        // Sends no parameters and calls build() on the builder instead of wrapping it. On success
        // it leaves UserInfoDb.USER_TOKEN untouched.
        ApiRequest.forUrl("iv3/confinement/siding").build().execute(false, object: TypeCapture<String>() {
            override fun onFailure(e: ApiException?) {
                super.onFailure(e)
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
     * On success only the token is stored, and the page value is null, unlike login.
     */
    fun register(phone: String, password: String, callback: OnRequestPageCallback) {
        val builder = ApiRequest.forUrl("iv3/contemporary/handgun")
        builder.addParam(phone.formatParamsPhone())
        builder.addParam(password)
        // The password is appended a second time, so the request carries three parameters: phone,
        // password, password.
        builder.addParam(password)
        ApiRequest(builder).execute(false, object: TypeCapture<String>() {
            override fun onFailure(e: ApiException?) {
                super.onFailure(e)
                if (RequestBodies.isSpecialContentType(e?.code)) {
                    callback.onNoNet()
                } else {
                    callback.onRequest(false, null)
                }
            }

            override fun onSuccess(response: String?) {
                val json = JSON.parseObject(response)
                val token = json.getString("botch")
                UserInfoDb.USER_TOKEN = token
                callback.onRequest(true, null)
            }
        })
    }

    /**
     * Parameters are sent as phone, code, password, password. Although the callback can carry a
     * page value, success always reports null and stores no token.
     */
    fun resetPassword(phone: String, password: String, code: String, callback: OnRequestPageCallback) {
        val builder = ApiRequest.forUrl("iv3/blackness/driftwood/boy")
        builder.addParam(phone.formatParamsPhone())
        builder.addParam(code)
        builder.addParam(password)
        builder.addParam(password)
        ApiRequest(builder).execute(false, object: TypeCapture<String>() {
            override fun onFailure(e: ApiException?) {
                super.onFailure(e)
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
     * 发送短信
     */
    fun sendSms(phone: String, callback: OnRequestPageCallback) {
        // Sends only the formatted phone. Both outcomes report a null payload, so the caller
        // learns only whether the request succeeded.
        val builder = ApiRequest.forUrl("iv3/accreditation/diagonal")
        builder.addParam(phone.formatParamsPhone())
        ApiRequest(builder).execute(false, object: TypeCapture<String>() {
            override fun onFailure(e: ApiException?) {
                super.onFailure(e)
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
     * 短信反馈接口
     */
    fun smsFeedback(callback: OnRequestStringCallback) {
        val builder = ApiRequest.forUrl("iv3/squeak/hated/rebut")
        // Like checkSmsPhone, this takes the phone from UserInfoDb.LOGIN_ACCOUNT, which ties the
        // feedback to the stored account rather than to a value the caller passes.
        builder.addParam(UserInfoDb.LOGIN_ACCOUNT.formatParamsPhone())
        ApiRequest(builder).execute(false, object: TypeCapture<String>() {

            override fun onFailure(e: ApiException?) {
                super.onFailure(e)
                if (RequestBodies.isSpecialContentType(e?.code)) {
                    callback.onNoNet()
                } else {
                    callback.onRequest(false, null)
                }
            }

            override fun onSuccess(response: String?) {
                // The response body is ignored, so success means only that the request did not
                // fail.
                callback.onRequest(true, null)
            }
        })
    }

}
