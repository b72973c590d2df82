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
     * The Listener as the bindings that write {@code implements ClickListener.Handler2} implement it:
     * each binding overrides the one click method it names (onClick or handleClick).
     */
    public interface Handler2 extends Listener {
        default void onClick(int sourceId, View callbackArg_0) {
        }

        default void handleClick(int sourceId, View callbackArg_0) {
        }

        @Override
        default void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
            onClick(sourceId, callbackArg_0);
            handleClick(sourceId, callbackArg_0);
        }
    }

    /**
     * The Listener as the bindings that write {@code implements ClickListener.Handler} implement it:
     * each binding overrides the one click method it names (onViewClicked, e or onClickInternal).
     */
    public interface Handler extends Listener {
        default void onViewClicked(int sourceId, View callbackArg_0) {
        }

        default void onClickInternal(int sourceId, View callbackArg_0) {
        }

        default void e(int sourceId, View callbackArg_0) {
        }

        @Override
        default void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
            onViewClicked(sourceId, callbackArg_0);
            e(sourceId, callbackArg_0);
            onClickInternal(sourceId, callbackArg_0);
        }
    }
}
