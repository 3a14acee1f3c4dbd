/*
 * Shows delay records, one per row: a running row number, a full date and time, and a date only.
 * Both values come from the model's seconds-based timestamps.
 */
package com.telsanex.kta.pintar.loan.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.telsanex.kta.pintar.loan.databinding.ItemOrderDelayRecordBinding
import com.telsanex.kta.pintar.loan.model.OrderDelayRecordModel
import com.library.base.adapter.BaseRecyclerAdapter
import com.library.common.utils.TimeUtil

class OrderDelayRecordAdapter(context: Context) :
    BaseRecyclerAdapter<ItemOrderDelayRecordBinding, OrderDelayRecordModel.EndangerDTO>(context) {

    override fun setContentLayout(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemOrderDelayRecordBinding {
        return  ItemOrderDelayRecordBinding.inflate(inflater, parent, false)
    }

    override fun bindDataForView(viewBinding: ItemOrderDelayRecordBinding, bean: OrderDelayRecordModel.EndangerDTO, position: Int):Boolean{
        // The row number starts at 1, so position 0 shows "1".
        viewBinding.secondText.text = "${position + 1}"
        // Multiplying by 1000L turns seconds into the milliseconds that getStampToTime takes, and
        // does the math in Long. For example, 90 seconds becomes 90000.
        viewBinding.thirdText.text = TimeUtil.getStampToTime(bean.assisted * 1000L, "HH:mm:ss dd/MM/yyyy")
        // Only the day, month and year are shown here, with no time of day.
        viewBinding.firstText.text = TimeUtil.getStampToTime(bean.individuality * 1000L, "dd/MM/yyyy")
        return true
    }
}
