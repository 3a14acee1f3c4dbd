/*
 * Presents a bottom sheet for picking an address in four levels, loading each level's options from
 * ControlHelper with the previous level's id as parent. Clicking an item stores its id and name at
 * the current level, reveals that level's tab and requests the next list; clicking an earlier tab
 * clears every later level and reloads. selectIds and selectNames hold the working picks, while
 * the old* fields keep the last confirmed state, which show() copies back so a reopened dialog
 * resumes from it. Failed loads are retried through mHandler while the dialog is showing.
 */
package com.telsanex.kta.pintar.loan.ui.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.databinding.DialogAddressChooseBinding
import com.telsanex.kta.pintar.loan.helper.ControlHelper
import com.telsanex.kta.pintar.loan.listener.OnAddressChooseListener
import com.telsanex.kta.pintar.loan.model.OptionModel
import com.telsanex.kta.pintar.loan.ui.adapter.OptChooseAdapter
import com.library.base.adapter.OnItemListener
import com.library.base.dialog.BaseDialog
import com.library.common.utils.activity.DensityUtil
import com.library.view.MyTextView

class AddressChooseDialog(context: Context, val listener: OnAddressChooseListener?) : BaseDialog<DialogAddressChooseBinding>(context, R.style.BottomTopDialogStyle) {

    /**
     * Level whose list is shown, 0 to 3; it is -1 only briefly during a reset click so request()
     * asks with parent 0.
     */
    private var currentPage: Int = 0
    private val selectIds = arrayOf(0, 0, 0, 0)
    private val selectNames = arrayOf("", "", "", "")

    /**
     * Adapter position of the last clicked item; it is saved on confirm so the final-level
     * highlight can be restored.
     */
    private var currentPos = -1

    /**
     * Confirmed copy of the working state, written only by onConfirmClick and read by show().
     */
    private var oldPage: Int = 0
    private val oldIds = arrayOf(0, 0, 0, 0)
    private val oldNames = arrayOf("", "", "", "")
    private var oldPos: Int = -1

    private lateinit var layouts: Array<FrameLayout>
    private lateinit var texts: Array<MyTextView>
    private lateinit var views: Array<View>
    private lateinit var adapter: OptChooseAdapter

    override val dialogHeight: Int
        get() = DensityUtil.dip2px(380f)

    override val dialogGravity: Int
        get() = Gravity.BOTTOM

    override fun initData() {
    }

    /**
     * 设置内容视图
     *
     * @param inflater inflater
     */
    override fun setContentLayout(inflater: LayoutInflater): DialogAddressChooseBinding {
        return DialogAddressChooseBinding.inflate(inflater)
    }

    override fun initView() {
        adapter = OptChooseAdapter(context, arrayListOf())
        viewBinding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding!!.recyclerView.adapter = adapter

        // Index i of layouts, texts and views matches level i of selectIds and selectNames.
        layouts = arrayOf(viewBinding!!.layout, viewBinding!!.layout2, viewBinding!!.layout3, viewBinding!!.layout4)
        texts = arrayOf(viewBinding!!.text, viewBinding!!.text2, viewBinding!!.text3, viewBinding!!.text4)
        // 最后一级后面没有箭头，用空View占位
        views = arrayOf(viewBinding!!.view2, viewBinding!!.view3, viewBinding!!.view4, View(context))
    }

    override val dialogWidth: Int
        get() = DensityUtil.getScreenWidth()

    override val canceledOnTouchOutside: Boolean get() = false

    override fun initEvent() {
        viewBinding!!.tabLayout.setOnClickListener { } // 加载中拦截点击，避免穿透
        //层级选择
        viewBinding!!.firstTabImageView.setOnClickListener { onResetClick(this, it) }
        // request() runs before resetCurrentIndex so it still reads selectIds[0] as parent,
        // reloading level 2 under the kept level-1 pick.
        viewBinding!!.secondTabImageView.setOnClickListener {
            currentPage = 0
            request()
            resetCurrentIndex(1)
        }
        viewBinding!!.thirdTabImageView.setOnClickListener {
            currentPage = 1
            request()
            resetCurrentIndex(2)
        }
        viewBinding!!.fourthTabImageView.setOnClickListener { onLastTabClick(this, it) }
        //地址选择返回数据
        adapter.setOnItemListener(object : OnItemListener {
            // Example: on level 1 an item with id 35 is picked, so selectIds[1] = 35, tab 2
            // appears, request() loads level 3 under parent 35 and currentPage becomes 2.
            override fun onItemClick(v: View, position: Int) {
                if (currentPage == 3)
                    adapter.setCurrentIndex(position)
                viewBinding!!.tvConfirm.setEnableAlpha(currentPage == 3)
                currentPos = position
                val item = adapter.getItem(position)
                selectIds[currentPage] = item.id
                selectNames[currentPage] = item.name
                layouts[currentPage].visibility = View.VISIBLE
                views[currentPage].visibility = View.VISIBLE
                texts[currentPage].text = item.name
                mHandler.postDelayed({ scrollToEnd() }, 140)
                request()
                // On the last level the page stays 3, so request() reloads the same level-4 list
                // under selectIds[2] and the highlight moves.
                if (++currentPage >= 3) {
                    currentPage = 3
                }
            }
        })
        viewBinding!!.tvCancel.setOnClickListener { dismiss() }
        viewBinding!!.tvConfirm.setOnClickListener { onConfirmClick(this, it) }
    }

