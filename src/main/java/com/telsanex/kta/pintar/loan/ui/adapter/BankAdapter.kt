/*
 * Shows banks as a single-choice list. currentIndex holds the chosen row as a list position, with
 * -1 meaning none. setCurrentIndex moves the choice and redraws only the rows that changed, and
 * every bind compares its position with currentIndex to pick the icon.
 */
package com.telsanex.kta.pintar.loan.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.databinding.ItemBankBinding
import com.telsanex.kta.pintar.loan.model.BankModel
import com.library.base.adapter.BaseRecyclerAdapter

class BankAdapter(context: Context, mDataList: MutableList<BankModel>) :
    BaseRecyclerAdapter<ItemBankBinding, BankModel>(context, mDataList) {

    private var currentIndex = -1

    fun getIndex() = currentIndex

    /**
     * Passing the current index returns at once and redraws nothing. Going from 2 to 5 redraws
     * rows 2 and 5, going from -1 to 3 redraws only row 3, and passing -1 clears the choice and
     * redraws only the old row.
     */
    fun setCurrentIndex(index: Int) {
        if (index == currentIndex) return
        val tmp = currentIndex
        currentIndex = index
        if (tmp != -1) notifyItemChanged(tmp)
        if (currentIndex != -1) notifyItemChanged(currentIndex)
    }

    override fun bindDataForView(
        viewBinding: ItemBankBinding,
        bean: BankModel,
        position: Int
    ): Boolean {
        val isSelected = currentIndex == position
        // selected / unselected indicator icon
        viewBinding.image.setImageResource(if (isSelected) R.mipmap.ic_select else R.drawable.ic_unselect)
        viewBinding.text1.text = bean.bankName
        // The tag shows only when recommend is exactly 1; any other value uses GONE, so the row
        // keeps no space for it.
        viewBinding.text2.visibility = if (bean.recommend == 1) View.VISIBLE else View.GONE
        return false
    }

    override fun setContentLayout(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        ItemBankBinding.inflate(inflater, parent, false)

}
