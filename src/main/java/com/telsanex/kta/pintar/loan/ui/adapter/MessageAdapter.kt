/*
 * Binds message cards that show a time, icon, title, content and a button label. Only a tap on the
 * button label is passed on, as an item click carrying the bound position. Padding depends on
 * position, so the first card has 15dp above it and every card has 15dp below.
 */
package com.telsanex.kta.pintar.loan.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telsanex.kta.pintar.loan.databinding.ItemMessageBinding
import com.telsanex.kta.pintar.loan.model.MessageModel
import com.library.base.adapter.BaseRecyclerAdapter
import com.library.common.listener.OnClickListenerEx
import com.library.common.utils.activity.DensityUtil

class MessageAdapter(context: Context) :
    BaseRecyclerAdapter<ItemMessageBinding, MessageModel>(context) {

    override fun bindDataForView(
        viewBinding: ItemMessageBinding,
        bean: MessageModel,
        position: Int
    ): Boolean {
        // Both the top and bottom padding are set on every bind, so a recycled first-row view
        // loses its top padding at other positions.
        viewBinding.rootLayout.setPadding(0, if (position == 0) DensityUtil.dip2px(15.0f) else 0, 0, DensityUtil.dip2px(15.0f))
        viewBinding.tertiaryText.text = bean.createTime
        // bean.icon is used directly as a drawable resource id.
        viewBinding.imageView.setImageResource(bean.icon)
        viewBinding.quaternaryText.text = bean.title
        viewBinding.secondaryText.text = bean.content
        viewBinding.primaryText.text = bean.button
        // A new listener each bind keeps the captured position in step with what the row currently
        // shows.
        viewBinding.primaryText.setOnClickListener(object: OnClickListenerEx() {
            override fun onOverClick(v: View) {
                // If no item listener has been registered, the safe call makes the tap do nothing.
                getOnItemListener()?.onItemClick(v, position)
            }
        })
        return true
    }

    override fun setContentLayout(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        ItemMessageBinding.inflate(inflater, parent, false)
}
