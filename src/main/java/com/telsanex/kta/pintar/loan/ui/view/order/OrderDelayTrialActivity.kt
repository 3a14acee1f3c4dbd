/*
 * Shows delay trial figures for one order and leads to payment. initByCreate reads orderId and
 * orderStatus from the intent, logs page "52" and saves the page shown before. The title bar and
 * the back key use that saved id when reporting the return. Each onResume, unless a progress
 * dialog is already showing, shows one and calls onRequestNetData. That request asks OrderControl
 * for type 2 info, is guarded by isRequesting, and fills the figures and the pay button from the
 * response.
 */
package com.telsanex.kta.pintar.loan.ui.view.order

import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import com.telsanex.kta.pintar.loan.control.OrderControl
import com.telsanex.kta.pintar.loan.control.callback.OnRepaymentOrDelayInfoCallback
import com.telsanex.kta.pintar.loan.databinding.ActivityOrderDelayTrialBinding
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.model.RepaymentOrDelayModel
import com.telsanex.kta.pintar.loan.ui.base.BaseStateActivity
import com.telsanex.kta.pintar.loan.utils.formatPrice
import com.library.base.app.BaseApp
import com.library.common.listener.OnClickListenerEx
import com.library.common.utils.TimeUtil

//试算页面
class OrderDelayTrialActivity : BaseStateActivity<ActivityOrderDelayTrialBinding>()
{
    /**
     * This is true while a request is in flight, so repeated resumes or retries do not start a
     * second one. Both callbacks reset it.
     */
    private var isRequesting = false
    /**
     * This becomes "" when the intent lacks the extra, and the request is then made with an empty
     * id.
     */
    private var orderId = ""
    private var orderStatus = ""
    /**
     * This holds "01" until initByCreate copies the tracker's last page, which after enterPage("52")
     * is the page open before this one.
     */
    private var lastPageId = "01"

    override fun initByCreate()
    {
        orderId = intent.getStringExtra("orderId") ?: ""
        orderStatus = intent.getStringExtra("orderStatus") ?: ""
        //事件
        EventHelper.enterPage("52")
        //记录上一页面ID
        lastPageId = EventHelper.lastPageId
    }

    override fun initView()
    {
    }

    override fun initEvent()
    {
        //标题栏
        viewBinding!!.titleContent.setOnTitleContentListener {
            EventHelper.click("52", "5201", orderId, orderStatus)
            // Page "50" is entered again with the orderId attached. Any other previous page is
            // entered by id alone, for example "68" gives enterPage("68").
            if (lastPageId == "50")
            {
                EventHelper.enterPage("50", orderId)
            }
            else
            {
                EventHelper.enterPage(lastPageId)
            }
            finish()
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // This mirrors the title bar handler, so both exits log click "5201" with the order
            // and status and report the same return page.
            EventHelper.click("52", "5201", orderId, orderStatus)
            if (lastPageId == "50")
            {
                EventHelper.enterPage("50", orderId)
            }
            else
            {
                EventHelper.enterPage(lastPageId)
            }
            finish()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun obtainData() {}

    override fun onRequestNetData()
    {
        if (isRequesting)
        {
            return
        }
        isRequesting = true
        OrderControl.getRepaymentOrDelayInfo(orderId, 2, object : OnRepaymentOrDelayInfoCallback
        {
            override fun onNoNet()
            {
                // The base class's no-network auto-request state starts here. The flag is cleared
                // so that its retry can call onRequestNetData again.
                startNoNetByAutoRequest()
                isRequesting = false
            }

            override fun onRepaymentOrDelayInfo(result: Boolean, model: RepaymentOrDelayModel?)
            {
                // Any response ends the no-network state. What is shown depends only on model and
                // model.lying being non-null, not on result.
                stopNoNetByAutoRequest()
                isRequesting = false
                if (model == null)
                {
                    return
                }

                val delaySequence = model.lying
                if (delaySequence == null)
                {
                    return
                }
                // The binding is checked because the response may arrive after the view is gone.
                if (viewBinding == null)
                {
                    return
                }
                viewBinding!!.run {
                    dueDate.setSizedText("Rp${model.recyclable.toString().formatPrice()}", 16, 0, 2)
                    statusValue.text = "${delaySequence.fastener}hari"//天数
                    // individuality is multiplied by 1000 before formatting as dd/MM/yyyy. For
                    // example, 1700000000 becomes 1700000000000.
                    delayAmount.text = TimeUtil.getStampToTime(delaySequence.individuality * 1000L,"dd/MM/yyyy")
                    trialLabel.text = "Rp${delaySequence.union.toString().formatPrice()}"
                    trialValue.text = "Rp${delaySequence.bless.toString().formatPrice()}"
                    statusText.text = "Rp${delaySequence.serviceFee.toString().formatPrice()}"//服务费
                    dueDateValue.text = "Rp${delaySequence.disciple.toString().formatPrice()}"
                    // A new listener is set on each response and replaces the previous one, so the
                    // pay action always uses the current orderId.
                    delayDays.setOnClickListener(object : OnClickListenerEx()
                    {
                        override fun onOverClick(v: View)
                        {
                            EventHelper.click("52", "5202", orderId, orderStatus)

                            //去支付
                            val intent = Intent(context, PaymentBankActivity::class.java)
                            intent.putExtra("orderId", orderId)
                            // paymentType 2 matches the 2 passed to getRepaymentOrDelayInfo above.
                            intent.putExtra("paymentType", 2)
                            startActivity(intent)
                        }
                    })
                }
            }
        })
    }

    override fun setContentLayout(inflater: LayoutInflater): ActivityOrderDelayTrialBinding
    {
        return ActivityOrderDelayTrialBinding.inflate(inflater)
    }

    override fun destroy()
    {
    }

    override fun onResume()
    {
        super.onResume()
        // The data is requested only when no progress dialog is showing, so a resume while one is
        // open neither stacks a second dialog nor sends another request.
        if(!BaseApp.app().isShowingProgress())
        {
            //展示进度框
            BaseApp.app().showProgressByResume(context)
            //请求数据
            onRequestNetData()
        }
    }
}
