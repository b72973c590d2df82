package callback;

import com.alvolio.app.widget.LabelLayout;

/**
 * Chip callback of a binding's LabelLayout for bindings that take the tapped chip as a
 * LabelLayout.Chip: it goes back to the binding with the source id.
 */
public final class ArticleDetailChipListener implements LabelLayout.OnChipClickListener {

    final Handler3 mListener;
    final int mSourceId;

    public ArticleDetailChipListener(Handler3 listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onChipClick(LabelLayout.Label label) {
        mListener.handleLabelClick(mSourceId, new LabelLayout.Chip(label));
    }

    public interface Handler3 {
        void handleLabelClick(int sourceId, LabelLayout.Chip chip);
    }
}
