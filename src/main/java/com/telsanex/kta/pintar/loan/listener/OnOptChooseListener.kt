/*
 * Declares a single callback that receives the chosen option.
 */
package com.telsanex.kta.pintar.loan.listener

import com.telsanex.kta.pintar.loan.model.OptionModel

interface OnOptChooseListener {

    /** 选项选择：返回被选中的选项 */
    fun onOptChoose(opt: OptionModel)

}
