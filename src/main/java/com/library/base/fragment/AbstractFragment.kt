/*
 * Declares the contract that BaseFragment implements. It covers the setup hooks a subclass fills
 * in (early init, building the binding, views, listeners, data), a teardown hook, a callback for
 * Handler messages, and lookups for colors, dimensions, drawables and strings. The VB type
 * parameter is the ViewBinding that setContentLayout returns.
 */
package com.library.base.fragment

import android.graphics.drawable.Drawable
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding

/**
 * VB may be nullable, so a subclass can bind a nullable ViewBinding type.
 */
interface AbstractFragment<VB : ViewBinding?> {
    /**
     * 销毁操作及页面跳转前必须destroy
     */
    abstract fun destroy()

    /**
     * 回调中处理消息
     * @param msg Message
     */
    abstract fun dealBaseHandlerMsg(msg: Message)

    /**
     * 百分百执行的方法
     */
    abstract fun initByCreate()

    /**
     * 设置界面布局
     * @param inflater
     * @param parent
     */
    abstract fun setContentLayout(inflater: LayoutInflater, parent: ViewGroup): VB

    /**
     * 初始化界面
     */
    abstract fun initView()

    /**
     * 初始化监听事件
     */
    abstract fun initEvent()

    /**
     * 初始化数据
     */
    abstract fun obtainData()

    /**
     * 获取颜色值
     * @param colorId
     */
    abstract fun getResourceColor(@ColorRes colorId: Int): Int

    /**
     * 获取dimen值，用于设置view的margin等属性
     * @param dimeId
     */
    abstract fun getResourceDimen(@DimenRes dimeId: Int): Int

    /**
     * 系统中获取Drawable,过大过多资源不建议直接获取
     * @param id
     */
    abstract fun getResourceDrawable(@DrawableRes id: Int): Drawable?

    /**
     * 获取String
     * @param stringId
     */
    abstract fun getResourceString(@StringRes stringId: Int): String
}
