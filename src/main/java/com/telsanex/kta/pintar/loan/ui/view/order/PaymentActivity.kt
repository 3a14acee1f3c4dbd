/*
 * Shows a payment screen for an order from a VACodeModel passed in the launching intent, and
 * decides where the user goes when they leave it. paymentType picks the route. For type 1,
 * pressing back or tapping the amount calls OrderControl.getPaymentTip, and its callback either
 * shows a success dialog or leaves the page. For type 2, those actions finish the page or open
 * MainActivity directly. isClickBack records whether leaving started from back and later chooses
 * between finish and MainActivity. Every user action also logs a click or page-enter event through
 * EventHelper.
 */
package com.telsanex.kta.pintar.loan.ui.view.order

import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View

import com.telsanex.kta.pintar.loan.control.OrderControl
import com.telsanex.kta.pintar.loan.control.callback.OnPaymentTipCallback
import com.telsanex.kta.pintar.loan.databinding.ActivityPaymentBinding
import com.telsanex.kta.pintar.loan.helper.ControlHelper
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.model.VACodeModel
import com.telsanex.kta.pintar.loan.ui.base.BaseStateActivity
import com.telsanex.kta.pintar.loan.ui.dialog.ErrorTipDialog
import com.telsanex.kta.pintar.loan.ui.view.MainActivity
import com.telsanex.kta.pintar.loan.ui.view.mine.FeedbackActivity
import com.library.base.app.BaseApp
import com.library.common.listener.OnClickListenerEx
import com.library.common.utils.TimeUtil
import com.library.common.utils.activity.DensityUtil
import com.library.common.utils.activity.SystemUtil
import com.library.common.utils.activity.ToastUtils

import unnamed.EditTextReader

class PaymentActivity : BaseStateActivity<ActivityPaymentBinding?>() {
    /**
     * Read once from the intent in initByCreate. When it is null, obtainData leaves the views
     * unfilled and the tip request sends an empty string.
     */
    private var model: VACodeModel? = null
    var paymentType = 1
    var orderId = ""
    /**
     * Set to true by handleBackPressed and to false by the amount tap. Read by the tip callback,
     * the dialog cancel and onResume to choose between finishing and opening the main page.
     */
    var isClickBack = false
    /**
     * Set only by the success dialog's confirm. It stays true afterwards, so every later onResume
     * repeats the finish-or-main choice.
     */
    var isToMain = false
    override fun initView() {}
    override fun initByCreate() {
        // Defaults to 1 when the extra is absent. Values other than 1 or 2 make back and the
        // amount tap do nothing beyond logging.
        paymentType = intent.getIntExtra("paymentType", 1)
        val orderId = intent.getStringExtra("orderId")
        this.orderId = orderId ?: ""
        model = intent.getParcelableExtra("model")
        EventHelper.enterPage("55")
    }

