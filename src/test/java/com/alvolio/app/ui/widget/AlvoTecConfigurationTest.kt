/*
 * Opens AlvoTecConfigurationActivity as a widget host would for a new widget, after binding widget
 * id 7 to AlvoTecProvider in Robolectric's shadow AppWidgetManager, then clicks the Asia topic
 * row. It checks the activity's result, the topic WidgetTopic stores for id 7 and the text of the
 * widget view rebuilt for that id. pumpUntil idles the main looper until a condition holds.
 */
package com.alvolio.app.ui.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.widget.WidgetTopic
import com.alvolio.app.R
import com.alvolio.app.service.AlvoTecProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInRule

/** The widget's configuration screen, as the widget host starts it for a new widget (App running). */
@RunWith(RobolectricTestRunner::class)
class AlvoTecConfigurationTest {
    @get:Rule
    val standInRule = StandInRule()

    /**
     * Gives up silently after 30 real seconds instead of failing, so a condition that never holds
     * shows up later as a null row hitting !! or a wrong result.
     */
    private fun pumpUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The topic row (it has the arrow icon) titled [title], among the rows laid out. */
    private fun RecyclerView.topicRow(title: String) = (0 until childCount).map(::getChildAt).firstOrNull {
        it.findViewById<android.view.View>(R.id.category_navigation_icon) != null &&
            ((it as ViewGroup).getChildAt(0) as TextView).text == title
    }

    @Test
    fun pickingATopicStoresItForTheWidgetAndReturnsOkWithItsId() {
        val app = RuntimeEnvironment.getApplication()
        // The host has placed widget 7 before it starts its configuration.
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        // The id must be bound to the provider first, so that the later getViewFor(7) has a widget
        // to return.
        manager.bindAppWidgetId(7, ComponentName(app, AlvoTecProvider::class.java))

        // The activity reads this id and has to send it back in its result.
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7)
        val activity = Robolectric.buildActivity(AlvoTecConfigurationActivity::class.java, intent).setup().get()
        val list = activity.binding.list
        pumpUntil { list.topicRow("Asia") != null }
        list.topicRow("Asia")!!.performClick()
        // Waits until the activity has called finish() after the click.
        pumpUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // 0 is returned when the result lacks the extra, so this fails if the id isn't echoed.
        assertEquals(7, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        assertEquals("w:2", runBlocking { GlobalContext.get().get<WidgetTopic>().use(7) })
        // and the widget was refreshed with the topic
        assertEquals("Asia Newswire", manager.getViewFor(7).findViewById<TextView>(R.id.widget_news_newswire).text.toString())
    }
}
