/*
 * Base binding for the onboarding layout. It exposes the next button, the page indicator and the
 * ViewPager2 as final fields, and has an OnboardingViewModel variable named pagerModel for a
 * subclass to bind. bind resolves the binding for the fragment_onboarding layout id with no
 * binding component.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alvolio.app.R;
import com.alvolio.app.widget.PageIndicatorView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import onboarding.OnboardingViewModel;

public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  public final ExtendedFloatingActionButton nextButton;

  public final PageIndicatorView pageIndicator;

  public final ViewPager2 viewPager;

  /**
   * Starts null and is set only through a subclass's binding code.
   */
  public OnboardingViewModel pagerModel;

  public FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton nextButton, PageIndicatorView pageIndicator,
      AppCompatImageView logo, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
  }

  public static FragmentOnboardingBinding bind(View view) {
    return (FragmentOnboardingBinding) ViewDataBinding.bind(null, view, R.layout.fragment_onboarding);
  }
}
