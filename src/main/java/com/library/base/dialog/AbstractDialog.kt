/*
 * Declares what a view-binding dialog provides: inflating its binding from a LayoutInflater, setup
 * hooks for views, data and events, and lookups of drawable, color, string and dimension resources
 * by id.
 */
package com.library.base.dialog

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding

/**
 * 弹窗接口
 */
interface AbstractDialog<VB : ViewBinding> {
    fun setContentLayout(inflater: LayoutInflater): VB

    fun initView()

    fun initData()

    fun initEvent()

    fun getResourceDrawable(@DrawableRes id: Int): Drawable?

    fun getResourceColor(@ColorRes colorId: Int): Int

    fun getResourceString(@StringRes stringId: Int): String

    fun getResourceDimen(@DimenRes dimeId: Int): Int
}
