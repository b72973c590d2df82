/*
 * Builds SearchUseCase objects for the Koin factory definition in AppModuleDefinitions, giving
 * each one the LabelConnectionDao singleton from the calling scope.
 */
package app.di3;

import app.label.usecase.SearchUseCase;
import app.persistence.dao.LabelConnectionDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SearchUseCaseFactory extends Lambda<SearchUseCase> implements Function2<Scope, ParametersHolder, SearchUseCase> {
    public static final SearchUseCaseFactory INSTANCE = new SearchUseCaseFactory();

    public SearchUseCaseFactory() {
        super(2);
    }

    @Override // gc.Function2
    public final SearchUseCase invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The parameter holder is not read. The DAO is looked up with no qualifier, and scope.get
        // throws if none is defined.
        return new SearchUseCase((LabelConnectionDao) scope.get(Reflection.getOrCreateKotlinClass(LabelConnectionDao.class), null, null));
    }
}
