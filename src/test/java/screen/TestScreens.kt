/*
 * Hosts for the screen tests. TestScreen is a BaseFragment whose view is a bare FrameLayout
 * instead of an inflated layout. Its FakeBinding is built lazily over that view and only records
 * the variables it is given. HostActivity provides the container id that the tests add their
 * NavHostFragment to.
 */
package screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.screen.BaseScreen

/** A binding without a layout: it shows the `item` variable as text when its root is a TextView. */
class FakeBinding(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * Every variable is stored by id, the latest value winning, so tests can read back what the
     * screen bound.
     */
    val variables = mutableMapOf<Int, Any?>()

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        variables[variableId] = value
        if (variableId == 15) (root as? TextView)?.text = value?.toString()
        return true
    }

    override fun executeBindings() = Unit
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun invalidateAll() = Unit
    override fun hasPendingBindings() = false
}

class TestViewModel : BaseScreen()

/** A screen without a layout file. */
class TestScreen : BaseFragment<FakeBinding>(0) {
    override val viewModel = TestViewModel()
    /**
     * Lazy because requireView throws until onCreateView has returned the view.
     */
    override val binding by lazy { FakeBinding(requireView()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)
}

class HostActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = CONTAINER })
    }

    companion object {
        const val CONTAINER = 0x0f000001
    }
}