    override fun initEvent() {
        viewBinding!!.titleContent.setOnTitleContentListener { handleBackPressed(this) }

        val titleContent = viewBinding!!.titleContent
        // Converts 14dp to pixels. The value is used only as the link's text size, which is why
        // setTextSize is given COMPLEX_UNIT_PX.
        val padding = DensityUtil.dip2px(14f)
        val rule3Listener: (View) -> Unit = { view -> handleCaraMembayarClick(this, view) }
        // Underlined "how to pay" link on the right side of the title bar
        titleContent.binding.rightText.visibility = View.VISIBLE
        val caraMembayar = "cara membayar?"
        val underlined = SpannableString(caraMembayar)
        underlined.setSpan(UnderlineSpan(), 0, caraMembayar.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        titleContent.binding.rightText.text = underlined
        titleContent.binding.rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, padding.toFloat())
        titleContent.binding.rightText.setTextColor(0xCCFFFFFF.toInt())
        titleContent.binding.rightText.setOnClickListener(rule3Listener)

        viewBinding!!.dueText.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                EventHelper.click(
                    "55",
                    "5502",
                    orderId,
                    paymentType.toString()
                )
                // The VA code is copied with every space removed, so the clipboard gets a
                // continuous number even when the displayed text is spaced.
                SystemUtil.copyStr(
                    context,
                    EditTextReader.getTextString(viewBinding!!.vaCode).replace(" ", "")
                )
                ToastUtils.show("Kode VA disalin")
            }
        }
        )

        viewBinding!!.amountText.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                EventHelper.click(
                    "55",
                    "5504",
                    orderId,
                    paymentType.toString()
                )
                // isClickBack is reset to false on this path, so a non-apply result opens the main page
                // rather than finishing.
                this@PaymentActivity.isClickBack = false
                // Only type 1 asks the server first. Type 2 goes straight to page 1 of
                // MainActivity without a request.
                if (paymentType == 1) {
                    BaseApp.app().showProgress(context)
                    onRequestNetData()
                } else if (paymentType == 2) {
                    MainActivity.startByPage(context, 1, 1)
                }
            }
        })

        viewBinding!!.feedbackText.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                this@PaymentActivity.startActivity(FeedbackActivity::class.java)
            }
        })

    }

    override fun obtainData() {
        val model = model ?: return
        viewBinding!!.vaCode.text = model.inaccessible
        // estranged is multiplied by 1000 to turn it into milliseconds for TimeUtil. The formatted
        // text is split on its single space, so time[0] holds the HH:mm part and time[1] holds the
        // dd/MM/yyyy part, and the line below shows the date before the hour.
        val time = TimeUtil.getStampToTime(
            model.estranged * 1000L,
            "HH:mm dd/MM/yyyy"
        ).split(" ")


        viewBinding!!.totalText.text =
            "Berlaku hingga: Tanggal ${time[1]}, Pukul ${time[0]} WIB"

        viewBinding!!.penaltyText.text = "Rp" + model.recyclable
        viewBinding!!.feeText.text = model.tennis
        viewBinding!!.balanceText.text = model.crook
    }


    /**
     * Returning true consumes the back key, so the activity is not closed by default and all exits
     * go through handleBackPressed.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPressed(this@PaymentActivity)
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // This runs after returning from the order activity that handlePaymentTipConfirm starts.
        // The same isClickBack rule as the tip callback then decides the next screen.
        if (isToMain) {
            if (isClickBack) {
                EventHelper.enterPage("53")
                finish()
            } else {
                MainActivity.startByPage(context, 1, 1)
            }
        }
    }

    /**
     * Both handleBackPressed and the amount tap show progress before calling this. The callback's
     * branches use isClickBack to tell which of the two started it.
     */
    override fun onRequestNetData() {
        OrderControl.getPaymentTip(
            model?.crook ?: "",
            object : OnPaymentTipCallback {
                override fun onPaymentTip(tips: String, isApply: Boolean) {
                    // Clears the no-network state started by onNoNet once a response or failure
                    // arrives. onFail does only this, leaving the user on the page.
                    stopNoNetByAutoRequest()
                    if (isApply) {
                        EventHelper.enterPage("57")
                        // The dialog cannot be dismissed by cancelling. The user must press
                        // confirm or cancel, and each handler below decides what follows.
                        ErrorTipDialog(
                            context,
                            { view -> handlePaymentTipConfirm(this@PaymentActivity, view) },
                            { view -> handlePaymentTipCancel(this@PaymentActivity, view) }
                        ).setCanCancel(false)
                            .showPaySuccess(tips)
                    } else if (isClickBack) {
                        EventHelper.enterPage("53")
                        finish()
                    } else {
                        MainActivity.startByPage(context, 1, 1)
                    }
                }

                override fun onFail() {
                    stopNoNetByAutoRequest()
                }

                override fun onNoNet() {
                    startNoNetByAutoRequest()
                }
            })
    }

    override fun destroy() {}

    override fun setContentLayout(inflater: LayoutInflater): ActivityPaymentBinding {
        return ActivityPaymentBinding.inflate(inflater)
    }
    companion object {
        /**
         * Back on type 1 waits for the server tip before leaving. Type 2 logs page 53 and finishes
         * at once.
         */
        @JvmStatic
        fun handleBackPressed(activity: PaymentActivity) {
            EventHelper.click("55", "5501", activity.orderId, activity.paymentType.toString())
            activity.isClickBack = true
            when (activity.paymentType) {
                1 -> {
                    BaseApp.app().showProgress(activity.context)
                    activity.onRequestNetData()
                }
                2 -> {
                    EventHelper.enterPage("53")
                    activity.finish()
                }
                else -> {}
            }
        }
        /**
         * Passes the model's consortium to the dialog, or null when there is no model. Closing the
         * dialog logs a return to page 55.
         */
        @JvmStatic
        fun handleCaraMembayarClick(activity: PaymentActivity, view: View) {
            EventHelper.click("55", "5503", activity.orderId, activity.paymentType.toString())
            EventHelper.enterPage("56")
            ErrorTipDialog(
                activity.context,
                { dialogView -> handleDialogDismiss(activity, dialogView) }
            ).setCanCancel(false)
                .showCaraMembayar(activity.model?.consortium)
        }
        /**
         * The dialog view parameter is not read. The handler only records that the user is back on
         * this page.
         */
        @JvmStatic
        fun handleDialogDismiss(activity: PaymentActivity, dialog: View) {
            EventHelper.click("56", "5601", activity.orderId, activity.paymentType.toString())
            EventHelper.enterPage("55")
        }
        /**
         * The activity is not finished here. Setting isToMain lets onResume finish it or open the
         * main page once the order activity returns.
         */
        @JvmStatic
        fun handlePaymentTipConfirm(activity: PaymentActivity, view: View) {
            EventHelper.click("57", "5701", activity.orderId, activity.paymentType.toString())
            ControlHelper.instance.startOrderActivity()
            activity.isToMain = true
        }
        @JvmStatic
        fun handlePaymentTipCancel(activity: PaymentActivity, view: View) {
            // On a back-triggered request, cancel finishes the page like the non-apply case.
            // Otherwise it opens page 1 of MainActivity, and this click is logged without the
            // order and type arguments.
            if (activity.isClickBack) {
                EventHelper.enterPage("53")
                activity.finish()
            } else {
                EventHelper.click("57", "5702")
                MainActivity.startByPage(activity.context, 1, 1)
            }
        }
    }
}