    override fun show() {
        // Discards unconfirmed picks from the previous opening by restoring the confirmed ones.
        selectIds[0] = oldIds[0]
        selectIds[1] = oldIds[1]
        selectIds[2] = oldIds[2]
        selectIds[3] = oldIds[3]
        selectNames[0] = oldNames[0]
        selectNames[1] = oldNames[1]
        selectNames[2] = oldNames[2]
        selectNames[3] = oldNames[3]
        // Before a full confirm this clears every level from oldPage on; the first opening has
        // oldPage 0, so all levels clear and the top list loads.
        if (oldPage != 3) {
            resetCurrentIndex(oldPage)
        } else {
            // Index 4 keeps all four tabs visible and clears nothing; currentPage is then set back
            // to 3 and confirm re-enabled, since the reset disabled it.
            resetCurrentIndex(4)
            adapter.setCurrentIndex(oldPos)
            currentPage = oldPage
            viewBinding!!.tvConfirm.setEnableAlpha(true)
        }
        request()
        super.show()
    }

    fun scrollToEnd() {
        viewBinding!!.scrollView.fullScroll(View.FOCUS_RIGHT)
    }

    /**
     * Shows the loading layer and hides the list until addressCallback delivers the new options.
     */
    private fun request() {
        viewBinding!!.tabLayout.visibility = View.VISIBLE
        viewBinding!!.recyclerView.visibility = View.INVISIBLE
        // 以上一级选中的id作为父id，第一级为0
        ControlHelper.instance.getAddressList(if (currentPage == -1) 0 else (if (currentPage >= 3) selectIds[2] else selectIds[currentPage]),
            addressCallback)
    }

    /**
     * Every message triggers a reload while the dialog is showing. Runnables from postDelayed run
     * on their own and never reach this callback.
     */
    private val mHandler = Handler(Looper.getMainLooper()) {
        if (isShowing) {
            request()
        }
        false
    }

    private val addressCallback = object : ControlHelper.OnAddressCallback {
        override fun onAddress(list: ArrayList<OptionModel>) {
            viewBinding!!.tabLayout.visibility = View.GONE
            viewBinding!!.recyclerView.visibility = View.VISIBLE
            adapter.replaceItems(list)
            // While confirm is disabled, each new level starts at its top; after a final pick the
            // list keeps its scroll position.
            if (!viewBinding!!.tvConfirm.isEnabled) {
                viewBinding!!.recyclerView.scrollToPosition(0)
            }
        }

        override fun onNoNet() {
            // Retries every 2000 ms until a list arrives or the dialog is dismissed.
            mHandler.sendEmptyMessageDelayed(1, 2000)
        }
    }

    /**
     * Clears ids, names and tabs for every level at or after index, keeps earlier tabs visible,
     * drops the highlight and disables confirm.
     */
    private fun resetCurrentIndex(index: Int) {
        adapter.setCurrentIndex(-1)
        currentPage = index
        viewBinding!!.tvConfirm.setEnableAlpha(false)
        for (i in 0..3) {
            if (i >= index) {
                selectIds[i] = 0
                selectNames[i] = ""
                layouts[i].visibility = View.GONE
                views[i].visibility = View.GONE
            } else {
                layouts[i].visibility = View.VISIBLE
                views[i].visibility = View.VISIBLE
            }
        }
        // Posted with a delay so the scroll runs after the click handling, once the tab visibility
        // has changed.
        mHandler.postDelayed({ scrollToEnd() }, 140)
    }

    companion object {
        @JvmStatic
        fun onResetClick(dialog: AddressChooseDialog, v: View) {
            // -1 makes request() ask with parent 0, the top level, before the reset sets the page
            // to 0.
            dialog.currentPage = -1
            dialog.request()
            dialog.resetCurrentIndex(0)
        }

        @JvmStatic
        fun onLastTabClick(dialog: AddressChooseDialog, v: View) {
            // No reload here: only the level-4 pick is cleared and confirm disabled, so the
            // current list stays.
            dialog.currentPage = 3
            dialog.resetCurrentIndex(3)
        }

        @JvmStatic
        fun onConfirmClick(dialog: AddressChooseDialog, v: View) {
            with(dialog) {
                // Copies the working picks into the confirmed fields, so the next show() restores
                // exactly this choice.
                dismiss()
                oldPos = currentPos
                oldPage = currentPage
                oldIds[0] = selectIds[0]
                oldIds[1] = selectIds[1]
                oldIds[2] = selectIds[2]
                oldIds[3] = selectIds[3]
                oldNames[0] = selectNames[0]
                oldNames[1] = selectNames[1]
                oldNames[2] = selectNames[2]
                oldNames[3] = selectNames[3]
                // The label joins the four names with single spaces; the working arrays themselves
                // are passed along with it.
                listener?.onOptChoose("${selectNames[0]} ${selectNames[1]} ${selectNames[2]} ${selectNames[3]}", selectIds, selectNames)
            }
        }
    }
}
