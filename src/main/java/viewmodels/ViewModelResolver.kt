/*
 * Looks up a ViewModel whose class is known only at run time, building it through Koin and keeping
 * it in the fragment's ViewModelStore.
 */
package viewmodels

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * The Koin ViewModel of a class known at run time, kept in the fragment's store.
 */
object ViewModelResolver {

    @OptIn(KoinInternalApi::class)
    fun <T : ViewModel> resolve(
        fragment: Fragment,
        qualifier: Qualifier?,
        clazz: KClass<T>,
        parameters: ParametersDefinition?,
    ): T {
        val factory = getViewModelFactory(fragment, clazz, qualifier, parameters, null, fragment.getKoinScope())
        // The store is keyed by the class, so a second call for the same class on this fragment
        // returns the stored instance, and the factory (with its qualifier and parameters) is not
        // used again.
        return ViewModelProvider(fragment, factory)[clazz.java]
    }
}
