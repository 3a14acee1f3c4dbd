/*
 * Declares callbacks for re-picking a contact or renaming it, with the dialog passed along.
 */
package com.telsanex.kta.pintar.loan.listener

import com.telsanex.kta.pintar.loan.ui.dialog.ContactNameDialog

interface OnContactNameListener {

    /** 联系人命名：重新选择回调 */
    fun onReselectContact()

    /** 联系人命名：改变命名回调 */
    fun onChangeName(dialog: ContactNameDialog, name: String)

}
