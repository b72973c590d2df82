/*
 * Base type for the binding of fragment_home_content, holding the app bar, pager, tab strip and
 * logo views together with a bindable HomeViewModel. FragmentHomeContentBindingImpl fills the view
 * fields from its mapped view array and implements setViewModel, which stores the model and
 * schedules a rebind.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alvolio.app.R;
import app.home.HomeViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentHomeContentBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppBarLayout appBarLayout;

    @androidx.annotation.NonNull
    public final ViewPager2 viewPager;

    @androidx.annotation.NonNull
    public final TabLayout tabLayout;

    @androidx.annotation.NonNull
    public final AppCompatImageView homeLogo;

    @androidx.databinding.Bindable
    public HomeViewModel model;

    public FragmentHomeContentBinding(@androidx.annotation.NonNull Object bindingComponent, @androidx.annotation.NonNull View root, int snapshot, @androidx.annotation.NonNull AppBarLayout appBarLayout,
            @androidx.annotation.NonNull ViewPager2 viewPager, @androidx.annotation.NonNull TabLayout tabLayout,
            @androidx.annotation.NonNull AppCompatImageView homeLogo) {
        super(bindingComponent, root, snapshot);
        this.appBarLayout = appBarLayout;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.homeLogo = homeLogo;
    }

    @androidx.annotation.NonNull
    public static FragmentHomeContentBinding bind(@androidx.annotation.NonNull View view) {
        // The cast expects the binding the library creates for R.layout.fragment_home_content to
        // be of this type.
        return (FragmentHomeContentBinding) ViewDataBinding.bind(null, view, R.layout.fragment_home_content);
    }

    /**
     * The implementation also registers the model for property-change callbacks; null is accepted,
     * and the Impl then binds zero padding.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable HomeViewModel viewModel);
}
