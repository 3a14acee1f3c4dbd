/*
 * Listener for the product list: a success flag with a possibly null model, or no network.
 */
package com.telsanex.kta.pintar.loan.control.callback

import com.telsanex.kta.pintar.loan.model.ProductModel

interface OnProductListCallback {
    fun onProductList(isSuccess: Boolean, productModel: ProductModel?)
    fun onNoNet()
}
