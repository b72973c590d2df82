/*
 * Walks every layout id in the generated mapper's lookup and inflates each through DataBindingUtil
 * under the app theme. It collects the entry names of the layouts that throw or yield no binding.
 * The count pins how many layouts are mapped, and the failure list names any layout that broke.
 */
package app.binding2

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alvolio.app.DataBinderMapperImpl
import com.alvolio.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Every layout the app's mapper maps inflates through DataBindingUtil into its binding; activity_main, whose nav
 * host needs its activity, inflates in MainActivity in the screen tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MappedLayoutsTest {
    @Test
    fun everyMappedLayoutInflatesThroughDataBindingUtil() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val lookup = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        // runCatching turns an inflation exception into null, so a broken layout is listed by name
        // instead of ending the test at the first failure.
        val failed = (0 until lookup.size()).map { lookup.keyAt(it) }.filter { it != R.layout.activity_main }.filter { layout ->
            runCatching {
                DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layout, FrameLayout(context), false)
            }.getOrNull() == null
        }.map { context.resources.getResourceEntryName(it) }
        // Adding or removing a mapped layout changes this count, so it has to be changed here too.
        assertEquals(52, lookup.size())
        assertEquals(emptyList<String>(), failed)
    }
}
