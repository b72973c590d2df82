package animation;

import android.graphics.drawable.Drawable;

/**
 * Told when a binding's image has been loaded into its view.
 */
public interface ImageLoadListener {

    void onImageLoaded(Drawable drawable);
}
