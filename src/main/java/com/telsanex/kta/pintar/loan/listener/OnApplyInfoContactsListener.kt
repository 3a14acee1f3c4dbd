/*
 * Declares contact callbacks; the index selects which contact is being picked.
 */
package com.telsanex.kta.pintar.loan.listener

interface OnApplyInfoContactsListener {

    /** 联系人：点击选择联系人回调，返回要选择的联系人序列 */
    fun onSelectContact(index: Int)

    /** 联系人：点击提交信息回调 */
    fun onSubmit()

}
