package listeners

import android.graphics.drawable.Drawable
import android.widget.ImageView
import animation.ImageLoadListener
import coil.target.ImageViewTarget

/**
 * Shows a binding's image in [view]; [listener] hears of the load through [LoadListener].
 */
class LoadTarget(view: ImageView, @Suppress("UNUSED_PARAMETER") listener: ImageLoadListener) : ImageViewTarget(view)

/**
 * Tells [listener] once the request's image is shown in [view].
 */
class LoadListener(
    private val listener: ImageLoadListener,
    private val view: ImageView
) : coil.request.ImageRequest.Listener {

    override fun onSuccess(request: coil.request.ImageRequest, metadata: coil.request.ImageResult.Metadata) {
        view.drawable?.let { drawable: Drawable -> listener.onImageLoaded(drawable) }
    }
}
