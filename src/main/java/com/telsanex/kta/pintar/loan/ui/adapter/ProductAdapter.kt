/*
 * Binds product entries into rows that together look like one card: an optional HTML title, a
 * logo, and price and detail texts. Each row's background is chosen by its position. The first row
 * gets rounded top corners. The last row gets rounded bottom corners, no divider and extra space
 * below it. All other rows get a plain white background.
 */
package com.telsanex.kta.pintar.loan.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.databinding.ItemProductBinding
import com.telsanex.kta.pintar.loan.model.ProductModel
import com.library.base.adapter.BaseRecyclerAdapter
import com.library.common.utils.activity.DensityUtil
import com.library.common.utils.klog.KLog
import unnamed.ImageLoadHelper
import unnamed.ListUtils

class ProductAdapter(context: Context) :
    BaseRecyclerAdapter<ItemProductBinding, ProductModel.EndangerDTO>(
        context
    ) {
    override fun bindDataForView(
        viewBinding: ItemProductBinding,
        bean: ProductModel.EndangerDTO,
        position: Int
    ): Boolean {
        // The title is parsed as HTML in legacy mode. When ListUtils reports it empty, the title
        // row is hidden.
        if (ListUtils.isNotEmpty(bean.consistent)) {
            viewBinding.titleText.visibility = View.VISIBLE
            KLog.i("adapter_debug", "bean.consistent = " + bean.consistent)
            viewBinding.titleText.text = HtmlCompat.fromHtml(bean.consistent!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            viewBinding.titleText.visibility = View.GONE
        }
        ImageLoadHelper.loadImage(
            context,
            bean.bookseller,
            R.mipmap.ic_product_logo2,
            R.dimen.image_icon_size,
            viewBinding.iconImage
        )

        viewBinding.priceText.text = bean.sense
        viewBinding.detailText.text = bean.soot

        // Divider and bottom margin are reset first because a recycled view may come from the last
        // row and still carry its hidden divider and 80 dp margin.
        viewBinding.divider.visibility = View.VISIBLE
        (viewBinding.rootLayout.layoutParams as RecyclerView.LayoutParams).bottomMargin = 0
        // The last-row check comes first, so a single-item list gets only the bottom-rounded
        // style.
        if (position == itemCount - 1) {
            viewBinding.divider.visibility = View.GONE
            val layoutParams = viewBinding.rootLayout.layoutParams as RecyclerView.LayoutParams
            layoutParams.bottomMargin = DensityUtil.dip2px(80f)
            viewBinding.rootLayout.layoutParams = layoutParams
            viewBinding.rootLayout.setBackgroundResource(R.drawable.bg_white_bottom_r10)
        } else if (position == 0) {
            viewBinding.rootLayout.setBackgroundResource(R.drawable.bg_white_top_r10)
        } else {
            viewBinding.rootLayout.setBackgroundColor(getResourceColor(R.color.white))
        }

        return true
    }

    override fun setContentLayout(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemProductBinding {
        return ItemProductBinding.inflate(inflater, parent, false)
    }


}
