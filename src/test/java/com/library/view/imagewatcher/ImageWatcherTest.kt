/*
 * Robolectric test of ImageWatcherHelper over a real activity. It fits an indicator and a
 * placeholder provider, records state changes, shows three photos starting at the second, then
 * closes the watcher with back. The main looper is run for a second after showing and after back,
 * so the posted work has run before anything is checked.
 */
package com.library.view.imagewatcher

import android.net.Uri
import android.os.Looper.getMainLooper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ImageWatcherIndicator
import unnamed.PlaceholderImageProvider
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ImageWatcherTest {
    @Test
    fun showsThePhotosOverTheScreenWithADotEachAndBackClosesIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val helper = ImageWatcherHelper(activity)
        val indicator = ImageWatcherIndicator()
        helper.indicator = indicator
        helper.placeholderImageProvider = PlaceholderImageProvider()
        val states = mutableListOf<Int>()
        // Keeps only each finished change's actionTag, in order; update ticks are ignored.
        helper.stateChangedListeners.add(object : ImageWatcher.OnStateChangedListener {
            override fun onStateChangeUpdate(imageWatcher: ImageWatcher, clicked: android.widget.ImageView, position: Int, uri: Uri, animatedValue: Float, actionTag: Int) {}
            override fun onStateChanged(imageWatcher: ImageWatcher, position: Int, uri: Uri, actionTag: Int) {
                states.add(actionTag)
            }
        })
        val photos = listOf("a", "b", "c").map { Uri.parse("file:///photos/$it.png") }

        // initWatcher runs before the watcher's start index is set and show is called.
        helper.initWatcher()
        helper.imageWatcher.initPosition = 1
        helper.imageWatcher.show(null, null, photos)
        helper.afterShow()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))

        // Being shown means hanging from the activity's content view, with one indicator dot per
        // photo.
        assertSame(activity.findViewById<ViewGroup>(android.R.id.content), helper.imageWatcher.parent)
        assertEquals(3, indicator.indicatorView.indicators.size)
        assertEquals(listOf(ImageWatcher.STATE_ENTER_DISPLAYING), states)

        // Back is consumed while the watcher is open. Once it has run, the watcher is detached and
        // has recorded its exit state.
        assertTrue(helper.handleBackPressed())
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(helper.imageWatcher.parent)
        assertEquals(listOf(ImageWatcher.STATE_ENTER_DISPLAYING, ImageWatcher.STATE_EXIT_HIDDEN), states)
        // closed: back is the screen's again
        assertFalse(helper.handleBackPressed())
    }
}
