/*
 * Gives a dialog fragment a data-binding object that is bound on demand, and attaches its screen
 * model once the view exists.
 */
package app.screen

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import screen.attachScreen

/**
 * A screen shown as a dialog; the same members as [screen.BaseFragment].
 */
abstract class BaseDialog<B : ViewDataBinding>(@LayoutRes layoutId: Int) : DialogFragment(layoutId) {
    private var viewBinding: B? = null

    /**
     * On first read this binds the existing view and caches the result; a read with no view throws
     * through requireView.
     */
    open val binding: B
        get() = viewBinding ?: requireNotNull(DataBindingUtil.bind<B>(requireView())).also { viewBinding = it }

    abstract val viewModel: BaseScreen

    open fun provideViewModel(): BaseScreen = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachScreen(binding, provideViewModel())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache makes the next view get bound fresh instead of reusing the destroyed
        // one.
        viewBinding = null
    }
}
