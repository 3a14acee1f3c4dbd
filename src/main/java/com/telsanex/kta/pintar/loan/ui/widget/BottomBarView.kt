package com.telsanex.kta.pintar.loan.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.library.view.MyImageView
import com.telsanex.kta.pintar.loan.databinding.LayoutBottomBarBinding

/**
 * The main screen's bottom bar: four tab icons, the selected one marked and named in tabLabel.
 */
class BottomBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = LayoutBottomBarBinding.inflate(LayoutInflater.from(context), this)
    private val icons: List<MyImageView> = listOf(
        binding.firstTabIcon, binding.secondTabIcon, binding.thirdTabIcon, binding.fourthTabIcon
    )
    private val labels = listOf("Beranda", "Pesanan", "VIP", "Saya")
    private var listener: ((Int) -> Unit)? = null

    var currentIndex = -1
        private set

    init {
        orientation = HORIZONTAL
        icons.forEachIndexed { index, icon ->
            icon.setOnClickListener { onTabClick(this, it) }
        }
    }

    fun setOnTabSelectedListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    /** Marks the tab and tells the listener; a tab already selected is not told again. */
    fun select(index: Int) {
        if (index == currentIndex || index !in icons.indices) return
        currentIndex = index
        icons.forEachIndexed { i, icon -> icon.isSelected = i == index }
        binding.tabLabel.text = labels[index]
        listener?.invoke(index)
    }

    companion object {
        /** A tab icon was clicked: its tab is selected. */
        @JvmStatic
        fun onTabClick(bar: BottomBarView, view: View) {
            bar.select(bar.icons.indexOf(view))
        }
    }
}
