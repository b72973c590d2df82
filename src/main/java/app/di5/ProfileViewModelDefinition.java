/*
 * Koin view model definition that returns a new CategoryViewModel assembled from three topic use
 * cases resolved from the scope; ViewModelsModule binds it to CategoryViewModel, and the untyped
 * invoke casts and forwards.
 */
package app.di5;

import app.category.CategoryViewModel;
import group.GetTopicGroups;
import group.GetTopicsForGroup;
import topic.GetTopics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProfileViewModelDefinition extends Lambda implements Function2 {
    public static final ProfileViewModelDefinition INSTANCE = new ProfileViewModelDefinition();

    public ProfileViewModelDefinition() {
        super(2);
    }

    /**
     * Builds CategoryViewModel in constructor order GetTopicGroups, GetTopicsForGroup, GetTopics.
     * The parameter holder it is not used past the Intrinsics.checkNotNullParameter call.
     */
    public final CategoryViewModel invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        // Each scope.get passes a null qualifier and null parameters, so it finds only the unnamed
        // binding for that class; a missing binding throws before the view model is constructed.
        return new CategoryViewModel(
                (GetTopicGroups) scope.get(Reflection.getOrCreateKotlinClass(GetTopicGroups.class), null, null),
                (GetTopicsForGroup) scope.get(Reflection.getOrCreateKotlinClass(GetTopicsForGroup.class), null, null),
                (GetTopics) scope.get(Reflection.getOrCreateKotlinClass(GetTopics.class), null, null)
        );
    }

    @Override
    public Object invoke(Object receiver, Object p2) {
        return this.invoke((Scope) receiver, (ParametersHolder) p2);
    }
}
