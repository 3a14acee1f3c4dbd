/*
 * Binds product cards with a logo, the sense text, a price in Rp and a day count. Tapping text1
 * logs a click event and then starts CpiProductHelper in mode 1 or 2, chosen by bean.meatball.
 * Margins depend on position, so the first card has 15dp above it and every card has 15dp below.
 */
package com.telsanex.kta.pintar.loan.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.databinding.ItemCpiProductBinding
import com.telsanex.kta.pintar.loan.helper.CpiProductHelper
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.model.CpiProductModel
import com.telsanex.kta.pintar.loan.utils.formatPrice
import com.library.base.adapter.BaseRecyclerAdapter
import com.library.common.listener.OnClickListenerEx
import com.library.common.utils.activity.DensityUtil
import unnamed.ImageLoadHelper
import unnamed.MiscUtils

class CpiProductAdapter(context: Context) :
    BaseRecyclerAdapter<ItemCpiProductBinding, CpiProductModel.TuitionDTO>(context) {

    override fun bindDataForView(
        viewBinding: ItemCpiProductBinding,
        bean: CpiProductModel.TuitionDTO,
        position: Int
    ): Boolean {
        // The cast expects the row root to sit directly in the RecyclerView. Both branches set
        // both margins because views are recycled: if only the first row set its margins, a reused
        // view would carry its 15dp top margin to a later row.
        val params = viewBinding.root.layoutParams as RecyclerView.LayoutParams
        if (position == 0) {
            params.topMargin = DensityUtil.dip2px(15f)
            params.bottomMargin = DensityUtil.dip2px(15f)
        } else {
            params.topMargin = 0
            params.bottomMargin = DensityUtil.dip2px(15f)
        }
        // Assigning the params back makes the view lay itself out again, so the new margins take
        // effect.
        viewBinding.root.layoutParams = params
        // Loads the logo from bean.bookseller, sized and rounded by dimension resources.
        ImageLoadHelper.loadImage(
            context,
            bean.bookseller,
            R.dimen.image_logo_size,
            R.dimen.image_logo_size,
            viewBinding.image,
            R.dimen.image_logo_radius
        )
        viewBinding.text2.text = bean.sense
        // humility becomes a string, runs through formatPrice and gets "Rp" prepended with no
        // space. The three numbers are passed through unchanged.
        viewBinding.text3.setSizedText(
            MiscUtils.newBuilder("Rp").append(bean.humility.toString().formatPrice()).toString(), 8, 0, 2
        )
        // There is no separator, so a fastener of 7 shows as "7Hari".
        viewBinding.text4.text = "${bean.fastener}"+ "Hari"

        // Each bind sets a new listener, replacing the one from the view's last use, so bean and
        // position in the closure always match what the row shows.
        viewBinding.text1.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                // The event is logged before the switch, so it is recorded even when meatball is
                // neither 1 nor 2 and nothing starts.
                EventHelper.click("74", "7402", "" + bean.occupied)
                // meatball becomes the second argument: 1 or 2 starts the app with that value, and
                // any other value does nothing.
                when (bean.meatball) {
                    1 -> CpiProductHelper.instance.startApp(bean.jesuit, 1, bean.negotiation, bean.occupied, position)
                    2 -> CpiProductHelper.instance.startApp(bean.jesuit, 2, bean.negotiation, bean.occupied, position)
                }
            }
        })
        return true
    }

    override fun setContentLayout(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        ItemCpiProductBinding.inflate(inflater, parent, false)

}
