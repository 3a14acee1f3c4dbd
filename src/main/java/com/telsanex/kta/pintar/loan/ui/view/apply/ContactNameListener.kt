/*
 * Handles the actions of the ContactNameDialog opened from selectContactsResult when a picked
 * contact's name has an invalid length. A new name is checked against the slot names captured when
 * the dialog opened. A duplicate shows an error whose button closes the name dialog and reopens
 * the contact picker. Otherwise the dialog closes and the contact is written into the activity's
 * selected slot.
 */
package com.telsanex.kta.pintar.loan.ui.view.apply

import android.view.View
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.listener.OnContactNameListener
import com.telsanex.kta.pintar.loan.ui.dialog.ContactNameDialog
import com.telsanex.kta.pintar.loan.ui.dialog.ErrorTipDialog

/**
 * number is what goes into the slot; newNumber, with the prefix removed, is only sent with the
 * success event.
 */
class ContactNameListener(
    private val activity: ApplyInfoActivity,
    private val names: ArrayList<String>,
    private val number: String,
    private val newNumber: String
): OnContactNameListener {
    private fun onChangeNameClick(dialog: ContactNameDialog, v: View?) {
        // Closes the name dialog first, since the user cannot cancel it by back or an outside
        // touch.
        dialog.dismiss()
        activity.requestContact()
    }

    override fun onChangeName(dialog: ContactNameDialog, name: String) {
        try {
            if (names.contains(name)) {
                ErrorTipDialog(
                    activity.context,
                    { onChangeNameClick(dialog, it) }
                ).showContactNameError()
                return
            } else {
                dialog.dismiss()
                EventHelper.click(
                    "21",
                    "2103"
                )

                // Stored with isManualEdit false, as for contacts picked without the name dialog.
                activity.viewBinding!!.applyInfoContactsView.setContactInfo(
                    activity.currentSelectIndex,
                    activity.currentSelectRelationName,
                    activity.currentSelectRelationId,
                    name,
                    number,
                    isManualEdit = false
                )
                EventHelper.selectContactSuccess(
                    "18",
                    activity.currentSelectRelationId,
                    name,
                    newNumber,
                    activity.currentSelectIndex
                )
            }
        } catch (e: Throwable) {
            EventHelper.errorContactPage(e)
        }
    }

    override fun onReselectContact() {
        // Logs the click and reopens the picker; the name dialog is not dismissed here.
        EventHelper.click(
            "21",
            "2102"
        )
        activity.requestContact()
    }

}
