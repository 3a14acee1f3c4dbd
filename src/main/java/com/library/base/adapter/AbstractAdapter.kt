/*
 * Declares what a ViewBinding-based list adapter must supply: setContentLayout inflates a binding
 * for a view type, bindDataForView fills it from one bean, the getResource methods read values
 * through context, and the insert, remove and replace methods change the backing list.
 */
package com.library.base.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding

interface AbstractAdapter<VB : ViewBinding, T> {

    val context: Context

    fun setContentLayout(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): VB

    /**
     * In BaseRecyclerAdapter, returning false makes it attach the default touch and item-click
     * listeners, while true leaves the row's listeners alone.
     */
    fun bindDataForView(viewBinding: VB, bean: T, position: Int): Boolean

    fun getResourceColor(@ColorRes colorId: Int): Int

    fun getResourceDimen(@DimenRes dimeId: Int): Int

    fun getResourceDrawable(@DrawableRes id: Int): Drawable?

    fun getResourceString(@StringRes stringId: Int): String

    fun getItem(position: Int): T

    fun insertItem(t: T)

    fun insertItem(t: T, position: Int)

    fun insertItems(list: List<T>?)

    fun insertItems(list: List<T>?, startIndex: Int)

    fun removeAll()

    fun removeItem(position: Int)

    fun replaceItems(list: List<T>?)
}
