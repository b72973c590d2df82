/*
 * Koin definition function for PublisherViewModel: it forwards the caller's PublisherFragmentArgs
 * together with three services found by type in the scope.
 */
package app.di5;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import user.IsUserBoarded;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import publisher.PublisherFragmentArgs;
import publisher.PublisherViewModel;
import topic.GetTopics;
import topic.ImportTopicsFromConfig;

public final class SettingsViewModelDefinition extends Lambda<PublisherViewModel> implements Function2<Scope, ParametersHolder, PublisherViewModel> {
    public static final SettingsViewModelDefinition INSTANCE = new SettingsViewModelDefinition();

    public SettingsViewModelDefinition() {
        super(2);
    }

    @Override
    public final PublisherViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
        // Parameter 0 must be the PublisherFragmentArgs, which are passed on unchanged.
        PublisherFragmentArgs args = (PublisherFragmentArgs) IndexedDependencyResolver.resolveById(scope, "$this$viewModel", parametersHolder, "$dstr$args", PublisherFragmentArgs.class, 0);
        // The order is args, ImportTopicsFromConfig, IsUserBoarded, GetTopics, matching the
        // constructor; every lookup is unqualified.
        return new PublisherViewModel(args, (ImportTopicsFromConfig) scope.get(Reflection.getOrCreateKotlinClass(ImportTopicsFromConfig.class), null, null), (IsUserBoarded) scope.get(Reflection.getOrCreateKotlinClass(IsUserBoarded.class), null, null), (GetTopics) scope.get(Reflection.getOrCreateKotlinClass(GetTopics.class), null, null));
    }
}
