/*
 * Data holder for four string fields parsed from the shuttered JSON in StartAppModel.
 */
package com.telsanex.kta.pintar.loan.model

data class Shuttered(
    val progression: String,
    val wishful: String,
    val writ: String,
    val maim: String
) {
    override fun toString(): String {
        return "Shuttered(progression='$progression', wishful='$wishful', writ='$writ', maim='$maim')"
    }
}
