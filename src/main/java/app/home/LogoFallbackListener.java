/*
 * Coil image request listener that shows a bundled drawable in the logo view when the logo load
 * fails. Start and success only null-check their arguments, and cancel does nothing.
 */
package app.home;

import android.widget.ImageView;

import com.alvolio.app.R;
import com.alvolio.app.ui.home.HomeFragment;

import coil.request.ImageRequest;
import coil.request.ImageResult;

/**
 * listener of load failure of logo
 */
public final class LogoFallbackListener implements ImageRequest.Listener {
    public final HomeFragment.HomeLogoUpdater fragment;
    public final ImageView logoView;

    /**
     * Keeps both references for the lifetime of the request, and the error callback writes into
     * logoView.
     */
    public LogoFallbackListener(HomeFragment.HomeLogoUpdater fragment, ImageView logoView) {
        this.fragment = fragment;

        this.logoView = logoView;
    }

    @Override
    public void onStart(ImageRequest imageRequest) {
        // The Kotlin intrinsic throws a NullPointerException naming the parameter if the request
        // is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageRequest, "request");
    }

    @Override
    public void onSuccess(ImageRequest imageRequest, ImageResult.Metadata result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "metadata");
    }

    @Override
    public void onCancel(ImageRequest imageRequest) {

    }

    @Override
    public void onError(ImageRequest imageRequest, Throwable throwable) {
        // The bundled image is set on any load error, whatever the throwable.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "throwable");

        // fall back to the bundled logo
        logoView.setImageResource(R.drawable.ein_logo);
    }
}
