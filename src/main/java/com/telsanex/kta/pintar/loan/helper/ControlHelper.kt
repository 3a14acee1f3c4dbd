/*
 * Decides where the user goes when starting a loan application and caches address option lists,
 * all through one shared instance. startOrderActivity shows a progress view, asks
 * ApplyControl.checkCanApply, then turns the returned status into a screen, a blocking dialog or a
 * timed dialog. The caller learns the outcome through OnStartOrderActivityCallback, with -1 for a
 * failed check and -2 for no network. getAddressList answers from the in-memory map when it can
 * and asks the server only on a miss. The bank list fields sit on the same instance, so anything
 * holding it can read them.
 */
package com.telsanex.kta.pintar.loan.helper

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import com.alibaba.fastjson.JSON
import com.telsanex.kta.pintar.loan.control.ApplyControl
import com.telsanex.kta.pintar.loan.control.callback.OnCheckCanApplyCallback
import com.telsanex.kta.pintar.loan.model.BankModel
import com.telsanex.kta.pintar.loan.model.CheckCanApplyModel
import com.telsanex.kta.pintar.loan.model.MyBankModel
import com.telsanex.kta.pintar.loan.model.OptionModel
import com.telsanex.kta.pintar.loan.model.jsonToApplyOption
import com.telsanex.kta.pintar.loan.ui.base.BaseStateActivity
import com.telsanex.kta.pintar.loan.ui.dialog.ErrorTipDialog
import com.telsanex.kta.pintar.loan.ui.view.AuthDeviceInfoActivity
import com.telsanex.kta.pintar.loan.ui.view.NoLimitActivity
import com.telsanex.kta.pintar.loan.ui.view.apply.ApplyOrderActivity
import com.telsanex.kta.pintar.loan.ui.view.home.CpiProductActivity
import com.library.base.app.BaseApp
import unnamed.ApiException
import unnamed.ApiRequest
import unnamed.ListUtils
import unnamed.RequestCallback

class ControlHelper private constructor() {
    companion object {
        /**
         * The constructor is private, so this getter always returns the one object created at
         * class load.
         */
        val instance get() = mControlHelper

        private val mControlHelper = ControlHelper()

        @JvmStatic
        fun finishOnClick3701(callback: OnStartOrderActivityCallback?, status: Int, v: View) {
            EventHelper.click("37", "3701")
            EventHelper.enterPage(EventHelper.lastPageId)
            callback?.onFinish(status)
        }
    }

    /**
     * A cache hit calls back before returning. A miss sends an asynchronous request, so the
     * callback runs later, and it never runs if callback is null.
     */
    fun getAddressList(id: Int, callback: OnAddressCallback?) {
        val list = mAddressList[id]
        if (ListUtils.isNotEmpty(list)) {
            callback?.onAddress(list!!)
            return
        }

        val builder = ApiRequest.forUrl("iv3/mileage")
        builder.addParam(id)
        val request = ApiRequest(builder)
        request.execute(false, object : RequestCallback<String>() {
            override fun onSuccess(response: String?) {
                val applyOption = JSON.parseObject(response).jsonToApplyOption()
                val optList = applyOption?.optList
                if (ListUtils.isNotEmpty(optList)) {
                    // Only non-empty lists are stored, so an id whose answer was empty is
                    // requested again on the next call.
                    mAddressList[id] = optList!!
                }
                // If the response has no option list, the caller still gets an empty list rather
                // than null.
                callback?.onAddress(optList ?: arrayListOf())
            }

            override fun onFailure(e: ApiException?) {
                super.onFailure(e)
                // A failed request caches nothing and reports onNoNet.
                callback?.onNoNet()
            }
        })
    }

    fun initAddressList() {
        // Prefetches id 0 with no callback, only to fill the cache.
        getAddressList(0, null)
    }

