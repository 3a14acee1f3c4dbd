/*
 * Shows the banks that can take a repayment or delay payment for an order, lets the user pick one,
 * and then requests a virtual account code for that bank before opening PaymentActivity. The first
 * call to onRequestNetData, made while requestList is empty, loads the repayment info, shows the
 * amount and fills the adapter once the list has been sized. A confirm click puts "firstCreate"
 * into requestList and calls onRequestNetData again. That path tries the chosen bank twice, and if
 * both fail it tests every other bank through loopCreateVACode and checkLoop. The companion
 * helpers do the posted layout work and the leave handling, and they read the activity's private
 * fields directly.
 */
package com.telsanex.kta.pintar.loan.ui.view.order

import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.control.OrderControl
import com.telsanex.kta.pintar.loan.control.callback.OnCreateVACodeCallback
import com.telsanex.kta.pintar.loan.control.callback.OnRepaymentOrDelayInfoCallback
import com.telsanex.kta.pintar.loan.databinding.ActivityPaymentBankBinding
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.model.RepaymentOrDelayModel
import com.telsanex.kta.pintar.loan.model.VACodeModel
import com.telsanex.kta.pintar.loan.ui.adapter.PaymentBankAdapter
import com.telsanex.kta.pintar.loan.ui.base.BaseStateActivity
import com.telsanex.kta.pintar.loan.ui.dialog.ErrorTipDialog
import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout
import com.telsanex.kta.pintar.loan.utils.formatPrice
import com.library.base.adapter.OnItemListener
import com.library.base.app.BaseApp
import com.library.common.listener.OnClickListenerEx
import com.library.common.utils.activity.DensityUtil
import unnamed.TaskRunnable2

class PaymentBankActivity : BaseStateActivity<ActivityPaymentBankBinding>() {
    private lateinit var adapter: PaymentBankAdapter
    /**
     * Stops a second info request from starting while one is running. Both info callbacks clear
     * it, and the create path never reads it.
     */
    private var isRequesting = false

    /**
     * Height of emptyText measured after the first layout, zero until then. runCheckLoopPost
     * subtracts it from the list height when the tip is shown again.
     */
    private var tipHeight = 0

    private var orderId = ""
    /**
     * Falls back to 1 when the intent has no extra. It is passed to every request and every event.
     */
    private var paymentType = 1
    /**
     * Page id read from EventHelper when this page opens. Every way of leaving reports it as
     * entered again, and "50" also carries the orderId.
     */
    private var lastPageId = "01"
    /**
     * When empty, onRequestNetData loads the bank info. When its first entry is "firstCreate", it
     * creates a code for the selected bank. Only the confirm click clears and refills it, so every
     * later call takes the create path.
     */
    private val requestList = ArrayList<String>()

    companion object {
        @JvmStatic
        fun runInitViewTipHeight(context: PaymentBankActivity?) {
            // Reads the height before hiding the view, so this must run after layout. The !!
            // throws if the activity or its binding is null.
            context!!.tipHeight = context.viewBinding!!.emptyText.height
            context.viewBinding!!.emptyText.visibility = View.GONE
        }

        @JvmStatic
        fun runInitEventBack(activity: PaymentBankActivity) {
            // Sends the same event and page report as the hardware back key in onKeyUp, so both
            // ways out are logged alike.
            EventHelper.click("53", "5302", activity.orderId, activity.paymentType.toString())

            if (activity.lastPageId == "50") {
                EventHelper.enterPage("50", activity.orderId)
            } else {
                EventHelper.enterPage(activity.lastPageId)
            }
            activity.finish()
        }

        @JvmStatic
        fun runRepaymentInfoPost(context: PaymentBankActivity, binding: ActivityPaymentBankBinding, list: List<RepaymentOrDelayModel.FlounderDTO>?) {
            if(context.isFinishing){
                return
            }
            // Room left for the list, in pixels. Example: root 1600, footer bottom 700, and 80dp
            // at density 2 is 160, which leaves 740. Eight 50dp rows (100px each) need 800, so the
            // list is fixed at 740 and scrolls. Seven rows (700) make it wrap.
            val maxHeight = binding.rootLayout.height - binding.footerText.bottom - DensityUtil.dip2px(80f)
            // A null list counts as zero rows, so the list wraps, and null is still passed to
            // replaceItems.
            val size = list?.size?:0
            if(DensityUtil.dip2px(50f) * size > maxHeight){
                val layoutParams = binding.bankList.layoutParams
                layoutParams.height = maxHeight
                binding.bankList.layoutParams = layoutParams
            }else{
                val layoutParams = binding.bankList.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.bankList.layoutParams = layoutParams
            }
            context.adapter.replaceItems(list)
        }

        @JvmStatic
        fun runCheckLoopPost(context: PaymentBankActivity, binding: ActivityPaymentBankBinding, newList: ArrayList<RepaymentOrDelayModel.FlounderDTO>) {
            if(context.isFinishing){
                return
            }
            // Same sizing as runRepaymentInfoPost, but it also keeps room for the tip, which is
            // made visible below.
            val maxHeight = binding.rootLayout.height - binding.footerText.bottom - DensityUtil.dip2px(80f) - context.tipHeight
            if(DensityUtil.dip2px(50f) * newList.size > maxHeight){
                val layoutParams = binding.bankList.layoutParams
                layoutParams.height = maxHeight
                binding.bankList.layoutParams = layoutParams
            }else{
                val layoutParams = binding.bankList.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.bankList.layoutParams = layoutParams
            }
            binding.emptyText.visibility = View.VISIBLE
            context.adapter.replaceItems(newList)
            // -1 clears the selection, so the confirm click does nothing until a bank is picked
            // again.
            context.adapter.setCurrentIndex(-1)

            // The grey background marks the confirm text as inactive. onItemClick switches it to
            // color_primary.
            val bgColor = context.getResourceColor(R.color.color_646669)
            binding.titleText.setRoundBackground(DensityUtil.dip2px(16f).toFloat(), bgColor)
        }

        @JvmStatic
        fun runCheckLoopClick(context: PaymentBankActivity, it: View) {
            // Sends the event under page "54", the page of the no-usable-bank dialog, then leaves
            // the way the back button does.
            EventHelper.click("54", "5401", context.orderId,context.paymentType.toString())

            if(context.lastPageId == "50"){
                EventHelper.enterPage("50", context.orderId)
            }else{
                EventHelper.enterPage(context.lastPageId)
            }
            context.finish()
        }
    }

