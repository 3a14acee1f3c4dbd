/*
 * A name paired with a numeric id, both shown by toString.
 */
package com.telsanex.kta.pintar.loan.model

open class OptionModel(val name: String, val id: Int) {
    override fun toString(): String {
        return "(name='$name', id=$id)"
    }
}
