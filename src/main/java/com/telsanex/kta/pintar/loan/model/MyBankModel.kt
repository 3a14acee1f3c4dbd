/*
 * Holds three string fields for the user's bank record.
 */
package com.telsanex.kta.pintar.loan.model

data class MyBankModel(
        val crass: String,

        val libertarian: String,

        val transparent: String
)
