package app.home;

import android.widget.ImageView;

import com.alvolio.app.R;
import com.alvolio.app.ui.home.HomeFragment;

import h2.i_2;
import h2.j_2;

/**
 * listener of load failure of logo
 */
public final class LogoFallbackListener implements i_2.b_2 {
    public final HomeFragment.HomeLogoUpdater fragment;
    public final ImageView logoView;

    public LogoFallbackListener(HomeFragment.HomeLogoUpdater fragment, ImageView logoView) {
        this.fragment = fragment;

        this.logoView = logoView;
    }

    @Override
    public void a(i_2 imageRequest) {
        h8.e_2.h(imageRequest, "request");
    }

    @Override
    public void b(i_2 imageRequest, j_2.a_2 result) {
        h8.e_2.h(result, "metadata");
    }

    @Override
    public void c(i_2 imageRequest) {

    }

    /**
     * Only a failed load changes the view: it swaps in the bundled logo. The other callbacks only
     * check their arguments or do nothing.
     */
    @Override
    public void d(i_2 imageRequest, Throwable throwable) {
        h8.e_2.h(throwable, "throwable");

        // fall back to the bundled logo
        logoView.setImageResource(R.drawable.ein_logo);
    }
}
