package listeners;

import android.view.View;

import animation.LongClickAdapter;

/**
 * A click callback serving as a long-click listener (animation.LongClickAdapter), under the name
 * some bindings use.
 */
public final class LongClickListener implements View.OnLongClickListener {

    private final LongClickAdapter adapter;

    public LongClickListener(View.OnClickListener listener) {
        this.adapter = new LongClickAdapter(listener);
    }

    @Override
    public boolean onLongClick(View view) {
        return adapter.onLongClick(view);
    }
}
