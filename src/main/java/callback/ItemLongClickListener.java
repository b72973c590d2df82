package callback;

import android.graphics.drawable.Drawable;

import animation.ImageLoadListener;

/**
 * Image-load callback that a binding creates for one of its images: the loaded drawable goes back
 * to the binding with the source id.
 */
public final class ItemLongClickListener implements ImageLoadListener {

    final Handler mHandler;
    final int mSourceId;

    public ItemLongClickListener(Handler handler, int sourceId) {
        mHandler = handler;
        mSourceId = sourceId;
    }

    @Override
    public void onImageLoaded(Drawable drawable) {
        mHandler._internalCallbackOnImageLoaded(mSourceId, drawable);
    }

    public interface Handler {
        void _internalCallbackOnImageLoaded(int sourceId, Drawable drawable);
    }
}
