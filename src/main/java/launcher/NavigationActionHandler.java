package launcher;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.o_2;

import action.ActionHandler;
import action.ActivityAware;
import action.BaseAction;
import action.FragmentAware;
import navigation.FragmentNavigation;
import app.screen.ActivityNavigator;

/**
 * Hands the stored navController to i, either on the activity's navigator or on the fragment's
 * controller.
 */
public final class NavigationActionHandler extends BaseAction implements ActivityAware, ActionHandler, FragmentAware {
    public final o_2 navController;

    public NavigationActionHandler(o_2 navController) {
        this.navController = navController;
    }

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
        ((ActivityNavigator) activity).navigator().i(this.navController);
    }

    @Override
    public void runInFragment(Fragment fragment) {
        // Unlike the activity path, no type check is made here. The controller found for the
        // fragment is used as returned.
        FragmentNavigation.findNavController(fragment).i(this.navController);
    }
}
