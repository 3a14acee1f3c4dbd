/*
 * Listener for the product list: an isCanCpi flag with a list that may be null, or no network.
 */
package com.telsanex.kta.pintar.loan.control.callback

import com.telsanex.kta.pintar.loan.model.CpiProductModel

interface OnCpiProductListCallback {
    fun onCpiProductList(isCanCpi: Boolean, list: List<CpiProductModel.TuitionDTO>?)
    fun onNoNet()
}
