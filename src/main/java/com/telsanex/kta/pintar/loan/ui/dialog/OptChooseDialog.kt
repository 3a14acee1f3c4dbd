/*
 * Shows options in a bottom sheet and passes the confirmed one to an optional listener. Callers
 * fill it with setData and open it with show. The index given to show picks the row to mark. -1
 * marks nothing and keeps the confirm button dimmed until a row is tapped. The adapter tracks the
 * current row, and confirming copies that row back into selectIndex.
 */
package com.telsanex.kta.pintar.loan.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.databinding.DialogOptChooseBinding
import com.telsanex.kta.pintar.loan.listener.OnOptChooseListener
import com.telsanex.kta.pintar.loan.model.OptionModel
import com.telsanex.kta.pintar.loan.ui.adapter.OptChooseAdapter
import com.library.base.adapter.OnItemListener
import com.library.base.dialog.BaseDialog
import com.library.common.utils.activity.DensityUtil

class OptChooseDialog(context: Context, listener: OnOptChooseListener?) :
    BaseDialog<DialogOptChooseBinding>(context, R.style.BottomTopDialogStyle) {

    val listener: OnOptChooseListener?

    private lateinit var adapter: OptChooseAdapter

    /**
     * Row that the adapter marks on each show. -1 stands for no selection.
     */
    private var selectIndex = -1

    init {
        this.listener = listener
    }

    override fun initData() {
    }

    /**
     * The adapter starts empty. setData and show use it and viewBinding, so they must run after
     * this, or reading the lateinit adapter throws.
     */
    override fun initView() {
        val list: java.util.ArrayList<OptionModel> = java.util.ArrayList<OptionModel>()
        adapter = OptChooseAdapter(context, list)
        viewBinding!!.recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        viewBinding!!.recyclerView.setAdapter(adapter)
    }

    override fun initEvent() {
        viewBinding!!.text1.setOnClickListener {
            dismiss()
        }
        viewBinding!!.text2.setOnClickListener { confirmClick(this, it) }
        adapter.setOnItemListener(
            object : OnItemListener {
                // A tap enables confirm and moves the adapter's marker, which confirmClick reads
                // later.
                override fun onItemClick(v: View, position: Int) {
                    viewBinding!!.text2.setEnableAlpha(true)
                    adapter.setCurrentIndex(position)
                }
            }
        )
    }

    /**
     * Leaves selectIndex as it was, so the last selection carries into the next show.
     */
    fun setData(title: String, list: java.util.ArrayList<OptionModel>): com.telsanex.kta.pintar.loan.ui.dialog.OptChooseDialog {
        viewBinding!!.text3.text = title
        adapter.replaceItems(list)
        return this
    }

    fun setData(
        title: String,
        list: java.util.ArrayList<OptionModel>,
        index: Int
    ): com.telsanex.kta.pintar.loan.ui.dialog.OptChooseDialog {
        selectIndex = index
        viewBinding!!.text3.text = title
        adapter.replaceItems(list)
        return this
    }

    override val canceledOnTouchOutside: Boolean
        get() = false
    override val dialogGravity: Int
        get() = Gravity.BOTTOM
    override val dialogHeight: Int
        get() = DensityUtil.dip2px(380f)
    override val dialogWidth: Int
        get() = DensityUtil.getScreenWidth()

    override fun setContentLayout(inflater: LayoutInflater): DialogOptChooseBinding {
        return DialogOptChooseBinding.inflate(inflater)
    }

    /**
     * For example, show(2) marks row 2 and enables confirm, while show(-1) marks nothing and dims
     * confirm.
     */
    fun show(index: Int) {
        selectIndex = index
        show()
    }

    override fun show() {
        adapter.setCurrentIndex(selectIndex)
        viewBinding!!.text2.setEnableAlpha(selectIndex != -1)
        super.show()
    }

    companion object {
        @JvmStatic
        fun confirmClick(dialog: OptChooseDialog, v: View) {
            dialog.selectIndex = dialog.adapter.getIndex()
            dialog.listener?.onOptChoose(dialog.adapter.getItem(dialog.adapter.getIndex()))
            dialog.dismiss()
        }
    }
}
