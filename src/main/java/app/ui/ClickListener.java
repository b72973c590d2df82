package app.ui;

import android.view.View;

/**
 * Click callback of a binding's view, under the name the favorites binding uses: the click goes
 * back to the binding with the source id.
 */
public final class ClickListener implements View.OnClickListener {

    final Handler2 mHandler;
    final int mSourceId;

    public ClickListener(Handler2 handler, int sourceId) {
        mHandler = handler;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mHandler.onClick(mSourceId, view);
    }

    public interface Handler2 {
        void onClick(int sourceId, View view);
    }
}
