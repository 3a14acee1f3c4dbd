/*
 * Extends BaseRecyclerAdapter with header and footer rows, each held as one prebuilt binding, laid
 * out as headers, then data, then footers. Every method converts between adapter position and data
 * index by adding or subtracting headersCount. Headers get view types counting up from 100000 and
 * footers from 200000, and onCreateViewHolder uses those types to return the stored binding
 * instead of inflating a new one.
 */
package com.library.base.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.IntRange
import androidx.collection.SparseArrayCompat
import androidx.viewbinding.ViewBinding
import unnamed.ListUtils

abstract class BaseHeaderFooterAdapter<VB : ViewBinding, T>(
    context: Context,
    mDataList: MutableList<T>
) :
    BaseRecyclerAdapter<VB, T>(context, mDataList) {

    companion object {
        private const val BASE_ITEM_TYPE_HEADER = 100000
        private const val BASE_ITEM_TYPE_FOOTER = 200000
    }

    //用来存放Header 的集合
    private val mHeaderViews = SparseArrayCompat<VB>()

    //用来存放Foot 的集合
    private val mFootViews = SparseArrayCompat<VB>()

    //判断是否是头部布局
    private fun isHeaderViewPos(position: Int): Boolean {
        return position < headersCount
    }

    //判断是否是foot布局
    private fun isFooterViewPos(position: Int): Boolean {
        return position >= headersCount + realItemCount
    }

    fun addHeaderView(viewBinding: VB) {
        // The key is 100000 plus the count so far, so the first header gets 100000 and the second
        // 100001, and keyAt order matches the order of adding.
        mHeaderViews.put(mHeaderViews.size() + BASE_ITEM_TYPE_HEADER, viewBinding)
    }

    fun addFootView(viewBinding: VB) {
        mFootViews.put(mFootViews.size() + BASE_ITEM_TYPE_FOOTER, viewBinding)
    }

    val headersCount: Int
        get() = mHeaderViews.size()

    val footersCount: Int
        get() = mFootViews.size()

    override fun getItemCount(): Int {
        return headersCount + footersCount + realItemCount
    }

    override fun getItemViewType(position: Int): Int {
        // Example with 2 headers, 3 data items and 1 footer: position 1 returns 100001, position 3
        // is data index 1 and returns getItemViewTypeEx(1) = 1, and position 5 returns keyAt(0) =
        // 200000.
        return when {
            isHeaderViewPos(position) -> {
                mHeaderViews.keyAt(position)
            }

            isFooterViewPos(position) -> {
                mFootViews.keyAt(position - headersCount - realItemCount)
            }

            else -> {
                getItemViewTypeEx(position - headersCount)
            }
        }
    }

    /**
     * 原Item的数量
     */
    val realItemCount: Int
        get() = dataList.size

    override fun insertItem(t: T) {
        insertItem(t, realItemCount)
    }

    override fun insertItems(list: List<T>?) {
        insertItems(list, realItemCount)
    }

    override fun notifyItemChangedEx(position: Int, payload: Any) {
        notifyItemChanged(position + headersCount, payload)
    }

    override fun removeAll() {
        if (ListUtils.isEmpty(dataList)) return
        // Removal is announced at headersCount for the old data size before clearing, and the
        // later range-change then runs with a count of 0.
        notifyItemRangeRemoved(headersCount, realItemCount)
        dataList.clear()
        notifyItemRangeChanged(headersCount, realItemCount)
    }

    /** position is a data index; the removal is notified at its adapter position, after the headers. */
    override fun removeItem(position: Int) {
        if (ListUtils.isEmpty(dataList) || position <= -1) return
        // Example with 2 headers: removing index 1 notifies adapter position 3, then marks the
        // rows from 3 on as changed, realItemCount - 1 of them after the removal.
        notifyItemRemoved(headersCount + position)
        dataList.removeAt(position)
        notifyItemRangeChanged(headersCount + position, realItemCount - position)
    }

    override fun insertItem(t: T, @IntRange(from = 0L) position: Int) {
        // The clamp keeps pos at 0 or above, and pos - headersCount turns it back into the data
        // index used for add.
        val pos = (headersCount + position).coerceAtLeast(0)
        notifyItemInserted(pos)
        dataList.add(pos - headersCount, t)
        notifyItemRangeChanged(pos, realItemCount - (pos - headersCount))
    }

    override fun insertItems(list: List<T>?, @IntRange(from = 0L) startIndex: Int) {
        if (ListUtils.isEmpty(list) || dataList.containsAll(list!!)) return
        val pos = (headersCount + startIndex).coerceAtLeast(0)
        notifyItemRangeInserted(pos, list.size)
        dataList.addAll(pos - headersCount, list)
        notifyItemRangeChanged(pos, realItemCount - (pos - headersCount))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<VB> {
        val headViewBinding: VB? = mHeaderViews[viewType]
        if (null != headViewBinding) {
            return ViewHolder(headViewBinding)
        }
        val footViewBinding: VB? = mFootViews[viewType]
        if (null != footViewBinding) {
            return ViewHolder(footViewBinding)
        }
        return ViewHolder(setContentLayout(layoutInflater, parent, viewType))
    }

    override fun onBindViewHolder(
        holder: ViewHolder<VB>,
        position: Int,
        payloads: List<Any>
    ) {
        if (ListUtils.isEmpty(payloads)) {
            // The default implementation calls the two-argument onBindViewHolder below, which
            // skips headers and footers.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val pos = position - headersCount
            // Header rows map to data index 0, and only the first payload's string reaches
            // onPayloads.
            val index = if (pos < 0) 0 else pos
            onPayloads(
                holder.viewBinding,
                index,
                payloads[0].toString()
            )
        }
    }

    override fun onBindViewHolder(holder: ViewHolder<VB>, position: Int) {
        // Header and footer bindings are prebuilt, so their rows are never rebound, and data rows
        // reach the parent with the header offset removed.
        if (isHeaderViewPos(position)) return
        if (isFooterViewPos(position)) return
        try {
            super.onBindViewHolder(holder, position - headersCount)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
