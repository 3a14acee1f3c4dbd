/*
 * Holds four startup strings, where shuttered carries JSON text that parseShuttered turns into a
 * Shuttered object, so toString parses it too.
 */
package com.telsanex.kta.pintar.loan.model

import com.alibaba.fastjson.JSON

data class StartAppModel(
    val junta: String,
    val measles: String,
    val scam: String,
    val shuttered: String
) {
    override fun toString(): String {
        return "StartAppModel(junta='$junta', measles='$measles', scam='$scam', shuttered=${parseShuttered()})"
    }

    /**
     * Missing keys become empty strings rather than nulls.
     */
    fun parseShuttered(): Shuttered {
        val json = JSON.parseObject(shuttered)
        return Shuttered(
            json.getString("progression") ?: "",
            json.getString("wishful") ?: "",
            json.getString("writ") ?: "",
            json.getString("maim") ?: ""
        )
    }
}
