/*
 * Shows a list of payment banks with at most one selected. currentIndex holds the selected
 * position, or -1 for none. setCurrentIndex moves the selection and refreshes only the rows it
 * affects, and each bind dims the marker image on unselected rows.
 */
package com.telsanex.kta.pintar.loan.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.telsanex.kta.pintar.loan.databinding.ItemPaymentBankBinding
import com.telsanex.kta.pintar.loan.model.RepaymentOrDelayModel
import com.library.base.adapter.BaseRecyclerAdapter

import unnamed.ImageLoadHelper

class PaymentBankAdapter(context: Context) : BaseRecyclerAdapter<ItemPaymentBankBinding, RepaymentOrDelayModel.FlounderDTO>(context) {
    //当前选中位置
    private var currentIndex = -1
    /**
     * 获取当前选中位置
     */
    val index get() = currentIndex

    /**
     * 设置当前选中位置
     */
    fun setCurrentIndex(index: Int) {
        // Setting the same index returns early with no rebind. Going from 0 to 2 refreshes rows 0
        // and 2, going from -1 to 1 refreshes only row 1, and setting -1 refreshes only the old
        // row.
        if (index == currentIndex) {
            return
        }
        val oldIndex = currentIndex
        currentIndex = index
        if (oldIndex != -1) {
            notifyItemChanged(oldIndex)
        }
        if (currentIndex != -1) {
            notifyItemChanged(currentIndex)
        }
    }

    override fun bindDataForView(
        viewBinding: ItemPaymentBankBinding,
        bean: RepaymentOrDelayModel.FlounderDTO,
        position: Int
    ): Boolean {
        val isSelected = currentIndex == position
        // The selected row's marker is fully opaque, and every other row's marker is drawn at 30%
        // opacity.
        viewBinding.secondImage.alpha = if (isSelected) 1f else 0.3f
        ImageLoadHelper.loadImage(context, bean.convey, viewBinding.firstImage)
        viewBinding.nameText.text = bean.transparent
        return false
    }

    override fun setContentLayout(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemPaymentBankBinding {
        return ItemPaymentBankBinding.inflate(inflater, parent, false)
    }
}
