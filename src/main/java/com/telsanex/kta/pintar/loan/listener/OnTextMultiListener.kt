/*
 * Open base with empty defaults; subclasses override only the events they need.
 */
package com.telsanex.kta.pintar.loan.listener

open class OnTextMultiListener {

    /** 内容改变 */
    open fun onContentChange(str: String?, len: Int) {

    }

    /** 点击事件 */
    open fun onClick() {

    }

}
