/*
 * Sets the entries' labels and click targets when the view is made. obtainData is empty, so the
 * lazy first load does nothing here. The only data this page fetches is the unread count.
 * requestUnread runs from onResume while the page is visible, and from MainActivity on each
 * bottom-bar tab selection. The count callback writes into textView2 only while the binding
 * exists.
 */
package com.telsanex.kta.pintar.loan.ui.view.mine

import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.library.base.fragment.BaseLazyFragment
import com.library.common.listener.OnClickListenerEx
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.control.MineControl
import com.telsanex.kta.pintar.loan.databinding.FragmentMineBinding
import com.telsanex.kta.pintar.loan.db.UserInfoDb

/**
 * The mine page of the main screen: its entries and the unread messages' count.
 */
class MineFragment : BaseLazyFragment<FragmentMineBinding>() {

    override fun setContentLayout(inflater: LayoutInflater, parent: ViewGroup): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater, parent, false)
    }

    override fun initByCreate() {
    }

    override fun initView() {
        val binding = viewBinding!!
        // The account is read once, when the view is made. A later change shows only after the
        // view is made again.
        binding.textView.text = UserInfoDb.LOGIN_ACCOUNT
        binding.textDrawable.setText(R.string.my_bank)
        binding.textDrawable2.setText(R.string.mine_feedback)
        binding.textDrawable3.setText(R.string.mine_message)
        binding.textDrawable4.setText(R.string.mine_about)
        binding.textDrawable5.setText(R.string.my_item_2)
        binding.textDrawable6.setText(R.string.mine_setting)
    }

    /** Each entry opens its screen. */
    override fun initEvent() {
        val binding = viewBinding!!
        // Each pair ties an entry to the activity its click opens. OnClickListenerEx hands the
        // click on through onOverClick.
        mapOf(
            binding.textDrawable to MyBankActivity::class.java,
            binding.textDrawable2 to FeedbackActivity::class.java,
            binding.textDrawable3 to MessageActivity::class.java,
            binding.textDrawable4 to AboutActivity::class.java,
            binding.textDrawable5 to PrivacyActivity::class.java,
            binding.textDrawable6 to SettingActivity::class.java
        ).forEach { (entry, screen) ->
            entry.setOnClickListener(object : OnClickListenerEx() {
                override fun onOverClick(v: View) {
                    startActivity(screen)
                }
            })
        }
    }

    override fun obtainData() {
    }

    /** Shown again (back from Messages): the count as it is now. */
    override fun onResume() {
        super.onResume()
        // super.onResume runs first, so BaseLazyFragment has already marked a page that is shown
        // from the start as visible. A page resumed while off-screen skips the request.
        if (isFragmentVisible) requestUnread()
    }

    /** The messages' unread count beside the messages entry, hidden at 0. */
    fun requestUnread() {
        MineControl.getUnreadCount { count ->
            val badge = viewBinding?.textView2 ?: return@getUnreadCount
            badge.text = count.toString()
            // A count of 3 shows "3". A count of 0 or less hides the badge but still sets its
            // text.
            badge.visibility = if (count > 0) View.VISIBLE else View.GONE
        }
    }

    override fun dealBaseHandlerMsg(msg: Message) {
    }

    override fun destroy() {
    }
}
