/*
 * Listener for the can-apply check: a result with its applyType, a failure, or no network.
 */
package com.telsanex.kta.pintar.loan.control.callback

import com.telsanex.kta.pintar.loan.model.CheckCanApplyModel

interface OnCheckCanApplyCallback {
    fun onCheckCanApply(applyType: Int, checkCanApplyModel: CheckCanApplyModel)
    fun onFail()
    fun onNoNet()
}
