/*
 * Listener for guide info: page, price, time and accrual strings plus four boolean flags, or a
 * failure.
 */
package com.telsanex.kta.pintar.loan.control.callback

interface OnGuideInfoCallback {
    fun onSuccess(
        page: String,
        priceRp: String,
        time: String,
        accrual: String,
        isAuth: Boolean,
        isBasics: Boolean,
        isContact: Boolean,
        isBank: Boolean
    )

    fun onFail()
}
