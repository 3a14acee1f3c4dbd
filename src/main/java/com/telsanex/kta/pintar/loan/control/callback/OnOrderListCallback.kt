/*
 * Listener for one page of orders: a success flag, the page number, a possibly null list and the
 * total page count.
 */
package com.telsanex.kta.pintar.loan.control.callback

import com.telsanex.kta.pintar.loan.model.OrderModel

interface OnOrderListCallback {
    fun onOrderList(isSuccess: Boolean, page: Int, list: MutableList<OrderModel.EndangerDTO>?, allPage: Int)
    fun onNoNet()
}
