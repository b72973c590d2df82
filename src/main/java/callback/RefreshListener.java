package callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh callback that a binding hands to its SwipeRefreshLayout, reporting the source id
 * back to the binding.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final Listener mListener;
    final int mSourceId;

    public RefreshListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh(mSourceId);
    }

    public interface Listener {
        void _internalCallbackOnRefresh(int sourceId);
    }
}
