/*
 * Shows the user's bank cards in a list and lets them add a card on a second page in the same
 * screen, switching between the two with animations. Loading runs through onRequestNetData. With
 * requestList empty it fetches bank info into the adapter; with "bindBank" queued it saves the
 * form and, on success, switches back to the list and reloads. changePage runs the animated
 * switch, and finishEx decides whether back returns to the list or opens MainActivity. The picked
 * bank comes back through bankLauncher into handleBankResult, and handleResult moves the add
 * button once the list is tall.
 */
package com.telsanex.kta.pintar.loan.ui.view.mine

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.control.ApplyControl
import com.telsanex.kta.pintar.loan.control.callback.OnApplyInfoCallback
import com.telsanex.kta.pintar.loan.control.callback.OnRequestStringCallback
import com.telsanex.kta.pintar.loan.databinding.ActivityMyBankBinding
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.listener.OnApplyInfoBankListener
import com.telsanex.kta.pintar.loan.model.ApplyOptionModel
import com.telsanex.kta.pintar.loan.model.BankModel
import com.telsanex.kta.pintar.loan.model.MyBankModel
import com.telsanex.kta.pintar.loan.model.MyBasicsModel
import com.telsanex.kta.pintar.loan.model.OptionModel
import com.telsanex.kta.pintar.loan.ui.adapter.MyBankAdapter
import com.telsanex.kta.pintar.loan.ui.base.BaseStateActivity
import com.telsanex.kta.pintar.loan.ui.view.MainActivity
import com.telsanex.kta.pintar.loan.utils.AnimUtil
import com.library.base.app.BaseApp
import com.library.common.listener.OnClickListenerEx
import com.library.common.utils.activity.DensityUtil
import com.library.common.utils.activity.KeyboardVisUtil
import com.library.common.utils.anim.AnimatorEndListener
import com.library.view.MyTextView
import java.util.ArrayList

class MyBankActivity : BaseStateActivity<ActivityMyBankBinding>() {

    /**
     * Only changePage writes this, and it only picks the title; finishEx tests bindBankView
     * visibility instead.
     */
    private var currentPage = 0 // 0 my bank; 1 bind bank

