package launcher;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import action.ActionHandler;
import action.ActivityAware;
import action.BaseAction;
import action.FragmentAware;
import navigation.FragmentNavigation;
import app.screen.ActivityNavigator;

/**
 * Goes back one step: dialogs are dismissed, other screens pop their back stack.
 */
public final class ActivityPopHandler extends BaseAction implements ActivityAware, ActionHandler, FragmentAware {
    @Override
    public void onError(Throwable th) {
        ActivityAware.DefaultImpls.onError(this, th);
    }

    @Override
    public void runInActivity(ComponentActivity activity) {
        // Activities that are not an ActivityNavigator are ignored, with no error.
        if (!(activity instanceof ActivityNavigator)) {
            return;
        }
        ((ActivityNavigator) activity).navigator().j();
    }

    @Override
    public void runInFragment(Fragment fragment) {
        // Dialogs take this branch and never reach the navigation call below. Keep this check
        // first.
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).W();
            return;
        }
        // Non-dialog fragments act on the controller found for them rather than on the activity's
        // navigator.
        FragmentNavigation.findNavController(fragment).j();
    }
}
