/*
 * Draws records as one rounded white card cut into rows. The first row gets rounded top corners,
 * the last row rounded bottom corners, middle rows a flat white fill, and a single record a fully
 * rounded card. Row positions are measured against realItemCount from BaseHeaderFooterAdapter.
 * Because bindings arrive as plain ViewBinding, only ItemLimitRecordBinding rows are filled in.
 */
package com.telsanex.kta.pintar.loan.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.databinding.ItemLimitRecordBinding
import com.telsanex.kta.pintar.loan.model.LimitRecordModel
import com.library.base.adapter.BaseHeaderFooterAdapter
import com.library.common.utils.activity.DensityUtil
import unnamed.MiscUtils

class LimitRecordAdapter(context: Context, mDataList: MutableList<LimitRecordModel.EndangerDTO>) :
    BaseHeaderFooterAdapter<ViewBinding, LimitRecordModel.EndangerDTO>(context, mDataList) {

    override fun bindDataForView(
        viewBinding: ViewBinding,
        bean: LimitRecordModel.EndangerDTO,
        position: Int
    ): Boolean {

        // Any other binding type is left as it is, and true is still returned.
        if (viewBinding is ItemLimitRecordBinding) {
            val params = viewBinding.linearLayout.layoutParams as ConstraintLayout.LayoutParams
            // The order of the checks matters. With one record, position 0 also equals
            // realItemCount - 1, so testing 0 first sends it to the fully rounded branch. With
            // three records: row 0 gets 15dp above and 5dp below, row 1 gets 5 and 5, and row 2
            // gets 5 above and 15 below.
            if (position == 0) {
                if (realItemCount == 1) {
                    viewBinding.root.setBackgroundResource(R.drawable.bg_white_r10)
                    // A lone row hides both dividers. Otherwise view1 shows on every row except
                    // the first and view2 on every row except the last, so the lines appear only
                    // between neighbouring rows.
                    viewBinding.view1.visibility = View.GONE
                    viewBinding.view2.visibility = View.GONE
                    params.topMargin = DensityUtil.dip2px(15f)
                    params.bottomMargin = DensityUtil.dip2px(15f)
                } else {
                    viewBinding.root.setBackgroundResource(R.drawable.bg_white_top_r10)
                    viewBinding.view1.visibility = View.GONE
                    viewBinding.view2.visibility = View.VISIBLE
                    params.topMargin = DensityUtil.dip2px(15f)
                    params.bottomMargin = DensityUtil.dip2px(5f)
                }
            } else if (position == realItemCount - 1) {
                viewBinding.root.setBackgroundResource(R.drawable.bg_white_bottom_r10)
                viewBinding.view1.visibility = View.VISIBLE
                viewBinding.view2.visibility = View.GONE
                params.topMargin = DensityUtil.dip2px(5f)
                params.bottomMargin = DensityUtil.dip2px(15f)
            } else {
                // Middle rows get a plain color instead of a drawable, so they have no rounded
                // corners.
                viewBinding.root.setBackgroundColor(getResourceColor(R.color.white))
                viewBinding.view1.visibility = View.VISIBLE
                viewBinding.view2.visibility = View.VISIBLE
                params.topMargin = DensityUtil.dip2px(5f)
                params.bottomMargin = DensityUtil.dip2px(5f)
            }
            // Every branch sets the background, both dividers and both margins, so a recycled view
            // keeps nothing from its last position, and assigning the params applies the margins.
            viewBinding.linearLayout.layoutParams = params

            viewBinding.text3.text = bean.timeByList
            // priceByList is not formatted here; it is shown as given after "Rp".
            viewBinding.text2.setSizedText(
                MiscUtils.newBuilder("Rp").append(bean.priceByList).toString(), 12, 0, 2
            )
            viewBinding.text1.text = bean.descByList
        }
        return true
    }

    override fun setContentLayout(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        ItemLimitRecordBinding.inflate(inflater, parent, false)
}
