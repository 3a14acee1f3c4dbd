/*
 * Keeps items in a mutable list and leaves layout and binding to the subclass's setContentLayout
 * and bindDataForView. Each insert or remove announces the structural change, mutates dataList,
 * then marks every row from the change point to the end as changed so rows rebind with their new
 * positions. When bindDataForView returns false, onBindViewHolder wires a touch listener and a
 * click listener that report the bound position to the OnItemListener set through
 * setOnItemListener.
 */
package com.library.base.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.library.common.listener.OnClickListenerEx
import com.library.common.listener.OnTouchAlphaListener
import unnamed.ListUtils

abstract class BaseRecyclerAdapter<VB : ViewBinding, T> @JvmOverloads constructor(
    final override val context: Context,
    mDataList: MutableList<T> = ArrayList()
) : RecyclerView.Adapter<ViewHolder<VB>>(), AbstractAdapter<VB, T> {

    private var onItemListener: OnItemListener? = null

    fun getOnItemListener(): OnItemListener? {
        return onItemListener
    }

    fun setOnItemListener(onItemListener: OnItemListener?) {
        this.onItemListener = onItemListener
    }

    /**
     * Item View Type
     */
    fun getItemViewTypeEx(position: Int): Int {
        // Returning the position gives each row its own view type, so setContentLayout receives
        // the row position as viewType.
        return position
    }

    override fun getResourceColor(@ColorRes colorId: Int): Int {
        return ResourcesCompat.getColor(context.resources, colorId, null)
    }

    override fun getResourceDimen(dimeId: Int): Int {
        // getDimensionPixelOffset truncates the pixel size to an int rather than rounding it.
        return context.resources.getDimensionPixelOffset(dimeId)
    }

    override fun getResourceDrawable(@DrawableRes id: Int): Drawable? {
        return ResourcesCompat.getDrawable(context.resources, id, null)
    }

    override fun getResourceString(@StringRes stringId: Int): String {
        return context.resources.getString(stringId)
    }

    /**
     * Starts as the very list passed to the constructor, so changes made through that reference
     * show here without any notification.
     */
    open var dataList: MutableList<T> = mDataList

    val layoutInflater: LayoutInflater
        get() = LayoutInflater.from(context)

    fun getList(): List<T> {
        return dataList
    }

    override fun getItem(@IntRange(from = 0L) position: Int): T {
        return dataList[position]
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        return getItemViewTypeEx(position)
    }

    override fun insertItem(t: T) {
        // Appends at the end, since itemCount equals the list size here.
        insertItem(t, itemCount)
    }

    override fun insertItems(list: List<T>?) {
        insertItems(list, itemCount)
    }

    @SuppressLint("NotifyDataSetChanged")
    open fun notifyItemChangedEx(position: Int, payload: Any) {
        notifyItemChanged(position, payload)
    }

    override fun removeAll() {
        if (ListUtils.isEmpty(dataList)) return
        // Removal is announced before clearing while itemCount still gives the old size, and the
        // later range-change uses the new count of 0.
        notifyItemRangeRemoved(0, itemCount)
        dataList.clear()
        notifyItemRangeChanged(0, itemCount)
    }

    override fun removeItem(@IntRange(from = 0L) position: Int) {
        if (ListUtils.isEmpty(dataList) || position <= -1) return
        notifyItemRemoved(position)
        dataList.removeAt(position)
        // Example: with 5 items, removing index 1 notifies position 1, then marks 3 rows from
        // position 1 as changed (4 left minus 1).
        notifyItemRangeChanged(position, itemCount - position)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun replaceItems(list: List<T>?) {
        // A null list just empties the adapter.
        dataList.clear()
        if (null != list) {
            dataList.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun insertItem(t: T, @IntRange(from = 0L) position: Int) {
        notifyItemInserted(position)
        dataList.add(position, t)
        // Example: inserting at 2 into 4 items gives 5, so rows 2 through 4, three of them, are
        // marked changed.
        notifyItemRangeChanged(position, itemCount - position)
    }

    override fun insertItems(list: List<T>?, @IntRange(from = 0L) startIndex: Int) {
        // Nothing is inserted when the list is null or empty, or when dataList already contains
        // every element.
        if (ListUtils.isEmpty(list) || dataList.containsAll(list!!)) return
        notifyItemRangeInserted(startIndex, list.size)
        dataList.addAll(startIndex, list)
        notifyItemRangeChanged(startIndex, itemCount - startIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<VB> {
        return ViewHolder(setContentLayout(layoutInflater, parent, viewType))
    }

    override fun onBindViewHolder(
        holder: ViewHolder<VB>,
        position: Int,
        payloads: List<Any>
    ) {
        if (ListUtils.isEmpty(payloads)) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the first payload is passed on, as a string.
            onPayloads(holder.viewBinding, position, payloads[0].toString())
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @SuppressWarnings("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder<VB>, @SuppressLint("RecyclerView") position: Int) {
        try {
            // The click callback captures position at bind time, and the changed-range
            // notifications after inserts and removals rebind rows to keep it current. Exceptions
            // from getItem or binding are caught and printed.
            if (!bindDataForView(holder.viewBinding, getItem(position), position)) {
                holder.itemView.setOnTouchListener(OnTouchAlphaListener())
                holder.itemView.setOnClickListener(object : OnClickListenerEx() {
                    override fun onOverClick(v: View) {
                        getOnItemListener()?.onItemClick(holder.itemView, position)
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Empty by default; it receives the adapter position here and the data index from the
     * header-footer subclass.
     */
    fun onPayloads(viewBinding: VB, position: Int, tag: String?) {}
}
