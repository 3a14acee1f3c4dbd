/*
 * Listener that receives feedback type options as a non-null list, or no network.
 */
package com.telsanex.kta.pintar.loan.control.callback

import com.telsanex.kta.pintar.loan.model.OptionModel

import java.util.ArrayList

interface OnFeedbackTypeCallback {
    fun onFeedbackType(abOptionList: ArrayList<OptionModel>)
    fun onNoNet()
}