    override fun initByCreate() {
        paymentType = intent.getIntExtra("paymentType", 1)
        orderId = intent.getStringExtra("orderId")?: ""
        adapter = PaymentBankAdapter(context)
        
        EventHelper.enterPage("53")
        lastPageId = EventHelper.lastPageId
    }

    override fun initEvent() {
        // The title bar's back button runs the same leave sequence as the back key.
        viewBinding!!.titleContent.setOnTitleContentListener(TitleContentLayout.OnBackListener { runInitEventBack(this) })

        adapter.setOnItemListener(object : OnItemListener {
            override fun onItemClick(v: View, position: Int) {
                EventHelper.click("53", "5301", orderId,paymentType.toString())

                val bgColor = getResourceColor(R.color.color_primary)
                viewBinding!!.titleText.setRoundBackground(DensityUtil.dip2px(16f).toFloat(), bgColor)
                // The stored index is what the confirm click checks and what the create path reads
                // its bank from.
                adapter.setCurrentIndex(position)
            }
        })
        viewBinding!!.titleText.setOnClickListener(object : OnClickListenerEx(){
            override fun onOverClick(v: View) {
                // -1 means no bank is chosen, either at start or after a reset, so the click is
                // ignored.
                if (adapter.index == -1) {
                    return
                }
                EventHelper.click("53", "5303", orderId, paymentType.toString())
                BaseApp.app().showProgress(this@PaymentBankActivity.context)

                // Switches onRequestNetData to the create path for this click.
                requestList.clear()
                requestList.add("firstCreate")

                onRequestNetData()
            }
        })
    }

    override fun initView() {
        viewBinding!!.bankList.layoutManager = LinearLayoutManager(context)
        viewBinding!!.bankList.adapter = adapter

        val bgColor = getResourceColor(R.color.color_646669)
        viewBinding!!.titleText.setRoundBackground(DensityUtil.dip2px(16f).toFloat(), bgColor)

        // Measure the tip once laid out, then hide it until the list is shown again
        viewBinding!!.emptyText.post(TaskRunnable2(this, 7))
    }

    override fun obtainData() {
        BaseApp.app().showProgress(context)
        onRequestNetData()
    }

