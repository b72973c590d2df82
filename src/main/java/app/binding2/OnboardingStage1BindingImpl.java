/*
 * Binds the first onboarding stage by mapping only the root view and drawing nothing.
 * invalidateAll sets 0x2, and a change to the view model observed in slot 0 adds 0x1, yet
 * executeBindings only clears them. setVariable accepts id 36 and reports it handled without
 * keeping or registering the value.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.alvolio.app.R;

public class OnboardingStage1BindingImpl extends OnboardingStage1Binding {

    /**
     * Bits: 0x1 change to the slot 0 view model, 0x2 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public OnboardingStage1BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private OnboardingStage1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
        super(bindingComponent, root, 1);
        ((LinearLayoutCompat) boundViews[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        onboarding.OnboardingViewModel onboardingViewModel = (onboarding.OnboardingViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The value is cast, which fails fast on a wrong type, but it is not stored.
        if (36 == variableId) {
            onboarding.OnboardingViewModel onboardingViewModel = (onboarding.OnboardingViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags lets hasPendingBindings return false after a pass, even though no
        // view is updated.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
