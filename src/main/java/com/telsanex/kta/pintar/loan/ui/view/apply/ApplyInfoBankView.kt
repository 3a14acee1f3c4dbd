/*
 * Collects a payout bank account: a bank chosen through the listener, the holder name and an
 * account number typed twice. After the user picks a bank, the host calls setBankName, which
 * stores the bank code and switches both number fields to the BCA or general input type;
 * setOrderId tags the tracking events. The submit button only notifies the listener. getSubmitInfo
 * does the checking: it marks empty fields, checks the number's length, digits and match with the
 * confirmation, optionally checks the saved bank list, and returns the code and number only when
 * all checks pass.
 */
package com.telsanex.kta.pintar.loan.ui.view.apply

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.CycleInterpolator
import androidx.core.content.ContextCompat
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.databinding.LayoutApplyBankBinding
import com.telsanex.kta.pintar.loan.helper.ControlHelper
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.listener.OnApplyInfoBankListener
import com.telsanex.kta.pintar.loan.listener.OnTextMultiListener
import com.library.common.listener.OnClickListenerEx
import com.library.common.utils.activity.DensityUtil
import com.library.view.MyScrollView
import com.library.view.MyTextView
import unnamed.IdCardValidator
import unnamed.ListUtils

@SuppressLint("ViewConstructor")
class ApplyInfoBankView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    MyScrollView(context, attrs, defStyleAttr) {

    @SuppressLint("SetTextI18n")
    private val binding = LayoutApplyBankBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Bank code from setBankName; when it is empty no bank is chosen, and getSubmitInfo flags the
     * bank name field.
     */
    private var code = ""
    /**
     * True only when the code is exactly "BCA"; it selects the 10-digit rule instead of 9 to 16
     * digits and sets the input type of both number fields.
     */
    private var isBCA = false

    private var onApplyInfoBankListener: OnApplyInfoBankListener? = null

    /**
     * Attached to the bank-name click event; it stays empty until setOrderId is called.
     */
    private var orderId = ""


    val btnLayout: MyTextView
        get() {
            return binding.btnLayout2
        }

