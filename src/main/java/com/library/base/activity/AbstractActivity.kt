/*
 * Declares the creation hooks and resource helpers an activity implements. BaseActivity calls
 * initByCreate, then setContentLayout, initView, initEvent and obtainData in that order, calls
 * destroy at most once at teardown, and passes each message its handler delivers to
 * dealBaseHandlerMsg.
 */
package com.library.base.activity

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Message
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding

interface AbstractActivity<VB : ViewBinding?> {
    val context: Context

    fun setContentLayout(inflater: LayoutInflater): VB?

    fun destroy()

    fun dealBaseHandlerMsg(msg: Message)

    fun initByCreate()

    fun getResourceString(@StringRes stringId: Int): String

    fun getResourceColor(@ColorRes colorId: Int): Int

    fun getResourceDrawable(@DrawableRes id: Int): Drawable?

    fun getResourceDimen(@DimenRes dimeId: Int): Int

    fun obtainData()

    fun initEvent()

    fun initView()
}