    override fun destroy() {
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Handles back on key up: it reports the event, finishes, and returns true so the base
        // class does not also handle the key.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            EventHelper.click("53", "5302", orderId,paymentType.toString())

            if(lastPageId == "50"){
                EventHelper.enterPage("50", orderId)
            }else{
                EventHelper.enterPage(lastPageId)
            }
            finish()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun setContentLayout(inflater: LayoutInflater): ActivityPaymentBankBinding {
        return ActivityPaymentBankBinding.inflate(inflater)
    }

    override fun onRequestNetData() {
        if(requestList.isEmpty()){
            // Skips the load while one is running or once items are shown, so repeated calls do
            // not reload the list.
            if(isRequesting || adapter.itemCount > 0){
                return
            }
            isRequesting = true
            OrderControl.getRepaymentOrDelayInfo(orderId, paymentType, object : OnRepaymentOrDelayInfoCallback{
                override fun onNoNet() {
                    startNoNetByAutoRequest()
                    isRequesting = false
                }

                override fun onRepaymentOrDelayInfo(
                    isSuccess: Boolean,
                    model: RepaymentOrDelayModel?
                ) {
                    stopNoNetByAutoRequest()
                    isRequesting = false
                    // A null model ends here, after the flag has already been cleared.
                    model?:return
                    val list = model.flounder
                    // Skips the update once the binding is gone.
                    if(viewBinding == null){
                        return
                    }
                    val binding = viewBinding!!
                    // Shows the amount as "Rp" followed by the formatted recyclable value.
                    binding.subtitleText.setSizedText(StringBuilder()
                        .append("Rp").append(model.recyclable.toString().formatPrice()).toString(),16, 0, 2)
                    // Posted so that the heights used for sizing are read after layout.
                    binding.bankList.post {
                        runRepaymentInfoPost(this@PaymentBankActivity, binding, list)
                    }
                }
            })
            return
        }else if(requestList.get(0) == "firstCreate"){
            // Not -1 here, because the confirm click returns early without a selection.
            val index = adapter.index
            val item = adapter.getItem(index) as RepaymentOrDelayModel.FlounderDTO
            OrderControl.createVACode(orderId, paymentType, item.libertarian, object : OnCreateVACodeCallback{
                override fun onCreateVACode(isSuccess: Boolean, model: VACodeModel?) {
                    if(isSuccess){
                        stopNoNetByAutoRequest()
                        val intent = Intent(context, PaymentActivity::class.java)
                        intent.putExtra("model", model)
                        intent.putExtra("paymentType", paymentType)
                        intent.putExtra("orderId", orderId)
                        startActivity(intent)
                    }else{
                        // The same bank is tried a second time before any other bank is tested.
                        OrderControl.createVACode(orderId, paymentType, item.libertarian, object : OnCreateVACodeCallback{
                            override fun onCreateVACode(isSuccess: Boolean, model: VACodeModel?) {
                                if(isSuccess){
                                    stopNoNetByAutoRequest()
                                    val intent = Intent(context, PaymentActivity::class.java)
                                    intent.putExtra("model", model)
                                    intent.putExtra("paymentType", paymentType)
                                    intent.putExtra("orderId", orderId)
                                    startActivity(intent)
                                }else{
                                    // Copies the adapter list without the bank that failed.
                                    // Example: banks A, B, C with B selected (index 1) leave [A,
                                    // C] to test.
                                    val tempList = ArrayList(adapter.getList())
                                    tempList.removeAt(index)
                                    loopCreateVACode(tempList)
                                }
                            }

                            override fun onNoNet() {
                                // A missing network on the retry only starts the no-network
                                // handling, and the dropped-bank check is skipped.
                                startNoNetByAutoRequest()
                            }
                        })
                    }
                }

                override fun onNoNet() {
                    startNoNetByAutoRequest()
                }

            })
        }
    }

    override fun isCheckNetByResume(): Boolean {
        return true
    }

    // Requests a VA code for every remaining bank and drops the ones that fail
    private fun loopCreateVACode(newList: ArrayList<RepaymentOrDelayModel.FlounderDTO>){
        // One flag per bank, true while its request is pending. The positions match newList as it
        // stood before any removal.
        val requesting = ArrayList<Boolean>(newList.size)
        newList.forEachIndexed { index, item ->
            requesting.add(true)
            OrderControl.createVACode(orderId, paymentType, item.libertarian, object : OnCreateVACodeCallback{
                override fun onCreateVACode(isSuccess: Boolean, model: VACodeModel?) {
                    // Each callback captured its own index and removes its bank by item, not by
                    // position. Because of that, the flags still line up after earlier removals.
                    requesting[index] = false
                    if(!isSuccess){
                        newList.remove(item)
                    }
                    checkLoop(requesting, newList)
                }

                override fun onNoNet() {
                    requesting[index] = false
                    // A missing network counts as a failure, so the bank is dropped from the list.
                    newList.remove(item)
                    checkLoop(requesting, newList)
                }
            })
        }
        // Runs once more after all requests have started. With an empty list there are no flags,
        // so this goes straight to the dialog.
        checkLoop(requesting, newList)
    }

    // Once no request is pending, shows the usable banks or the "none usable" dialog
    private fun checkLoop(requesting: ArrayList<Boolean>, newList: ArrayList<RepaymentOrDelayModel.FlounderDTO>){
        // The work is over only when no flag is still true.
        var isOver = true
        requesting.forEach {
            if(it) isOver = false
        }
        if(isOver){
            stopNoNetByAutoRequest()

            val binding = viewBinding!!
            if(newList.size > 0){
                binding.bankList.post {
                    // Posted so the list is sized after layout, and the working banks then replace
                    // the adapter contents.
                    runCheckLoopPost(this, binding, newList)
                }
            }else{
                // Shrinks the list to 16dp and clears the selection and items before the dialog
                // opens.
                val layoutParams = binding.bankList.layoutParams
                layoutParams.height = DensityUtil.dip2px(16f)
                binding.bankList.layoutParams = layoutParams
                adapter.setCurrentIndex(-1)

                val bgColor = getResourceColor(R.color.color_646669)
                binding.titleText.setRoundBackground(DensityUtil.dip2px(16f).toFloat(), bgColor)
                adapter.removeAll()

                EventHelper.enterPage("54")
                EventHelper.allPayNoUse("54", orderId,paymentType.toString())

                // The dialog cannot be cancelled, so its button, which runs runCheckLoopClick and
                // finishes the activity, is the only way out.
                ErrorTipDialog(context, { view -> runCheckLoopClick(this, view) }).setCanCancel(false).showAllPayNoUse()
            }
        }
    }
}
