/*
 * Holds basic profile fields and joins four address parts into one line.
 */
package com.telsanex.kta.pintar.loan.model

class MyBasicsModel(
    val companyName: String?,
    val income: String?,
    val addressNames: Array<String>,
    val detailedAddress: String?
) {
    /**
     * Needs four or more entries in addressNames, otherwise indexing throws.
     */
    val addressName: String
        /**
         * 地址文描
         */
        get() = (addressNames[0] + " " + addressNames[1] + " " + addressNames[2] + " " + addressNames[3]).trim()
}
