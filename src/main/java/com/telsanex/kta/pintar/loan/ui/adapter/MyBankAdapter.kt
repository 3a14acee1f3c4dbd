/*
 * Shows saved bank cards: transparent as the name, crass run through formatBankNumber, and a
 * background image that rotates with the row position. Bindings arrive as plain ViewBinding from
 * BaseHeaderFooterAdapter, so only ItemMyBankBinding rows are filled in and any other type passes
 * through untouched.
 */
package com.telsanex.kta.pintar.loan.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.databinding.ItemMyBankBinding
import com.telsanex.kta.pintar.loan.model.MyBankModel
import com.telsanex.kta.pintar.loan.utils.formatBankNumber
import com.library.base.adapter.BaseHeaderFooterAdapter

class MyBankAdapter(context: Context, mDataList: MutableList<MyBankModel>) :
    BaseHeaderFooterAdapter<ViewBinding, MyBankModel>(context, mDataList) {

    override fun bindDataForView(
        viewBinding: ViewBinding,
        bean: MyBankModel,
        position: Int
    ): Boolean {
        if (viewBinding is ItemMyBankBinding) {
            viewBinding.primaryText.text = bean.transparent
            // The true flag is passed to formatBankNumber as is.
            viewBinding.secondaryText.text = bean.crass.formatBankNumber(true)
            // cycles through three logo images by position
            viewBinding.logoImage.apply {
                // With position % 3, positions 0, 3 and 6 get bg_bank_1, positions 1 and 4 get
                // bg_bank_2, and positions 2 and 5 get bg_bank_3, so a card's image changes if
                // rows ahead of it are added or removed.
                setImageResource(
                    when (position % 3) {
                        0 -> R.mipmap.bg_bank_1
                        1 -> R.mipmap.bg_bank_2
                        else -> R.mipmap.bg_bank_3
                    }
                )
            }
        }
        return true
    }

    override fun setContentLayout(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        ItemMyBankBinding.inflate(inflater, parent, false)

}
