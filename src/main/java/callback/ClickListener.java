package callback;

import android.view.View;

/**
 * Click callback that a binding creates for one of its views. It hands the click back to the
 * binding together with the source id, so one binding can serve all of its click expressions.
 */
public final class ClickListener implements View.OnClickListener {

    final Listener mListener;
    final int mSourceId;

    public ClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    /**
     * The form most bindings implement: the click reaches them as onClick with its source id.
     */
    public interface Handler2 extends Listener {
        void onClick(int sourceId, View callbackArg_0);

        @Override
        default void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
            onClick(sourceId, callbackArg_0);
        }
    }

    /**
     * The listener as bindings that name the click {@code onViewClicked} implement it.
     */
    public interface Handler extends Listener {
        void onViewClicked(int sourceId, View callbackArg_0);

        @Override
        default void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
            onViewClicked(sourceId, callbackArg_0);
        }
    }
}
