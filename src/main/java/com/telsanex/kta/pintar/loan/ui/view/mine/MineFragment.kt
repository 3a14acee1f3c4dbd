package com.telsanex.kta.pintar.loan.ui.view.mine

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.library.base.fragment.BaseLazyFragment
import com.telsanex.kta.pintar.loan.databinding.FragmentMineBinding

/**
 * The mine page of the main screen. Its entries and the unread count are issue 11's.
 */
class MineFragment : BaseLazyFragment<FragmentMineBinding>() {

    override fun setContentLayout(inflater: LayoutInflater, parent: ViewGroup): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater, parent, false)
    }

    override fun initByCreate() {
    }

    override fun initView() {
    }

    override fun initEvent() {
    }

    override fun obtainData() {
    }

    /** The messages' unread count (issue 11: MineControl.getMessageList). */
    fun requestUnread() {
    }

    override fun dealBaseHandlerMsg(msg: Message) {
    }

    override fun destroy() {
    }
}
