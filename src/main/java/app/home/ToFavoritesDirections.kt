package app.home

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.alvolio.app.R

/**
 * Opens favorites; [isInitialSetup] is true when the user picks the first topics after onboarding.
 * The second argument is only the null the drawer's binding passes; it carries nothing.
 */
class ToFavoritesDirections(val isInitialSetup: Boolean, marker: Any?) : NavDirections {

    override fun getActionId(): Int = R.id.to_favorites

    override fun getArguments(): Bundle = bundleOf("isInitialSetup" to isInitialSetup)
}