    @JvmOverloads
    fun startOrderActivity(productId: String = "", orderId: String = "", callback: OnStartOrderActivityCallback? = null) {
        // With no current activity, nothing happens and the callback is never called.
        val currentActivity = BaseApp.app().currentActivity ?: return
        val activity = currentActivity as BaseStateActivity<*>

        // A null callback gives null, which is not false, so the progress view is shown. Only an
        // explicit false from onStart suppresses it.
        if (callback?.onStart() != false)
            BaseApp.app().showProgress(activity)
        ApplyControl.checkCanApply(object : OnCheckCanApplyCallback {
            override fun onCheckCanApply(status: Int, model: CheckCanApplyModel) {
                activity.stopNoNetByAutoRequest()
                // onBeforeFinish runs for every status that comes back, before any screen or
                // dialog opens.
                callback?.onBeforeFinish(status)
                when (status) {
                    0 -> {
                        activity.startActivity(Intent(activity, AuthDeviceInfoActivity::class.java))
                        callback?.onFinish(status)
                    }
                    1 -> {
                        activity.startActivity(Intent(activity, ApplyOrderActivity::class.java).apply {
                            putExtra("productId", productId)
                            putExtra("orderId", orderId)
                        })
                        callback?.onFinish(status)
                    }
                    2 -> {
                        EventHelper.enterPage("37")
                        // The dialog cannot be cancelled, so onFinish waits until its button is
                        // pressed.
                        ErrorTipDialog(activity, View.OnClickListener { finishOnClick3701(callback, status, it) })
                            .setCanCancel(false).showNoProduct(model.message)
                    }
                    3 -> {
                        EventHelper.enterPage("38")
                        // The first button opens the product page and the second only closes. Both
                        // finish with the same status.
                        ErrorTipDialog(activity,
                                View.OnClickListener {
                                    EventHelper.click("38", "3801")
                                    EventHelper.enterPage(EventHelper.lastPageId)
                                    activity.startActivity(Intent(activity, CpiProductActivity::class.java))
                                    callback?.onFinish(status)
                                },
                                View.OnClickListener {
                                    EventHelper.click("38", "3802")
                                    EventHelper.enterPage(EventHelper.lastPageId)
                                    callback?.onFinish(status)
                                }).setCanCancel(false).showBlacklist(model.message)
                    }
                    4 -> {
                        activity.startActivity(Intent(activity, NoLimitActivity::class.java).apply {
                            putExtra("message", model.message)
                            putExtra("amt", model.productsAmt)
                            putExtra("tips", model.productsTips)
                            // The list is copied into an ArrayList because the parcelable list
                            // extra requires one.
                            putParcelableArrayListExtra("list", ArrayList(model.underlying))
                        })
                        callback?.onFinish(status)
                    }
                    5 -> {
                        EventHelper.enterPage("42")
                        ErrorTipDialog(activity, View.OnClickListener {
                            EventHelper.click("42", "4202")
                            EventHelper.enterPage(EventHelper.lastPageId)
                            callback?.onFinish(status)
                        }).setCanCancel(false).showProductInReview(model.message)
                    }
                    6 -> {
                        // The countdown runs on the main looper so that the label and the dialog
                        // can be changed from it.
                        val handler = Handler(Looper.getMainLooper())
                        val dialog = ErrorTipDialog(activity, View.OnClickListener {
                            // Clearing the queued ticks stops the countdown, so the order page is
                            // not opened a second time when the timer would have run out.
                            handler.removeCallbacksAndMessages(null)
                            activity.startActivity(Intent(activity, ApplyOrderActivity::class.java).apply {
                                putExtra("productId", productId)
                                putExtra("orderId", orderId)
                            })
                            callback?.onFinish(status)
                        })
                        dialog.setCancelable(false)
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.showHaveDelinquentLoan(model.inexplicably, model.message)

                        val rightTopView = dialog.getRightTopView()
                        // Example: if chaos is 3, the label shows 3s, then 2s after one second and
                        // 1s after two. At three seconds the count reaches 0 and the order page
                        // opens. A starting value of 0 or less opens it on the first tick.
                        var chaos = model.chaos
                        rightTopView.text = "${chaos}s"
                        // Counts down once per second; when it ends with the dialog still shown, opens the order page
                        handler.postDelayed(object : Runnable {
                            override fun run() {
                                chaos--
                                if (chaos <= 0) {
                                    // If the dialog is no longer showing, the timer does nothing:
                                    // no page opens and onFinish is not called.
                                    if (dialog.isShowing) {
                                        dialog.dismiss()
                                        activity.startActivity(Intent(activity, ApplyOrderActivity::class.java).apply {
                                            putExtra("productId", productId)
                                            putExtra("orderId", orderId)
                                        })
                                        callback?.onFinish(status)
                                    }
                                } else {
                                    rightTopView.text = "${chaos}s"
                                    handler.postDelayed(this, 1000L)
                                }
                            }
                        }, 1000L)
                    }
                    else -> {
                        // Any status not listed above only finishes, without opening anything.
                        callback?.onFinish(status)
                    }
                }
            }

            override fun onFail() {
                activity.stopNoNetByAutoRequest()
                callback?.onFinish(-1)
            }

            override fun onNoNet() {
                activity.stopNoNetByAutoRequest()
                callback?.onFinish(-2)
            }
        })
    }

    /**
     * Address lists keyed by id, kept only for the life of the instance.
     */
    private val mAddressList = LinkedHashMap<Int, ArrayList<OptionModel>>()

    var mBankList: List<BankModel>? = null
    var mMyBankList: List<MyBankModel>? = null

    interface OnStartOrderActivityCallback {
        /**
         * The default returns true, which shows the progress view.
         */
        fun onStart() = true
        fun onBeforeFinish(status: Int)
        /**
         * Receives the status, or -1 or -2, once the flow has opened its screen or a dialog button
         * has been pressed.
         */
        fun onFinish(status: Int)
    }

    interface OnAddressCallback {
        fun onNoNet()
        /**
         * Called with the cached list or with the server result, which may be empty.
         */
        fun onAddress(list: ArrayList<OptionModel>)
    }
}