    /**
     * Registered while the activity is constructed, as the activity-result API requires. Each
     * result goes to handleBankResult with this activity.
     */
    private val bankLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleBankResult(this, it) }

    /**
     * Holds the pending request name. When empty, the next onRequestNetData loads the card list,
     * and onResume only auto-loads while it is empty.
     */
    private val requestList = ArrayList<String>()

    /**
     * Assigned in initView; onBankInfo and handleResult both use it, so it must exist before any
     * load finishes.
     */
    lateinit var adapter: MyBankAdapter

    override fun obtainData() {
    }

    override fun setContentLayout(inflater: LayoutInflater): ActivityMyBankBinding {
        return ActivityMyBankBinding.inflate(inflater)
    }

    override fun initByCreate() {
        EventHelper.enterPage("64")
    }

    override fun initEvent() {
        // 标题监听
        viewBinding!!.titleContent.setOnTitleContentListener { finishEx() }

        // 添加银行卡
        viewBinding!!.addBankBtn.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                EventHelper.click("64", "6402")

                EventHelper.enterPage("22")
                changePage(1)
            }
        })

        // 绑定银行卡
        viewBinding!!.bindBankView.setOnApplyInfoBankListener(object : OnApplyInfoBankListener {
            override fun onSelectBankName() {
                // Opens BankActivity with mode 1; the chosen bank returns through bankLauncher.
                bankLauncher.launch(Intent(context, BankActivity::class.java).apply {
                    putExtra("mode", 1)
                })
            }

            override fun onSubmit() {
                // A null form result stops here, before any event, progress dialog or request.
                // onRequestNetData reads the form again when it runs the queued save.
                viewBinding!!.bindBankView.getSubmitInfo(true) ?: return

                EventHelper.click("22", "2204")

                BaseApp.app().showProgress(context)

                // Clearing first leaves only "bindBank" queued, so onRequestNetData takes its save
                // branch.
                requestList.clear()
                requestList.add("bindBank")
                onRequestNetData()
            }
        })
    }

    override fun initView() {
        KeyboardVisUtil.assistActivity(this)

        viewBinding!!.bindBankView.getChildAt(0).setPadding(0, DensityUtil.dip2px(15f), 0, 0)

        // Starts empty; every successful load replaces its items in onBankInfo.
        adapter = MyBankAdapter(context, ArrayList())
        viewBinding!!.listView.layoutManager = LinearLayoutManager(context)
        viewBinding!!.listView.adapter = adapter

        // 银行卡列表头部View（我的）
        adapter.addHeaderView {
            val tv = MyTextView(context)
            tv.setText(getResourceString(R.string.my))
            // 0xE6191F39 is beyond Int range, so Kotlin types it as Long; toInt wraps it to the
            // signed ARGB int that setTextColor takes.
            tv.setTextColor(0xE6191F39.toInt())
            tv.setTextSize(16f)
            // A minimum width of the full screen lets the centered text span the whole header row.
            tv.setMinWidth(DensityUtil.getScreenWidth())
            tv.setGravity(Gravity.CENTER)
            tv.setPadding(0, DensityUtil.dip2px(15f), 0, DensityUtil.dip2px(15f))
            tv
        }
    }

    override fun onRequestNetData() {
        if (requestList.isEmpty()) { // 获取数据
            ApplyControl.getBankInfo(true, object : OnApplyInfoCallback {
                override fun onNoNet() = startNoNetByAutoRequest()

                override fun onBankInfo(name: String, myBankList: MutableList<MyBankModel>, bankList: MutableList<BankModel>) {
                    stopNoNetByAutoRequest()

                    // The tag stays null until handleResult pins the button and sets it to "1", so
                    // the move and footer happen at most once. The post runs the check after
                    // layout, when root and title heights are measured.
                    if (viewBinding!!.addBankBtn.tag == null) {
                        viewBinding!!.root.post { handleResult(this@MyBankActivity, myBankList) }
                    }

                    adapter.replaceItems(myBankList)
                    viewBinding!!.bindBankView.setUserName(name)
                }

                override fun onAuthInfo(faceUrl: String?, ocrUrl: String?, name: String?, number: String?, religion: ApplyOptionModel?, education: ApplyOptionModel?, marriage: ApplyOptionModel?) {}
                override fun onBasicsInfo(myBasicsModel: MyBasicsModel, reasonModel: ApplyOptionModel?, jobModel: ApplyOptionModel?) {}
                override fun onContactInfo(
                    contactNumber: Int,
                    isManualEdit: Boolean,
                    names: Array<String?>,
                    phones: Array<String?>,
                    relationIds: Array<String?>,
                    list: ArrayList<OptionModel>?
                ) {
                }
            })
        } else { // 对应请求数据
            // Only "bindBank" is handled; any other name does nothing.
            when (requestList[0]) {
                "bindBank" -> { // 绑定银行卡
                    val info = viewBinding!!.bindBankView.getSubmitInfo(true) ?: return

                    // info[0] and info[1] are the two fields the form returns, passed in that
                    // order to saveBankInfo.
                    ApplyControl.saveBankInfo(info[0], info[1], object : OnRequestStringCallback {
                        override fun onNoNet() = startNoNetByAutoRequest()

                        override fun onRequest(isSuccess: Boolean, data: Array<String>?) {
                            // Cleared before the reload so the recursive call takes the load
                            // branch.
                            requestList.clear()
                            if (isSuccess) {
                                // 切换页面
                                EventHelper.enterPage("64")
                                changePage(0)

                                // 获取新的BANK信息
                                onRequestNetData()
                            } else {
                                // On failure the form stays open with its input, and only the
                                // no-network state is stopped.
                                stopNoNetByAutoRequest()
                            }
                        }
                    })
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Skips the automatic load while a progress dialog is showing or a save is queued, for
        // example when returning from BankActivity during a save.
        if (!BaseApp.app().isShowingProgress() && requestList.isEmpty()) {
            BaseApp.app().showProgressByResume(context)
            onRequestNetData()
        }
    }

    override fun destroy() {

    }

    override fun onKeyUp(keyCode: Int, keyEvent: KeyEvent?): Boolean {
        // Back is handled on key up and always consumed, so it never reaches the default handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishEx()
            return true
        }
        return super.onKeyUp(keyCode, keyEvent)
    }

    private fun finishEx() {
        // While the switch back to the list is animating, bindBankView stays VISIBLE until the end
        // listener hides it, so this branch is still taken then.
        if (viewBinding!!.bindBankView.visibility == View.VISIBLE) {
            EventHelper.enterPage("64")
            changePage(0)
        } else {
            EventHelper.click("64", "6401")

            // 返回首页
            startActivity(MainActivity::class.java)
        }
    }

    /**
     * @param page 0 我的账户界面（所有银行卡显示）； 1 绑定银行卡界面（默认银行卡）
     */
    private fun changePage(page: Int) {
        currentPage = page

        // 修改标题名称
        viewBinding!!.titleContent.setTitleAnim(getResourceString(when (currentPage) {
            1 -> R.string.add_bank
            else -> R.string.my_bank
        }))

        // 禁止点击
        viewBinding!!.addBankBtn.isEnabled = false
        // Both buttons stay disabled until the slide animation ends, so no second page change or
        // submit can begin halfway.
        viewBinding!!.bindBankView.btnLayout.isEnabled = false

        val endListener = object : AnimatorEndListener() {
            override fun onAnimationEnd(animatorView: View?) {
                // Skips touching the views when the activity is finishing.
                if (isFinishing) {
                    return
                }

                // 结束后初始化界面
                viewBinding!!.addBankBtn.isEnabled = true
                viewBinding!!.bindBankView.btnLayout.isEnabled = true
                // Only the outgoing view is hidden, after its fade. Going to page 1 hides
                // listView; going to page 0 hides bindBankView.
                when (page) {
                    1 -> {
                        viewBinding!!.listView.visibility = View.INVISIBLE
                    }
                    else -> {
                        viewBinding!!.bindBankView.visibility = View.INVISIBLE
                    }
                }

                // 动画结束后清除选择的银行/账号
                viewBinding!!.bindBankView.setBankName("", "")
                viewBinding!!.bindBankView.setBankNumber("")
            }
        }

        when (page) { // 0 我的银行卡（列表模式） 1 绑定银行卡（默认选择银行卡）
            1 -> { // 0 my bank（all bank start） -> 1 add bank
                AnimUtil.animContentAlpha(viewBinding!!.addBankBtn, false)
                AnimUtil.animContentAlpha(viewBinding!!.listView, false)
                // Only this slide carries endListener, so re-enabling and hiding wait for
                // bindBankView's animation.
                AnimUtil.animContentAlphaTranslateX(viewBinding!!.bindBankView, true, listener = endListener)
            }
            else -> { // 1 add bank -> 0 my bank（all bank start）
                AnimUtil.animContentAlpha(viewBinding!!.addBankBtn, true)
                AnimUtil.animContentAlpha(viewBinding!!.listView, true)
                AnimUtil.animContentAlphaTranslateX(viewBinding!!.bindBankView, false, listener = endListener)
            }
        }
    }

    companion object {
        @JvmStatic
        fun handleBankResult(activity: MyBankActivity, result: ActivityResult?) {
            // 请求bank返回结果
            if (null == result || result.resultCode != Activity.RESULT_OK) {
                // Cancelled or missing results leave the form unchanged.
                return
            }

            // Fills the form from the "bank" and "code" extras of the picker's result.
            activity.viewBinding!!.bindBankView.setBankName(result.data?.getStringExtra("bank"), result.data?.getStringExtra("code"))
        }

        @JvmStatic
        fun handleResult(activity: MyBankActivity, myBankList: List<MyBankModel>) {
            if (activity.isFinishing) {
                return
            }

            // 判断是否需要修改+号位置
            val itemH = (DensityUtil.getScreenWidth() - DensityUtil.dip2px(60f)) * 0.29333332f + DensityUtil.dip2px(5f)

            val rootH = activity.viewBinding!!.root.height
            val titleH = activity.viewBinding!!.titleContent.height

            // With 279px cards, 165px for 55dp, root 2200 and title 150, the limit is 2200 − 150 −
            // 300 = 1750. Three cards give 1002 and nothing moves; six cards give 1839, so the
            // button is pinned.
            if (itemH * myBankList.size + DensityUtil.dip2px(55f) >= rootH - titleH - DensityUtil.dip2px(100f)) {
                activity.viewBinding!!.addBankBtn.tag = "1"

                // 更改+号位置
                (activity.viewBinding!!.addBankBtn.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Pins the button to the parent's bottom. topToBottom = -1 removes its top
                    // link, and the params are assigned back so the change takes effect.
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    topToBottom = -1
                    activity.viewBinding!!.addBankBtn.layoutParams = this
                }

                // A footer with 150dp top padding lets the last card scroll above the pinned
                // button.
                activity.adapter.addFootView {
                    MyTextView(activity.context).apply {
                        setPadding(0, DensityUtil.dip2px(150f), 0, 0)
                    }
                }
                // Refreshes the last adapter position, where the new footer sits.
                activity.adapter.notifyItemChanged(activity.adapter.itemCount - 1)
            }
        }
    }
}
