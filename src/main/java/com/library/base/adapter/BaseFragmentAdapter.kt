/*
 * Serves a fixed list of fragments to a ViewPager by index, with optional page titles given either
 * as a list or as an array. The manager passed to the constructor is kept in fm so that
 * clearFragment can reach into its internal fragment store by reflection and empty it. In
 * clearFragment, the pager argument only decides whether anything happens.
 */
package com.library.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import java.lang.reflect.Field

/**
 * Fragment适配器
 *
 */
class BaseFragmentAdapter : FragmentPagerAdapter {

    private val fragments: List<Fragment>
    private var fm: FragmentManager
    private var titleArr: List<String>? = null
    private var strings: Array<String>? = null

    constructor(fm: FragmentManager, fragments: List<Fragment>) : super(fm) {
        this.fm = fm
        this.fragments = fragments
    }

    constructor(
        fm: FragmentManager,
        fragments: List<Fragment>,
        titleArr: List<String>?
    ) : super(fm) {
        this.fm = fm
        this.fragments = fragments
        this.titleArr = titleArr
    }

    constructor(
        fm: FragmentManager,
        fragments: List<Fragment>,
        strings: Array<String>?
    ) : super(fm) {
        this.fm = fm
        this.fragments = fragments
        this.strings = strings
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // A non-empty titleArr wins over strings, and when both are null or empty the PagerAdapter
        // default, which returns null, is used. Titles are indexed by position directly, so the
        // chosen title source must be at least as long as fragments.
        return if ((titleArr?.size ?: 0) != 0) titleArr!![position]
        else if ((strings?.size ?: 0) != 0) strings!![position]
        else super.getPageTitle(position)
    }

    /**
     * Does nothing when the pager or its adapter is null. Otherwise it empties the "mAdded" list
     * and "mActive" map of the manager's fragment store by reflection.
     */
    fun clearFragment(viewPager: ViewPager?) {
        if (viewPager == null || viewPager.adapter == null) return
        // Every missing field or failed cast below lands in the catch and is only printed, so a
        // failure after mAdded is cleared leaves mActive as it was.
        val c: Class<*> = FragmentManager::class.java
        try {
            var f: Field = c.getDeclaredField("mFragmentStore")
            f.isAccessible = true
            val store = f[fm]
            f = store.javaClass.getDeclaredField("mAdded")
            f.isAccessible = true
            // f[store] reads the field's value from store; the cast throws when the runtime type is
            // not ArrayList.
            val list = f[store] as ArrayList<*>
            list.clear()
            f = store.javaClass.getDeclaredField("mActive")
            f.isAccessible = true
            val map = f[store] as HashMap<*, *>
            map.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
