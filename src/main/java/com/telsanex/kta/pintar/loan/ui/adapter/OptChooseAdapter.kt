/*
 * Shows a list of OptionModel rows where at most one row is marked as selected. The selected row
 * shows its icon and a white label, and every other row shows the color_4d label. currentIndex
 * holds the selection. setCurrentIndex redraws only the rows that change, and bindDataForView
 * reads currentIndex on each redraw.
 */
package com.telsanex.kta.pintar.loan.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.databinding.ItemOptChooseBinding
import com.telsanex.kta.pintar.loan.model.OptionModel
import com.library.base.adapter.BaseRecyclerAdapter

class OptChooseAdapter(context: Context, list: ArrayList<OptionModel>) :
    BaseRecyclerAdapter<ItemOptChooseBinding, OptionModel>(context, list) {
    /**
     * -1 means no row is selected, which is the starting state.
     */
    private var currentIndex = -1

    fun getIndex(): Int {
        return currentIndex
    }

    fun setCurrentIndex(index: Int) {
        // Setting the same index changes nothing. Moving from 2 to 5 refreshes only rows 2 and 5,
        // and passing -1 clears the selection.
        if (index == currentIndex) return
        val lastIndex = currentIndex
        currentIndex = index
        if (lastIndex != -1) {
            notifyItemChanged(lastIndex)
        }
        if (currentIndex != -1) {
            notifyItemChanged(currentIndex)
        }
    }

    override fun setContentLayout(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemOptChooseBinding {
        return ItemOptChooseBinding.inflate(inflater, parent, false)
    }

    override fun bindDataForView(
        viewBinding: ItemOptChooseBinding,
        bean: OptionModel,
        position: Int
    ): Boolean {
        val isSelect = currentIndex == position
        viewBinding.labelText.text = bean.name
        if (isSelect) {
            viewBinding.iconImage.visibility = View.VISIBLE
            viewBinding.labelText.setTextColor(getResourceColor(R.color.white))
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so labels stay aligned across
            // rows.
            viewBinding.iconImage.visibility = View.INVISIBLE
            viewBinding.labelText.setTextColor(getResourceColor(R.color.color_4d))
        }
        return false
    }
}
