/*
 * Five requests for the home screen, each calling execute(false, …) and mapping a typed result
 * onto a single callback method. Home info failures report onNoNet() and score failures report
 * null. The two product lists report onNoNet() when RequestBodies.isSpecialContentType(code)
 * holds, and a false flag otherwise.
 */
package com.telsanex.kta.pintar.loan.control

import com.telsanex.kta.pintar.loan.control.callback.OnCpiProductListCallback
import com.telsanex.kta.pintar.loan.control.callback.OnGoodScoreCallback
import com.telsanex.kta.pintar.loan.control.callback.OnHomeInfoCallback
import com.telsanex.kta.pintar.loan.control.callback.OnProductListCallback
import com.telsanex.kta.pintar.loan.model.CpiProductModel
import com.telsanex.kta.pintar.loan.model.GoodScoreModel
import com.telsanex.kta.pintar.loan.model.HomeInfoModel
import com.telsanex.kta.pintar.loan.model.ProductModel
import unnamed.ApiException
import unnamed.ApiRequest
import unnamed.RequestBodies
import unnamed.TypeCapture

object HomeControl {

    /**
     * 首页数据
     */
    fun getHomeInfo(callback: OnHomeInfoCallback) {
        ApiRequest.forUrl("iv3/home/info").build().execute(false, object : TypeCapture<HomeInfoModel>() {
            override fun onFailure(e: ApiException?) {
                super.onFailure(e)
                callback.onNoNet()
            }

            override fun onSuccess(response: HomeInfoModel?) {
                // A null body still fills the screen, with an empty HomeInfoModel rather than
                // null.
                callback.onHomeInfo(response ?: HomeInfoModel())
            }
        })
    }

    /**
     * 产品列表
     */
    fun getProductList(callback: OnProductListCallback) {
        ApiRequest.forUrl("iv3/home/product").build().execute(false, object : TypeCapture<ProductModel>() {
            override fun onFailure(e: ApiException?) {
                super.onFailure(e)
                // A special content-type code is treated as no network; any other failure is
                // reported as a failed list.
                if (RequestBodies.isSpecialContentType(e?.code)) {
                    callback.onNoNet()
                } else {
                    callback.onProductList(false, null)
                }
            }

            override fun onSuccess(response: ProductModel?) {
                // The flag is false when the body came back null, so callers see the same shape as
                // a non-network failure.
                callback.onProductList(response != null, response)
            }
        })
    }

    /**
     * CPI产品列表
     */
    fun getCpiProductList(callback: OnCpiProductListCallback) {
        ApiRequest.forUrl("iv3/home/cpi/product").build().execute(false, object : TypeCapture<CpiProductModel>() {
            override fun onFailure(e: ApiException?) {
                super.onFailure(e)
                if (RequestBodies.isSpecialContentType(e?.code)) {
                    callback.onNoNet()
                } else {
                    callback.onCpiProductList(false, null)
                }
            }

            override fun onSuccess(response: CpiProductModel?) {
                // Only the tuition part of the model reaches the callback.
                callback.onCpiProductList(response != null, response?.tuition)
            }
        })
    }

    /**
     * 记录CPI产品打开的Google Play地址
     */
    fun saveCpiGP(url: String, productId: Int, position: Int) {
        // The builder is wrapped directly, and url, product id and position go as positional
        // params in that order; the reply is ignored on success, and no failure handling is added.
        ApiRequest(ApiRequest.forUrl("iv3/home/cpi/save").apply {
            addParam(url)
            addParam(productId)
            addParam(position)
        }).execute(false, object : TypeCapture<String>() {
            override fun onSuccess(response: String?) {
            }
        })
    }

    /**
     * 是否请求好评
     */
    fun getGoodScore(callback: OnGoodScoreCallback) {
        ApiRequest.forUrl("iv3/home/score").build().execute(false, object : TypeCapture<GoodScoreModel>() {
            override fun onFailure(e: ApiException?) {
                super.onFailure(e)
                // Failure reports null, which GoodScorePrompt treats as no prompt.
                callback.onGoodScore(null)
            }

            override fun onSuccess(response: GoodScoreModel?) {
                callback.onGoodScore(response)
            }
        })
    }
}