    private fun initListener() {
        // Recolors the submit button's rounded background depending on the watched inputs
        binding.btnLayout2.bindTextWatchers({ view, isFocus -> applyFocusColor(this, view, isFocus) }, binding.bankName.contentText,
            binding.bankAccount.contentText,
            binding.bankAccount2.contentText)
        // Tapping the bank name reports a click event with the current orderId, then asks the
        // listener to open bank selection; the choice comes back through setBankName.
        binding.bankName.setOnTextMultiListener(object : OnTextMultiListener() {
            override fun onClick() {
                EventHelper.click("22", "2201", orderId)
                onApplyInfoBankListener?.onSelectBankName()
            }
        })

        binding.bankAccount.setOnTextMultiListener(object : OnTextMultiListener() {
            // Any edit clears the error state that getSubmitInfo put on this field.
            override fun onContentChange(etContent: String?, lastSize: Int) {
                binding.bankAccount.normal()
            }
        })

        binding.bankAccount2.setOnTextMultiListener(object : OnTextMultiListener() {
            // The same reset for the confirmation field.
            override fun onContentChange(etContent: String?, lastSize: Int) {
                binding.bankAccount2.normal()
            }
        })

        binding.btnLayout2.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                // No checking here; validation runs only when getSubmitInfo is called.
                onApplyInfoBankListener?.onSubmit()
            }
        })
    }

    private fun initView() {
        binding.bankAccount.bindEvent("22", "2202")
        binding.bankAccount2.bindEvent("22", "2203")

        // isBCA is still false at this point, so both fields start with the general bank input
        // type until setBankName switches it.
        binding.bankAccount.setEditTypeToBank(isBCA)
        binding.bankAccount2.setEditTypeToBank(isBCA)

        binding.bankAccount.setContentEditer(true)
        binding.bankAccount2.setContentEditer(true)
    }

    fun setOrderId(orderId: String) {
        this.orderId = orderId

        // Rebinds the field events so they carry the order id; initView bound the same codes
        // without it.
        binding.bankAccount.bindEvent("22", "2202", orderId)
        binding.bankAccount2.bindEvent("22", "2203", orderId)
    }


    fun setBankName(name: String?, code: String?) {
        this.code = code ?: ""
        // Compares the raw argument, so a null code gives false here while the stored code becomes
        // empty.
        isBCA = "BCA" == code
        binding.bankName.setContentText(name)
        binding.bankName.normal()
        binding.bankAccount.setEditTypeToBank(isBCA)
        binding.bankAccount2.setEditTypeToBank(isBCA)
    }

    fun setUserName(name: String?) {
        binding.name.setContentText(name)
    }


    fun setBankNumber(number: String?) {
        binding.bankAccount.setContentText(number)
        // Filling both copies lets a prefilled number pass the match check.
        binding.bankAccount2.setContentText(number)
    }

    @JvmOverloads
    fun getSubmitInfo(isCheckMyBank: Boolean = false): Array<String>? {
        val number1 = binding.bankAccount.content
        val number2 = binding.bankAccount2.content

        var result = true
        if (ListUtils.isEmpty(code)) {
            binding.bankName.error()
            result = false
        }

        if (ListUtils.isEmpty(number1)) {
            binding.bankAccount.error()
            result = false
        }

        if (ListUtils.isEmpty(number2)) {
            binding.bankAccount2.error()
            result = false
        }

        // Ends true only when number1 passes the format rule; an empty number1 leaves it false, so
        // the format message also shows. Example: a non-BCA "123456789" (9 digits) passes, while
        // BCA needs exactly 10 digits.
        var isCheckFail = false

        if (!ListUtils.isEmpty(number1)) {
            val len = number1.length
            isCheckFail = if (isBCA) {
                len == 10 && IdCardValidator.isNumeric(number1)
            } else {
                (9..16).contains(len) && IdCardValidator.isNumeric(number1)
            }
        }

        if (!isCheckFail) {
            result = false
            binding.error.visibility = VISIBLE
            binding.error2.visibility = GONE
            if (isBCA) {
                binding.error.text = "*${context.getString(R.string.str_input_bca_error)}"
            }else {
                binding.error.text = "*${context.getString(R.string.str_input_bank_number_error)}"
            }

            // Shakes the message sideways: CycleInterpolator(4f) runs four sine cycles over 300
            // ms, about 75 ms each, swinging up to 8 px either way.
            ObjectAnimator.ofFloat(
                binding.error,
                View.TRANSLATION_X.name,
                0f,
                8f
            ).apply {
                duration = 300
                interpolator = CycleInterpolator(4f)
                start()
            }
        } else if (number1 != number2) {
            // Reached only when the format is valid, so a mismatch is reported only once number1
            // itself is well formed.
            result = false

            binding.error.visibility = GONE
            binding.error2.visibility = VISIBLE
            binding.error2.text = "*${context.getString(R.string.str_verification_bank_number)}"

            ObjectAnimator.ofFloat(
                binding.error2,
                View.TRANSLATION_X.name,
                0f,
                8f
            ).apply {
                duration = 300
                interpolator = CycleInterpolator(4f)
                start()
            }
        } else {
            if (!isCheckMyBank) {
                binding.error.visibility = GONE
                binding.error2.visibility = GONE
            } else {
                // check is my bank
                val mybankBIC = binding.bankName.content
                val isMyPaymentBank =
                    ControlHelper.instance.mMyBankList?.any { model -> model.transparent == mybankBIC && model.crass == number1 && model.libertarian == code } == true

                if (!isMyPaymentBank) {
                    binding.error.visibility = GONE
                    binding.error2.visibility = GONE
                } else {
                    result = false

                    binding.error.visibility = VISIBLE
                    binding.error2.visibility = GONE
                    binding.error.text = "*${context.getString(R.string.credit_260)}"

                    ObjectAnimator.ofFloat(
                        binding.error,
                        View.TRANSLATION_X.name,
                        0f,
                        8f
                    ).apply {
                        duration = 300
                        interpolator = CycleInterpolator(4f)
                        start()
                    }
                }
            }
        }


        // Index 0 is the bank code and index 1 the number; any failed check above returns null
        // instead.
        return if (result) arrayOf(code, number1) else null
    }


    fun setOnApplyInfoBankListener(listener: OnApplyInfoBankListener) {
        this.onApplyInfoBankListener = listener
    }

    /**
     * Placed after all property initializers, so binding exists and isBCA is false when initView
     * and initListener run.
     */
    init {
        initView()
        initListener()
    }

    companion object {
        @JvmStatic
        fun applyFocusColor(bankView: ApplyInfoBankView, view: MyTextView, isFocus: Boolean) {
            val color = ContextCompat.getColor(bankView.context,
                if (isFocus) R.color.color_primary else R.color.color_D0D1D6)
            view.setRoundBackground(DensityUtil.dip2px(16f).toFloat(), color)
        }
    }
}
