package com.alvolio.app

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alvolio.app.ui.MainActivity
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandInRule

/**
 * The start command of the README (not a test: its name keeps it out of `mvn test`):
 *
 *     mvn -B -o test -Dtest=AppStart
 *
 * starts the stand-in API server of stubs/server, lets Robolectric boot App (Koin, the startup
 * task) and MainActivity with the API base pointing at the server, runs the main looper for a few
 * seconds so the first screen loads its data, then draws the window into target/app-start.png and
 * writes the views on screen to target/app-start-views.txt.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class AppStart {
    @get:Rule
    val standInRule = StandInRule()

    @Test
    fun start() {
        // -Dalvolio.start.link=<a promo or publisher link> starts the app on that link, as a tap on it would.
        val link = System.getProperty("alvolio.start.link")
        val intent = if (link == null) Intent(Intent.ACTION_MAIN) else Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Disk and network work runs on other threads; the main looper takes their results.
        val until = System.currentTimeMillis() + (System.getProperty("alvolio.start.millis") ?: "4000").toLong()
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(50)
        }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File("target/app-start-views.txt").writeText(buildString { dump(root, 0) })
        println("App started: target/app-start.png, target/app-start-views.txt")
    }

    private fun StringBuilder.dump(view: View, depth: Int) {
        append("  ".repeat(depth)).append(view.javaClass.name)
        if (view.id != View.NO_ID) append(" id=").append(runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.id.toString()))
        append(" [${view.left},${view.top} ${view.width}x${view.height}]")
        if (view.visibility != View.VISIBLE) append(if (view.visibility == View.GONE) " gone" else " invisible")
        if (view is TextView && view.text.isNotEmpty()) append(" \"").append(view.text).append('"')
        append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
    }
}
