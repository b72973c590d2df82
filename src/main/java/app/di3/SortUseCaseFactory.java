/*
 * Builds SortUseCase objects for the Koin factory definition in AppModuleDefinitions, giving each
 * one the LabelDao singleton from the calling scope.
 */
package app.di3;

import app.label.usecase.SortUseCase;
import app.persistence.dao.LabelDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SortUseCaseFactory extends Lambda<SortUseCase> implements Function2<Scope, ParametersHolder, SortUseCase> {
    public static final SortUseCaseFactory INSTANCE = new SortUseCaseFactory();

    public SortUseCaseFactory() {
        super(2);
    }

    @Override // gc.Function2
    public final SortUseCase invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // A new SortUseCase is made on each call around the same shared LabelDao; a missing DAO
        // makes scope.get throw.
        return new SortUseCase((LabelDao) scope.get(Reflection.getOrCreateKotlinClass(LabelDao.class), null, null));
    }
}
