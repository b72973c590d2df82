/*
 * Abstract base for an onboarding stage binding with no stored views or variables; bind returns
 * the binding attached to a view inflated from the fragment_onboarding_stage_2 layout.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alvolio.app.R;

public abstract class FragmentOnboardingStageBinding extends ViewDataBinding {
    public FragmentOnboardingStageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentOnboardingStageBinding bind(@NonNull View view) {
        // reading the field initializes its holder class
        return (FragmentOnboardingStageBinding) ViewDataBinding.bind(null, view, R.layout.fragment_onboarding_stage_2);
    }
}
