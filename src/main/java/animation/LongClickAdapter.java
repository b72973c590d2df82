package animation;

import android.view.View;

/**
 * Lets a click callback serve as a long-click listener; the long click is always consumed.
 */
public final class LongClickAdapter implements View.OnLongClickListener {

    private final View.OnClickListener listener;

    public LongClickAdapter(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onLongClick(View view) {
        listener.onClick(view);
        return true;
    }
}
