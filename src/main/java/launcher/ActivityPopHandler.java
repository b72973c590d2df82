/*
 * Back action with two entry points. The activity version acts only on activities that implement
 * ActivityNavigator and pops their navigator. The fragment version dismisses a DialogFragment, or
 * else pops the controller found by NavHostFragment. Errors go to BaseAction's handling.
 */
package launcher;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import action.ActionHandler;
import action.ActivityAware;
import action.BaseAction;
import androidx.navigation.fragment.NavHostFragment;
import app.screen.ActivityNavigator;

/**
 * Goes back one step: dialogs are dismissed, other screens pop their back stack.
 */
public final class ActivityPopHandler extends BaseAction implements ActivityAware, ActionHandler {
    @Override
    public void onError(Throwable th) {
        super.onError(th);
    }

    @Override
    public void perform(ComponentActivity activity) {
        // Activities without ActivityNavigator are ignored without any error.
        if (!(activity instanceof ActivityNavigator)) {
            return;
        }
        ((ActivityNavigator) activity).navigator().popBackStack();
    }

    @Override
    public void perform(Fragment fragment) {
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismiss();
            // Returning here keeps the navigation back stack from also being popped.
            return;
        }
        // findNavController throws IllegalStateException when the fragment has no navigation
        // controller.
        NavHostFragment.findNavController(fragment).popBackStack();
    }
}
