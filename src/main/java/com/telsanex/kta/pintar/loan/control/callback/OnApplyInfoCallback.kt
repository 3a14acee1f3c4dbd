/*
 * Declares the listener that takes applicant data section by section: basics with optional reason
 * and job choices, contacts, identity details and bank lists, plus an argument-free onNoNet.
 */
package com.telsanex.kta.pintar.loan.control.callback

import com.telsanex.kta.pintar.loan.model.ApplyOptionModel
import com.telsanex.kta.pintar.loan.model.BankModel
import com.telsanex.kta.pintar.loan.model.MyBankModel
import com.telsanex.kta.pintar.loan.model.MyBasicsModel
import com.telsanex.kta.pintar.loan.model.OptionModel

import java.util.ArrayList

interface OnApplyInfoCallback {
    fun onBasicsInfo(
        myBasicsModel: MyBasicsModel,
        reasonModel: ApplyOptionModel?,
        jobModel: ApplyOptionModel?
    )

    /**
     * The three arrays are passed side by side with contactNumber, and nothing in this signature
     * forces their lengths to match.
     */
    fun onContactInfo(
        contactNumber: Int, isManualEdit: Boolean,
        names: Array<String?>,
        phones: Array<String?>,
        relationIds: Array<String?>,
        optionList: ArrayList<OptionModel>?
    )

    fun onAuthInfo(
        faceUrl: String?,
        ocrUrl: String?,
        name: String?,
        number: String?,
        religion: ApplyOptionModel?,
        education: ApplyOptionModel?,
        marriage: ApplyOptionModel?
    )

    fun onBankInfo(groupName: String, myBankList: MutableList<MyBankModel>, bankList: MutableList<BankModel>)

    fun onNoNet()
}
