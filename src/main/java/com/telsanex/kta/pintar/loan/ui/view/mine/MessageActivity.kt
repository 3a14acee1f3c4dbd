/*
 * Shows a paged message list in a swipe-to-load view and sends each tapped message to another
 * screen according to its jump value. A refresh sets the pending page to 1, and load-more sets it
 * to one past the current page. Both then call onRequestNetData, which asks
 * MineControl.getMessageList for the pending page, or for the current page when none is pending.
 * The callback replaces the adapter's items for page 1 and appends them for later pages, then
 * makes the pending page current only on success. The title control and the back key both report a
 * click, re-enter the saved page id and finish.
 */
package com.telsanex.kta.pintar.loan.ui.view.mine

import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.telsanex.kta.pintar.loan.control.MineControl
import com.telsanex.kta.pintar.loan.control.callback.OnMessageListCallback
import com.telsanex.kta.pintar.loan.databinding.ActivityMessageBinding
import com.telsanex.kta.pintar.loan.helper.ControlHelper
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.model.MessageModel
import com.telsanex.kta.pintar.loan.ui.adapter.MessageAdapter
import com.telsanex.kta.pintar.loan.ui.base.BaseStateActivity
import com.telsanex.kta.pintar.loan.ui.dialog.ErrorTipDialog
import com.telsanex.kta.pintar.loan.ui.view.MainActivity
import com.telsanex.kta.pintar.loan.ui.view.order.OrderDetailActivity
import com.library.base.adapter.OnItemListener
import com.library.base.app.BaseApp
import unnamed.ListUtils

class MessageActivity : BaseStateActivity<ActivityMessageBinding>() {
    lateinit var adapter: MessageAdapter
    /**
     * Last page that loaded successfully; load-more asks for this value plus one.
     */
    private var page: Int = 1
    // Page being requested; -1 when no refresh or load-more is pending
    private var pageTemp: Int = -1
    /**
     * Replaced in initByCreate with EventHelper.lastPageId as read after this screen's enterPage
     * call, and passed to enterPage again when the screen closes.
     */
    private var lastPageId: String = "01"
    override fun setContentLayout(inflater: LayoutInflater): ActivityMessageBinding {
        return ActivityMessageBinding.inflate(inflater)
    }

    override fun initByCreate() {
        EventHelper.enterPage("63")
        // initEvent and initView both use the lateinit adapter, so it has to be assigned before
        // they run.
        adapter = MessageAdapter(context)
        lastPageId = EventHelper.lastPageId
    }

    override fun destroy() {
    }

    override fun initEvent() {
        viewBinding!!.titleContent.setOnTitleContentListener {
            EventHelper.click("63", "6301")
            EventHelper.enterPage(lastPageId)
            finish()
        }
        viewBinding!!.swipeToLoadView.setOnRefreshListener {
            // A refresh always asks for page 1, so the callback replaces the list instead of
            // appending to it.
            pageTemp = 1
            onRequestNetData()
        }
        // handleAction sets pageTemp to page + 1 before requesting.
        viewBinding!!.swipeToLoadView.setOnLoadMoreListener { handleAction(this) }
        adapter.setOnItemListener(object : OnItemListener {
            override fun onItemClick(v: View, position: Int) {
                val model: MessageModel = adapter.getItem(position) as MessageModel
                EventHelper.click("63", "6302", model.jump)
                // A jump value with no branch here does nothing beyond the click event above.
                when (model.jump) {
                    "1" -> MainActivity.startByPage(context, 1, 0)
                    "2" -> MainActivity.startByPage(context, 1, 1)
                    "3" -> ControlHelper.instance.startOrderActivity(model.params)
                    "4" -> MainActivity.startByPage(context, 2, 0)
                    "5" -> MainActivity.startByPage(context, 1, 2)
                    "6" -> MainActivity.startByPage(context, 0, 0)
                    "7" -> ErrorTipDialog(context, { EventHelper.click("75", "7501") }).showOrderCaraDiacc()
                    "8" -> {
                        val intent: Intent = Intent(context, OrderDetailActivity::class.java)
                        // The message's params string is passed as the order id.
                        intent.putExtra("orderId", model.params)
                        context.startActivity(intent)
                    }
                }
            }
        })
    }

    override fun initView() {
        viewBinding!!.swipeToLoadView.setLayoutManager(LinearLayoutManager(context))
        viewBinding!!.swipeToLoadView.setAdapter(adapter)
    }

    override fun obtainData() {
        BaseApp.app().showProgress(context)
        // pageTemp is still -1 here, so the first request uses page, which starts at 1.
        onRequestNetData()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventHelper.click("63", "6301")
            EventHelper.enterPage(lastPageId)
            finish()
            // Returning true consumes the back key, so super.onKeyUp is not called for it.
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onRequestNetData() {
        // For example, with page 3 and nothing pending this asks for 3; after a refresh sets
        // pageTemp to 1 it asks for 1.
        val requestPage: Int = if (pageTemp == -1) page else pageTemp
        MineControl.getMessageList(requestPage, object : OnMessageListCallback {
            override fun onMessageList(isSuccess: Boolean, list: MutableList<MessageModel?>?) {
                // A reply that arrives while the screen is finishing is dropped before it touches
                // the binding.
                if (isFinishing) {
                    return
                }
                stopNoNetByAutoRequest()
                // The loading indicator stops on success and on failure alike.
                viewBinding!!.swipeToLoadView.finishLoading()
                if (isSuccess) {
                    // The decision uses requestPage, not page, so a refresh reply replaces every
                    // page loaded earlier.
                    if (requestPage == 1) {
                        if (list == null || list.isEmpty()) {
                            viewBinding?.swipeToLoadView?.setNoData("Belum ada notice")
                        } else {
                            viewBinding?.swipeToLoadView?.removeNoDataViews()
                        }
                        adapter.replaceItems(list?.filterNotNull())
                    } else {
                        adapter.insertItems(list?.filterNotNull())
                    }
                }
                // Also runs after a failure, using whatever list arrived, which may be null.
                viewBinding!!.swipeToLoadView.setLoadMoreEnabled(ListUtils.canLoadMore(list))
                // The pending page becomes the current page once a successful response arrives, and
                // is cleared after any response. Example:
                // page 2, load more, pageTemp 3, then page becomes 3 and pageTemp goes back to -1.
                if (pageTemp != -1) {
                    // On failure page stays the same, so the next load-more asks for the same page
                    // number again.
                    if (isSuccess) {
                        page = pageTemp
                    }
                    pageTemp = -1
                }
            }

            override fun onNoNet() {
                // This path leaves pageTemp unchanged, so the next request reuses any pending
                // page.
                startNoNetByAutoRequest()
            }
        })
    }

    override fun isCheckNetByResume(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun handleAction(activity: MessageActivity) {
            // For example, with page 2 this sets pageTemp to 3, and the callback moves page to 3
            // only if the request succeeds.
            activity.pageTemp = activity.page + 1
            activity.onRequestNetData()
        }
    }
}
