/*
 * Listener for the message list: a success flag and a nullable list whose entries may also be
 * null.
 */
package com.telsanex.kta.pintar.loan.control.callback

import com.telsanex.kta.pintar.loan.model.MessageModel

interface OnMessageListCallback {
    fun onMessageList(isSuccess: Boolean, messageList: MutableList<MessageModel?>?)
    fun onNoNet()
}
