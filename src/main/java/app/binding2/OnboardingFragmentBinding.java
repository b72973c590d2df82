/*
 * Binds the onboarding screen: a pager, a page indicator and a next button whose state comes from
 * the view model. The view model is registered in slot 0, and onFieldChange turns its field
 * notifications into dirtyFlags bits. executeBindings pushes padding, button visibility and the
 * current page into the views, each guarded by its own mask. Data flows back through two paths:
 * pageChangeListener writes swipes into the view model's current page, and taps on the next button
 * reach _internalCallbackOnClick, which advances the page or starts the continue step.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.viewpager2.widget.ViewPager2;

import com.alvolio.app.R;
import com.alvolio.app.widget.PageIndicatorView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import animation.PageChangeAdapter;
import app.analytics.AnalyticsEvent;
import app.binding.PaddingAdapters;
import app.image.ImageUtils;
import androidx.lifecycle.ViewModelKt;
import onboarding.OnboardingViewModel;
import app.onboarding.OnContinueCoroutineKt;
import callback.ClickListener;
import ui.theme.InsetsValues;

public class OnboardingFragmentBinding extends FragmentOnboardingBinding implements ClickListener.Listener {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    @NonNull
    public final ConstraintLayout rootLayout;

    // Writes the pager's current item back into the view model
    public InverseBindingListener pageChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int index = viewPager.getCurrentItem();
            OnboardingViewModel viewModel = pagerModel;
            if (viewModel != null) {
                // Writes through the same delegate the next button uses, so both a swipe and a tap
                // end as the view model's current page.
                viewModel.currentPageDelegate.setValue(viewModel, OnboardingViewModel.delegatedProperties[0], index);
            }
        }
    };

    public final View.OnClickListener clickListener;

    /**
     * Pending-update bits: 1 view model, 2 insets, 4 current page, 8 continue visibility, 0x10
     * full rebind set by invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.onboarding_logo, 4);
    }

    public OnboardingFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private OnboardingFragmentBinding(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The 1 is the single registration slot, used for the view model.
        super(bindingComponent, root, 1, (ExtendedFloatingActionButton) bindings[2], (PageIndicatorView) bindings[3], (AppCompatImageView) bindings[4], (ViewPager2) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.nextButton.setTag(null);
        this.pageIndicator.setTag(null);
        this.viewPager.setTag(null);
        root.setTag(R.id.dataBinding, this);

        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
        dirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return onChangePagerModel((OnboardingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePagerModel(OnboardingViewModel pagerModel, int fieldId) {
        // Bit 1 is in every view-updating mask (0x13, 0x15, 0x19). A whole-object change therefore
        // refreshes padding, page and visibility, but not the listeners under 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1; // 0b0001;
            }
            return true;
        } else if (fieldId == 12) {
            // insets
            synchronized (this) {
                dirtyFlags |= 2; // 0b0010;
            }
            return true;
        } else if (fieldId == 3) {
            // current page
            synchronized (this) {
                dirtyFlags |= 4; // 0b0100;
            }
            return true;
        } else if (fieldId == 19) {
            // continue button visibility
            synchronized (this) {
                dirtyFlags |= 8; // 0b1000;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean set = true;
        if (36 == variableId) {
            updateRegistration(0, (OnboardingViewModel) variable);
            pagerModel = (OnboardingViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 1; // 0b0001;
            }
            notifyPropertyChanged(36);
            requestRebind();
        }
        else {
            set = false;
        }
        return set;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        OnboardingViewModel viewModel = pagerModel;
        if ((viewModel != null)) {
            // Only pages 0 and 1 log an event; taps on later pages log nothing.
            int page = viewModel.getCurrentPage();
            if (page == 0) {
                viewModel.analytics.log(new AnalyticsEvent.OnboardingContinue1Event());
            } else if (page == 1) {
                viewModel.analytics.log(new AnalyticsEvent.OnboardingContinue2Event());
            }
            // Example: from page 0 the pager moves to page 1. From page 1 the continue flag is set
            // to true and onContinue runs in the view model's scope, with the page unchanged. From
            // page 2 or later the page is simply incremented.
            if (viewModel.getCurrentPage() == 1) {
                viewModel.continueButtonVisibleDelegate.setValue(viewModel, OnboardingViewModel.delegatedProperties[1], Boolean.TRUE);
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> OnContinueCoroutineKt.onContinue(viewModel, continuation));
            } else {
                int nextPage = viewModel.getCurrentPage() + 1;
                viewModel.currentPageDelegate.setValue(viewModel, OnboardingViewModel.delegatedProperties[0], nextPage);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        OnboardingViewModel viewModel = pagerModel;
        int paddingLeft = 0;
        int paddingTop = 0;
        int paddingRight = 0;
        int paddingBottom = 0;
        boolean continueButtonVisible2 = false;
        int currentPage1 = 0;
        // 0x1f is the union of all bits; any pending bit enters this block. With a null view
        // model, visibility stays false, the page stays 0 and the padding stays 0.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                continueButtonVisible2 = viewModel != null ? ((Boolean) viewModel.continueButtonVisibleDelegate.getValue(viewModel, OnboardingViewModel.delegatedProperties[1])).booleanValue() : false;
            }

            // 0x13 covers the view model, insets and full rebind. Missing insets or paddings leave
            // all four sides at 0.
            if ((dirtyFlags & 0x13L) != 0) {
                InsetsValues insetsValues = null;
                if (viewModel != null) {
                    insetsValues = viewModel.getInsetsValues();
                }
                androidx.core.graphics.Insets paddings = null;
                if (insetsValues != null) {
                    paddings = insetsValues.paddings;
                }

                if (paddings != null) {
                    paddingBottom = paddings.bottom;
                    paddingTop = paddings.top;
                    paddingRight = paddings.right;
                    paddingLeft = paddings.left;
                }
            }

            if ((dirtyFlags & 0x15L) != 0) {
                currentPage1 = viewModel != null ? viewModel.getCurrentPage() : 0;
            }
        }

        if ((dirtyFlags & 0x13L) != 0) {

            PaddingAdapters.setPaddingLeft(this.rootLayout, paddingLeft);
            PaddingAdapters.setPaddingTop(this.rootLayout, paddingTop);
            PaddingAdapters.setPaddingRight(this.rootLayout, paddingRight);
            PaddingAdapters.setPaddingBottom(this.rootLayout, paddingBottom);
        }

        if ((dirtyFlags & 0x19L) != 0) {

            ImageUtils.goneIf(this.nextButton, continueButtonVisible2);
        }
        // The click listener and the page-change callback are attached only when the full rebind
        // bit is set, which the constructor's invalidateAll does.
        if ((dirtyFlags & 0x10L) != 0) {

            this.nextButton.setOnClickListener(clickListener);
            viewPager.registerOnPageChangeCallback(new PageChangeAdapter(pageChangeListener));
        }
        // 0x15 covers the view model, current page and full rebind. The indicator and the pager
        // receive the same index, so they stay in step.
        if ((dirtyFlags & 0x15L) != 0) {
            this.pageIndicator.setPage(currentPage1);
            this.viewPager.setCurrentItem(currentPage1);
        }

    }
}
