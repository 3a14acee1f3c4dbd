/*
 * Shows a list of banks, lets the user pick one, and returns the chosen bank's name and code to
 * the caller as an activity result. initByCreate reads the mode before initView builds the list
 * and adapter. initEvent uses the adapter, so initView must run first or the lateinit access
 * throws. The static helpers take the activity as an argument and read its adapter and bindings.
 */
package com.telsanex.kta.pintar.loan.ui.view.mine

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.databinding.ActivityBankBinding
import com.telsanex.kta.pintar.loan.helper.ControlHelper
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.model.BankModel
import com.telsanex.kta.pintar.loan.ui.adapter.BankAdapter
import com.telsanex.kta.pintar.loan.ui.base.BaseStateActivity
import com.library.base.adapter.OnItemListener
import com.library.common.utils.activity.DensityUtil
import unnamed.BankTitleContentListener
import unnamed.ClickRouter
import unnamed.DispatchRunnable4
import unnamed.ListUtils

class BankActivity : BaseStateActivity<ActivityBankBinding>() {

    private lateinit var bankAdapter: BankAdapter
    /**
     * Mode 0 is also the default when the extra is missing, and it hides banks the user already
     * has. Any other value shows the full list.
     */
    private var mode = 0


    override fun destroy() {
        // On destroy, reports entering the page held in EventHelper.lastPageId. This screen's own
        // page "23" is entered in initByCreate.
        EventHelper.enterPage(EventHelper.lastPageId)
    }

    override fun initByCreate() {
        mode = intent.getIntExtra("mode", 0)
        EventHelper.enterPage("23")
    }

    override fun initEvent() {
        viewBinding!!.titleContentLayout.setOnTitleContentListener(BankTitleContentListener(this, 2))

        viewBinding!!.hintText.setOnClickListener(ClickRouter(this, 10))

        // Tapping a row switches the next-step button to its active colour and stores the row
        // index, which handleBankSelected reads later.
        bankAdapter.setOnItemListener(object : OnItemListener {
            override fun onItemClick(v: View, position: Int) {

                //设置下一步样式正常
                val radius = DensityUtil.dip2px(16f)
                val bg = getResourceColor(R.color.s1A6CF7)
                viewBinding!!.hintText.setRoundBackground(radius.toFloat(), bg)

                //设置选中位置
                bankAdapter.setCurrentIndex(position)
            }
        })

    }

    override fun initView() {
        // Copies the shared list so that the removals below leave ControlHelper's list untouched.
        // A null shared list becomes an empty one.
        val bankList = ArrayList<BankModel>(ControlHelper.instance.mBankList ?: ArrayList())

        if (mode == 0) {
            val myBankList = ControlHelper.instance.mMyBankList
            if (ListUtils.isNotEmpty(myBankList)) {
                val removeBankList = ArrayList<BankModel>()

                for (bankBean in bankList) {
                    if (myBankList != null) {
                        for (myBankData in myBankList) {
                            // A bank is hidden only when both its code and its name match an owned
                            // entry. For example, with banks A and B and one owned entry matching
                            // A on both fields, only B stays.
                            if (myBankData.libertarian == bankBean.bankCode && myBankData.transparent == bankBean.bankName) {
                                removeBankList.add(bankBean)
                            }
                        }
                    }

                    // sizes are read but not used
                    if (myBankList != null) {
                        removeBankList.size
                        myBankList.size
                    }
                }

                // Removal happens after the loop because removing from bankList while iterating it
                // would throw ConcurrentModificationException.
                for (bankBean in removeBankList) {
                    bankList.remove(bankBean)
                }
            }
        }

        bankAdapter = BankAdapter(context, bankList)
        viewBinding!!.bankList.layoutManager = LinearLayoutManager(context)
        viewBinding!!.bankList.adapter = bankAdapter


        //设置下一步样式
        val radius = DensityUtil.dip2px(16f)
        val bg = getResourceColor(R.color.s1575fE)
        viewBinding!!.hintText.setRoundBackground(radius.toFloat(), bg)

        // Posting to rootLayout runs the runnable after layout, so the view heights it may read
        // are already measured.
        viewBinding!!.rootLayout.post(DispatchRunnable4(6, this, bankList))
    }

    override fun obtainData() {

    }

    override fun onRequestNetData() {
    }

    /**
     * Finishes without setting a result, so the caller receives RESULT_CANCELED.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventHelper.click("23", "2301")
            finish()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun setContentLayout(inflater: LayoutInflater): ActivityBankBinding {
        return ActivityBankBinding.inflate(inflater)
    }


    companion object {

        @JvmStatic
        fun handleBackClick(activity: BankActivity) {
            EventHelper.click("23", "2301")
            activity.finish()
        }

        @JvmStatic
        fun handleBankSelected(activity: BankActivity, v: View) {
            val position = activity.bankAdapter.getIndex()
            // An index of -1 means no row has been tapped yet, so the button does nothing.
            if (position == -1) {
                return
            }

            val bankBean = activity.bankAdapter.getItem(position) as BankModel
            val intent = Intent()
            // The caller reads the name from "bank" and the code from "code".
            intent.putExtra("bank", bankBean.bankName)
            intent.putExtra("code", bankBean.bankCode)
            activity.setResult(Activity.RESULT_OK, intent)

            EventHelper.click("23", "2302", bankBean.bankCode)
            activity.finish()
        }

        @JvmStatic
        fun adjustListHeight(activity: BankActivity, bankList: ArrayList<*>) {
            // The posted call can arrive after the activity has started finishing. In that case it
            // stops early.
            if (activity.isFinishing) {
                return
            }
            // Rows are 53dp each. With root 2000px, title 150px and density 3 (95dp = 285px), the
            // limit is 1565px. Ten rows take 1590px, so the list is capped at 1565px. Nine rows
            // take 1431px, so the height is left unchanged.
            val maxHeight = activity.viewBinding!!.rootLayout.height - activity.viewBinding!!.titleContentLayout.height - DensityUtil.dip2px(95f)
            val resultHeight = DensityUtil.dip2px(53f) * bankList.size
            if (resultHeight >= maxHeight) {
                val layoutParams = activity.viewBinding!!.bankList.layoutParams
                layoutParams.height = maxHeight
                activity.viewBinding!!.bankList.layoutParams = layoutParams
            }
        }

    }
}
