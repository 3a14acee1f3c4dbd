/*
 * Holds a bank's code and name plus an int recommendation flag.
 */
package com.telsanex.kta.pintar.loan.model

data class BankModel(
        val bankCode: String,
        val bankName: String,
        // 是否为推荐银行
        val recommend: Int
)
