package screen

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.screen.BaseScreen

/**
 * A screen: the fragment inflates [layoutId], binds its ViewModel to the layout and runs the
 * actions the ViewModel offers.
 */
abstract class BaseFragment<B : ViewDataBinding>(@LayoutRes layoutId: Int) : Fragment(layoutId) {
    private var viewBinding: B? = null

    /**
     * The binding of the current view, made on first use and dropped with the view.
     */
    open val binding: B
        get() = viewBinding ?: requireNotNull(DataBindingUtil.bind<B>(requireView())).also { viewBinding = it }

    abstract val viewModel: BaseScreen

    /**
     * The ViewModel bound to the layout.
     */
    open fun provideViewModel(): BaseScreen = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachScreen(binding, provideViewModel())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
