/*
 * Abstract binding for the first onboarding stage layout, with no views or variables of its own;
 * bind casts the binding found for its root view.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alvolio.app.R;

public abstract class OnboardingStage1Binding extends ViewDataBinding {

    public OnboardingStage1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static OnboardingStage1Binding bind(View _root) {
        return (OnboardingStage1Binding) ViewDataBinding.bind(null, _root, R.layout.fragment_onboarding_stage_1);
    }
}
