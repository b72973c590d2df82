/*
 * Concrete binding for the onboarding stage layout, whose only mapped view is its root
 * LinearLayoutCompat. Flags are raised by invalidateAll and by field 0 changes, and
 * executeBindings only clears mDirtyFlags without touching any view.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.alvolio.app.R;
import onboarding.OnboardingViewModel;

public class FragmentOnboardingStageBindingImpl extends FragmentOnboardingStageBinding {
    public long mDirtyFlags;

    public FragmentOnboardingStageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull
    View root) {
        // One slot: the root layout at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentOnboardingStageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field; onFieldChange routes index 0 to onChangeViewModel.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable
    Object variable) {
        // Returns false for any id other than 36; for 36 it reports the variable as set.
        if (36 != variableId) {
            return false;
        }
        OnboardingViewModel viewModel = (OnboardingViewModel) variable;
        return true;
    }

    /**
     * Field 0 sets bit 1 and asks for a rebind; other fields are ignored.
     */
    private boolean onChangeViewModel(OnboardingViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on the flags, so the pass just clears them, and hasPendingBindings then
        // returns false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 serves as the full-rebind marker here.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable
    Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((OnboardingViewModel) object, fieldId);
            default:
                return false;
        }
    }
}
