/*
 * Shows one page of orders of a given type as a paged list fetched through
 * OrderControl.getOrderList, whose callback fills the adapter and records the page the server
 * answered. Pull-to-refresh and load-more reach refreshData through the companion's static
 * handlers: refresh asks for page 1, and load-more asks for the stored page plus one. For type 3 a
 * filter toggle is shown. Its selected state is sent with every request, and flipping it clears
 * the list and reloads. For type 2 a warning text is shown and kept focused, and a warning dialog
 * may appear once after orders first load.
 */
package com.telsanex.kta.pintar.loan.ui.view.order

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.control.OrderControl
import com.telsanex.kta.pintar.loan.control.callback.OnOrderListCallback
import com.telsanex.kta.pintar.loan.databinding.FragmentOrderListBinding
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.model.OrderModel
import com.telsanex.kta.pintar.loan.ui.adapter.OrderListAdapter
import com.telsanex.kta.pintar.loan.ui.dialog.ErrorTipDialog
import com.telsanex.kta.pintar.loan.ui.view.MainActivity
import com.library.base.app.BaseApp
import com.library.base.fragment.BaseLazyFragment
import com.library.common.dp.SP

class OrderListFragment constructor(type: Int = 1) :
    BaseLazyFragment<FragmentOrderListBinding>() {
    // Kept in the arguments: a page the fragment manager restores is made through the no-argument
    // constructor and then handed back its arguments.
    init {
        arguments = Bundle().apply { putInt("type", type) }
    }

    /**
     * Read from the arguments on every access, so it still holds after the page is restored;
     * requireArguments throws if no arguments are set.
     */
    val type: Int
        get() = requireArguments().getInt("type")
    private lateinit var adapter: OrderListAdapter

    /**
     * Last page number reported back by the server callback; load-more asks for this plus one, so
     * after page 2 arrives the next request is page 3.
     */
    private var page = 1
    var isFirst = true

    override fun setContentLayout(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): FragmentOrderListBinding {
        return FragmentOrderListBinding.inflate(inflater, parent, false)
    }

    /**
     * The adapter is built here because initView attaches it to the list, so this must run first
     * or the lateinit field is unset.
     */
    override fun initByCreate() {
        adapter = OrderListAdapter(context!!, this.type)
    }

    override fun initEvent() {
        viewBinding!!.text.setOnClickListener { onWarningClick(this, it) }
        viewBinding!!.drawable.setOnClickListener { onFilterToggleClick(this, it) }
        viewBinding!!.swipeToLoadView.setOnRefreshListener { onRefreshRequested(this) }
        viewBinding!!.swipeToLoadView.setOnLoadMoreListener { onLoadMoreRequested(this) }
    }

    override fun initView() {
        // The filter starts selected, so the first request sends true for every type, even where
        // the toggle is hidden.
        viewBinding!!.drawable.visibility = if (type == 3) View.VISIBLE else View.GONE
        viewBinding!!.drawable.isSelected = true
        viewBinding!!.swipeToLoadView.setLayoutManager(LinearLayoutManager(context))
        viewBinding!!.swipeToLoadView.setAdapter(adapter)
        if (type == 2) {
            viewBinding!!.text.visibility = View.VISIBLE
            viewBinding!!.text.text = "   1. Pastikan melakukan pembayaran atas nama anda sendiri dan sesuai prosedur di aplikasi.   2. Pihak pinjaman tidak pernah meminta transfer rupiah ke rekening pribadi ataupun dompet digital dengan alasan apapun.   3. Kontak resmi layanan pelanggan hanya yang tertera pada aplikasi.   4. Jangan berikan kode OTP kepada siapapun. Hati-hati Terhadap Penipuan!   "
            // Focus is requested again in onResume and onVisibleChange so the text regains it
            // whenever this page comes back into view.
            viewBinding!!.text.setFocusable(true)
            viewBinding!!.text.setFocusableInTouchMode(true)
            viewBinding!!.text.requestFocus()
        } else {
            viewBinding!!.text.visibility = View.GONE
        }
    }

    /**
     * Also the reload path after a filter toggle: it always asks for page 1 with the toggle's
     * current state.
     */
    override fun obtainData() {
        BaseApp.app().showProgress(context)
        refreshData(true)
    }

    override fun onResume() {
        super.onResume()
        if (isFragmentVisible && isLoaded && type == 2) {
            viewBinding!!.text.setFocusable(true)
            viewBinding!!.text.setFocusableInTouchMode(true)
            viewBinding!!.text.requestFocus()
        }
    }

    override fun dealBaseHandlerMsg(msg: Message) {
    }

    override fun destroy() {
    }

    override fun onVisibleChange() {
        super.onVisibleChange()
        if (isFragmentVisible && isLoaded && type == 2) {
            viewBinding!!.text.setFocusable(true)
            viewBinding!!.text.setFocusableInTouchMode(true)
            viewBinding!!.text.requestFocus()
        }
    }

    fun refreshData(isRefresh: Boolean) {
        // A refresh restarts at page 1 regardless of how many pages are loaded.
        val newPage = if (isRefresh) 1 else page + 1
        OrderControl.getOrderList(
            type,
            viewBinding!!.drawable.isSelected,
            newPage,
            object : OnOrderListCallback {
                override fun onNoNet() {
                    isFirst = false
                    if (activity != null) (activity as MainActivity).showNoNet("")
                }

                override fun onOrderList(
                    isSuccess: Boolean,
                    page: Int,
                    list: MutableList<OrderModel.EndangerDTO>?,
                    count: Int
                ) {
                    // Drops the result if the host is finishing, before any view is touched.
                    if (isFinishing) {
                        return
                    }

                    if (activity != null) (activity as MainActivity).dismissNoNet()
                    viewBinding!!.swipeToLoadView.finishLoading()
                    isFirst = false
                    // On failure the loading indicator is stopped, but the items and the stored
                    // page stay as they were.
                    if (!isSuccess) return
                    // The empty layout is used only when the server reports zero total on page 1;
                    // an empty later page keeps the list visible.
                    if (count == 0 && page == 1) {
                        viewBinding!!.swipeToLoadView.visibility = View.INVISIBLE
                        viewBinding!!.linearLayout.visibility = View.VISIBLE
                    } else {
                        viewBinding!!.swipeToLoadView.visibility = View.VISIBLE
                        viewBinding!!.linearLayout.visibility = View.INVISIBLE
                        if (page == 1) {
                            adapter.replaceItems(list)
                        } else {
                            adapter.insertItems(list)
                        }
                    }
                    // Takes the page from the callback rather than the requested one, so the next
                    // load-more follows what the server answered.
                    this@OrderListFragment.page = page
                    // Load-more is enabled only for type 3 and while fewer items are shown than
                    // the total; with a total of 25, it is on at 20 items and off at 25.
                    viewBinding!!.swipeToLoadView.setLoadMoreEnabled(
                        type == 3 && adapter.itemCount < count
                    )
                    // The warning dialog is shown once. The flag defaults to true and is cleared
                    // only when a visible type 2 page has at least one item.
                    if (isFragmentVisible && SP.getBoolean("isShowOrderWarning", true)) {
                        if (type == 2) {
                            if (adapter.itemCount > 0) {
                                SP.putBoolean("isShowOrderWarning", false)
                                ErrorTipDialog(context!!, null).showOrderWarning()
                            }
                        }
                    }
                }
            })
    }

    companion object {
        @JvmStatic
        fun onWarningClick(fragment: OrderListFragment, v: View) {
            ErrorTipDialog(fragment.context!!, null).showOrderWarning()
        }

        @JvmStatic
        fun onFilterToggleClick(fragment: OrderListFragment, v: View) {
            // Flips the filter, swaps its icon, empties the list and logs which way it was set,
            // then reloads page 1 with the new state.
            v.isSelected = !v.isSelected
            fragment.viewBinding!!.drawable.setDrawableLeft(if (v.isSelected) R.mipmap.ic_select else R.drawable.ic_unselect)
            fragment.adapter.removeAll()
            if (v.isSelected) {
                EventHelper.click("49", "4901")
            } else {
                EventHelper.click("49", "4902")
            }
            fragment.obtainData()
        }

        @JvmStatic
        fun onRefreshRequested(fragment: OrderListFragment) = fragment.refreshData(true)

        @JvmStatic
        fun onLoadMoreRequested(fragment: OrderListFragment) = fragment.refreshData(false)
    }
}
