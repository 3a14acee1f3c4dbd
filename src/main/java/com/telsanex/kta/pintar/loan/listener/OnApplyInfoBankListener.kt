/*
 * Declares bank-card callbacks for picking a bank and submitting.
 */
package com.telsanex.kta.pintar.loan.listener

interface OnApplyInfoBankListener {

    /** 银行卡：点击选择银行回调 */
    fun onSelectBankName()

    /** 银行卡：点击提交信息回调 */
    fun onSubmit()

}
