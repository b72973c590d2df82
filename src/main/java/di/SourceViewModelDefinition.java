package di;

import analytics.Analytics;

import data.DataSource;

import source.SourceViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SourceViewModelDefinition extends Lambda implements Function2 {
    public static final SourceViewModelDefinition INSTANCE = new SourceViewModelDefinition();

    /**
     * Builds a SourceViewModel from the DataSource and Analytics resolved from the scope. Nothing
     * is taken from the parameters.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        ParametersHolder parameters = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new SourceViewModel((DataSource) scope.get(Reflection.getOrCreateKotlinClass(DataSource.class), null, null),
                (Analytics) scope.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null));
    }

    public SourceViewModelDefinition() {
        super(2);
    }
}
