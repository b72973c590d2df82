/*
 * Navigation action that stores a NavDirections in the field navController and navigates with it.
 * The activity version acts only on activities that implement ActivityNavigator and passes the
 * directions to their navigator. The fragment version passes them to the controller
 * NavHostFragment finds for the fragment. Errors go to BaseAction's handling.
 */
package launcher;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;

import action.ActionHandler;
import action.ActivityAware;
import action.BaseAction;
import androidx.navigation.fragment.NavHostFragment;
import app.screen.ActivityNavigator;

/**
 * Hands the stored directions to navigate, either on the activity's navigator or on the fragment's
 * controller.
 */
public final class NavigationActionHandler extends BaseAction implements ActivityAware, ActionHandler {
    public final NavDirections navController;

    public NavigationActionHandler(NavDirections navController) {
        this.navController = navController;
    }

    @Override
    public void onError(Throwable th) {
        super.onError(th);
    }

    @Override
    public void perform(ComponentActivity activity) {
        if (!(activity instanceof ActivityNavigator)) {
            // Activities without ActivityNavigator are ignored without any error.
            return;
        }
        ((ActivityNavigator) activity).navigator().navigate(this.navController);
    }

    @Override
    public void perform(Fragment fragment) {
        // findNavController throws IllegalStateException when the fragment has no navigation
        // controller.
        NavHostFragment.findNavController(fragment).navigate(this.navController);
    }
}
