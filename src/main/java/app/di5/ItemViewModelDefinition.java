/*
 * Koin definition function for LabelColorViewModel: the caller passes a Label, and the update and
 * remove actions come from the scope.
 */
package app.di5;

import app.label.RemoveLabel;
import app.label.UpdateLabel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import ui.binding.LabelColorViewModel;
import com.alvolio.persistence.model.Label;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ItemViewModelDefinition extends Lambda<LabelColorViewModel> implements Function2<Scope, ParametersHolder, LabelColorViewModel> {
    public static final ItemViewModelDefinition INSTANCE = new ItemViewModelDefinition();

    public ItemViewModelDefinition() {
        super(2);
    }

    @Override
    public final LabelColorViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
        // Parameter 0 must hold a Label, and the cast here requires exactly that type.
        Label label = (Label) IndexedDependencyResolver.resolveById(scope, "$this$viewModel", parametersHolder, "$dstr$item", Label.class, 0);
        // UpdateLabel and RemoveLabel follow the label in that order, each taken from an unnamed
        // scope binding.
        return new LabelColorViewModel(label, (UpdateLabel) scope.get(Reflection.getOrCreateKotlinClass(UpdateLabel.class), null, null), (RemoveLabel) scope.get(Reflection.getOrCreateKotlinClass(RemoveLabel.class), null, null));
    }
}
