/*
 * Starts a stored intent from any Context, either directly or wrapped in an untitled chooser, as
 * chosen at construction.
 */
package launcher;

import android.content.Context;
import android.content.Intent;

import action.BaseAction;
import action.ErrorHandler;

public final class IntentStarter extends BaseAction implements ErrorHandler {
    public final Intent intent;
    public final boolean useChooser;

    public IntentStarter(Intent intent, boolean useChooser) {
        this.intent = intent;
        this.useChooser = useChooser;
        // Changes the caller's own intent object, so the caller sees the added flag too; with it
        // the intent can be started from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }

    @Override
    public void launch(Context context) {
        if (!this.useChooser) {
            context.startActivity(this.intent);
            return;
        }
        Intent createChooser = Intent.createChooser(this.intent, "");
        // The chooser is a separate intent that gets started, so it needs its own flag.
        createChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(createChooser);
    }
}
