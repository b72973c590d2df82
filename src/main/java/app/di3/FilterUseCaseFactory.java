/*
 * Builds FilterUseCase objects for the Koin factory definition in AppModuleDefinitions, giving
 * each one the LabelConnectionDao singleton from the calling scope.
 */
package app.di3;

import app.label.usecase.FilterUseCase;
import app.persistence.dao.LabelConnectionDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class FilterUseCaseFactory extends Lambda<FilterUseCase> implements Function2<Scope, ParametersHolder, FilterUseCase> {
    public static final FilterUseCaseFactory INSTANCE = new FilterUseCaseFactory();

    public FilterUseCaseFactory() {
        super(2);
    }

    @Override // gc.Function2
    public final FilterUseCase invoke(Scope scope, ParametersHolder it) {
        // Throws, naming the parameter, if Koin hands over a null scope or parameter holder,
        // before any lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The parameter holder is not read; the only input is LabelConnectionDao, and scope.get
        // throws if no definition exists for it.
        return new FilterUseCase((LabelConnectionDao) scope.get(Reflection.getOrCreateKotlinClass(LabelConnectionDao.class), null, null));
    }
}
