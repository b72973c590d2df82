/*
 * Inflates two list-row layouts under the app theme and binds them through their generated Impl
 * classes directly. It checks what a bound category row shows and that the mock row starts a pulse
 * animation.
 */
package app.binding2

import android.animation.ValueAnimator
import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.lists.FeedEntry
import com.alvolio.app.R
import com.alvolio.persistence.model.TopicGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * List rows bound on their inflated layouts. The app's mapper joins the build only with all of
 * its bindings, so the rows are bound through their Impls here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListRowBindingTest {

    /**
     * Inflated without a parent, so the root is the layout's own top view; the theme wrapper lets
     * themed attributes resolve.
     */
    private fun inflate(layout: Int): View {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        return LayoutInflater.from(context).inflate(layout, null, false)
    }

    @Test
    fun categoryRowShowsTheTitleOfItsGroup() {
        val root = inflate(R.layout.item_category_selection)
        val binding = ItemCategorySelectionBindingImpl(null, root)

        // setVariable returns true only when the binding knows the given variable id, so this also
        // shows the row accepts the entry.
        assertTrue(binding.setVariable(15, FeedEntry.CategoryEntry(TopicGroup(3, "Energy"))))
        binding.executePendingBindings()

        assertEquals("Energy", ((root as ViewGroup).getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun mockRowTakesNoVariableAndPulsesOnBind() {
        val root = inflate(R.layout.item_press_release_mock)
        val binding = PressReleaseMockBindingImpl(null, root)

        // False, because this binding has no variable under this id; executing the bindings still
        // starts the pulse.
        assertFalse(binding.setVariable(15, Any()))
        binding.executePendingBindings()

        // The row keeps its animator in the root view's tag. Cancelling it keeps it from running
        // past the test.
        val pulse = root.tag as ValueAnimator
        assertTrue(pulse.isStarted)
        pulse.cancel()
    }
}
