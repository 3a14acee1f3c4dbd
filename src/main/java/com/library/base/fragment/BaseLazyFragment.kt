package com.library.base.fragment

import androidx.viewbinding.ViewBinding

/**
 * A fragment whose data loads the first time it becomes visible: initView and initEvent run when
 * its view is made, obtainData once that view is also shown (hidden changes, visible hints, or a
 * page that is shown from the start when it resumes).
 */
abstract class BaseLazyFragment<VB : ViewBinding?> : BaseFragment<VB>() {
    /**
     * Whether obtainData has run for the current view.
     */
    var isLoaded: Boolean = false

    override fun loadMethod() {
        if (isCreateActivity && viewBinding != null) {
            initView()
            initEvent()
            lazyLoad()
        }
    }

    override fun onResume() {
        super.onResume()
        // A page shown from the start gets neither a hidden change nor a visible hint.
        if (!isFragmentVisible && !isHidden && userVisibleHint) {
            isFragmentVisible = true
            onVisibleChange()
        }
    }

    override fun onVisibleChange() {
        lazyLoad()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isLoaded = false
    }

    private fun lazyLoad() {
        if (!isLoaded && isFragmentVisible && isCreateActivity && viewBinding != null) {
            isLoaded = true
            obtainData()
        }
    }
}
