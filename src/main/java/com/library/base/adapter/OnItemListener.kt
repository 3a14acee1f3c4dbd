/*
 * Callback for a tapped row, given its view and bound position.
 */
package com.library.base.adapter

import android.view.View

fun interface OnItemListener {
    fun onItemClick(v: View, position: Int)
}
