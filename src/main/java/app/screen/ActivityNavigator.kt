package app.screen

import action.ActionDispatcher
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import screen.VIEW_MODEL_VARIABLE

/**
 * An activity that shows [layoutId] and navigates with [navController]. When it provides a
 * binding and a ViewModel, the ViewModel is bound to the layout and the actions it offers are run
 * on this activity.
 */
abstract class ActivityNavigator(@LayoutRes layoutId: Int) : AppCompatActivity(layoutId) {

    abstract val navController: NavController

    fun navigator(): NavController = navController

    /**
     * The binding of the layout; an activity overrides this or [provideBinding].
     */
    open val binding: ViewDataBinding?
        get() = provideBinding()

    /**
     * The ViewModel the layout shows; an activity overrides this or [provideViewModel].
     */
    open val viewModel: BaseScreen?
        get() = provideViewModel()

    open fun provideViewModel(): BaseScreen? = null

    open fun provideBinding(): ViewDataBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = viewModel
        binding?.let { binding ->
            binding.lifecycleOwner = this
            binding.setVariable(VIEW_MODEL_VARIABLE, viewModel)
        }
        if (viewModel != null) {
            ActionDispatcher.collect(this, viewModel.getEvents()) { action ->
                ActionDispatcher.run(this, action)
            }
        }
    }
}
