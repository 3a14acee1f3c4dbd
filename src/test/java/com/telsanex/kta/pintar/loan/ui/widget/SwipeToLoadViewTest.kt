/*
 * Robolectric tests call SwipeToLoadView's load-more and refresh setters directly. They count
 * listener calls and read the wrapped SwipeToLoadLayout's status to check when a load starts and
 * ends.
 */
package com.telsanex.kta.pintar.loan.ui.widget

import android.view.ContextThemeWrapper
import com.library.view.swipetoload.SwipeToLoadLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SwipeToLoadViewTest {

    /**
     * The view is built under an AppCompat Light theme wrapped around the application context.
     */
    private fun view() = SwipeToLoadView(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
    )

    /** The order list pages further only while load-more is enabled, one load at a time. */
    @Test
    fun loadMoreRunsOnlyWhenEnabledAndOneAtATime() {
        val view = view()
        var loads = 0
        view.setOnLoadMoreListener { loads++ }
        view.setLoadMoreEnabled(false)
        view.setLoadingMore(true)
        // While load-more is disabled, setLoadingMore(true) does not call the listener.
        assertEquals(0, loads)

        view.setLoadMoreEnabled(true)
        view.setLoadingMore(true)
        view.setLoadingMore(true)
        // The second setLoadingMore(true) arrives while the status is already LOADING_MORE, so the
        // count stays at 1.
        assertEquals(1, loads)
        assertEquals(SwipeToLoadLayout.Status.LOADING_MORE, view.binding.swipeLayout.status)

        view.finishLoading()
        assertEquals(SwipeToLoadLayout.Status.DEFAULT, view.binding.swipeLayout.status)
        // After finishLoading resets the status to DEFAULT, a new load-more call reaches the
        // listener again.
        view.setLoadingMore(true)
        assertEquals(2, loads)
    }

    @Test
    fun refreshCallsItsListenerAndFinishLoadingEndsIt() {
        val view = view()
        var refreshes = 0
        view.setOnRefreshListener { refreshes++ }
        view.setRefreshing(true)
        assertEquals(1, refreshes)
        assertEquals(SwipeToLoadLayout.Status.REFRESHING, view.binding.swipeLayout.status)
        view.finishLoading()
        assertEquals(SwipeToLoadLayout.Status.DEFAULT, view.binding.swipeLayout.status)

        view.setRefreshEnabled(false)
        // With refresh disabled, setRefreshing(true) is ignored and the count stays at 1.
        view.setRefreshing(true)
        assertEquals(1, refreshes)
    }
}
