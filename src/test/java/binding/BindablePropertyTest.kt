/*
 * Checks that setInsets on a TestViewModel stores the very object it was given and notifies a
 * registered property callback once, with the model as sender and property id 12.
 */
package binding

import androidx.databinding.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import screen.TestViewModel
import ui.theme.InsetsValues

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindablePropertyTest {

    @Test
    fun newInsetsReachTheObserversOfTheViewModel() {
        val viewModel = TestViewModel()
        val changes = mutableListOf<Pair<Observable, Int>>()
        viewModel.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                changes += sender to propertyId
            }
        })
        val insets = InsetsValues()

        viewModel.setInsets(insets)

        assertSame(insets, viewModel.getInsets())
        // Comparing whole lists also fails on any second notification, so exactly one change may
        // fire.
        assertEquals(listOf<Pair<Observable, Int>>(viewModel to 12), changes)
    }
}
