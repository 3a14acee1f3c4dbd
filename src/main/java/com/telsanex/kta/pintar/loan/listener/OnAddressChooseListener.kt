package com.telsanex.kta.pintar.loan.listener

/**
 * Receives the chosen text plus its index and name sequences.
 */
interface OnAddressChooseListener {

    /** 住址城市选择：返回选项、索引序列、选项名称序列 */
    fun onOptChoose(text: String, ids: Array<Int>, names: Array<String>)

}
