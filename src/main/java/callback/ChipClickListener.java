package callback;

import com.alvolio.app.widget.LabelLayout;

/**
 * Chip callback of a binding's LabelLayout: the tapped label goes back to the binding with the
 * source id.
 */
public final class ChipClickListener implements LabelLayout.ChipClickListener {

    final Listener mListener;
    final int mSourceId;

    public ChipClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onChipClick(LabelLayout.Label callbackArg_0) {
        mListener._internalCallbackOnChipClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnChipClick(int sourceId, LabelLayout.Label callbackArg_0);
    }
}
