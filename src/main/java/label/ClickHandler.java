/*
 * Dispatches a view click to one of two fragment actions, chosen by which constructor built the
 * handler: kind 0 holds a ClearAction and kind 1 an ApplyAction, both stored in target and cast
 * back in onClick.
 */
package label;

import android.view.View;

import com.alvolio.app.ui.label.LabelFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {

    public final int kind;

    public final Object target;

    @Override
    public final void onClick(View view) {
        // The cast in each branch relies on the constructor that set kind. A ClearAction callback
        // is invoked with no null check, while an ApplyAction callback may be null and is then
        // skipped.
        switch (this.kind) {
            case 0:
                LabelFragment.ClearAction clearAction = (LabelFragment.ClearAction) this.target;
                Intrinsics.checkNotNullParameter(clearAction, "this$0");
                clearAction.callback.invoke();
                return;
            default:
                LabelFragment.ApplyAction applyAction = (LabelFragment.ApplyAction) this.target;
                Intrinsics.checkNotNullParameter(applyAction, "this$0");
                Function0<Unit> function0 = applyAction.callback;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
        }
    }

    public ClickHandler(LabelFragment.ClearAction clearAction) {
        this.kind = 0;
        this.target = clearAction;
    }

    public ClickHandler(LabelFragment.ApplyAction applyAction) {
        this.kind = 1;
        this.target = applyAction;
    }
}
