/*
 * Listener for an order: its detail with a success flag, its possibly null delay record list
 * through a separate method, or no network.
 */
package com.telsanex.kta.pintar.loan.control.callback

import com.telsanex.kta.pintar.loan.model.OrderDelayRecordModel
import com.telsanex.kta.pintar.loan.model.OrderDetailModel

interface OnOrderDetailCallback {
    fun onOrderDetail(isSuccess: Boolean, orderDetailModel: OrderDetailModel?)
    fun onOrderDelayRecord(list: List<OrderDelayRecordModel.EndangerDTO>?)
    fun onNoNet()
}
