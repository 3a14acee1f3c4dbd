package com.telsanex.kta.pintar.loan

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Not a test: the app started in its host as a user opens it (README, "Starting the app in its host"), run only when
 * named (`-Dtest=HostStart`). The launcher against the in-process replacement server; prints the screen it reaches
 * and writes it as a PNG to `host.png`. With `host.tap=sure` it taps the first start's "sure" and shows the screen
 * that leads to.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HostStart {

    @Test
    fun start() {
        val server = AppRun.startServer()
        var activity = AppRun.launch()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        if (System.getProperty("host.tap") == "sure") {
            AppRun.tap(activity.findViewById(R.id.sure))
            var next: Intent? = null
            AppRun.waitFor { next = shadowOf(activity).nextStartedActivity; next != null }
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(next!!.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(cls, next).setup().get()
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        val decor = activity.window.decorView
        println("Screen: " + activity.javaClass.name)
        texts(decor).forEach { println("  $it") }
        System.getProperty("host.png")?.let { path ->
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("PNG: " + File(path).absolutePath)
        }
        server.shutdown()
    }

    /** The texts shown on screen (an empty field's hint), in the order of the view tree. */
    private fun texts(view: View): List<String> = when {
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOfNotNull((view.text.ifEmpty { view.hint ?: "" }).toString().trim().ifEmpty { null })
        else -> emptyList()
    }
}
