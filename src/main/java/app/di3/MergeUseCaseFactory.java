/*
 * Builds MergeUseCase objects for the Koin factory definition in AppModuleDefinitions, giving each
 * one the LabelDao singleton from the calling scope.
 */
package app.di3;

import app.label.usecase.MergeUseCase;
import app.persistence.dao.LabelDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class MergeUseCaseFactory extends Lambda<MergeUseCase> implements Function2<Scope, ParametersHolder, MergeUseCase> {
    public static final MergeUseCaseFactory INSTANCE = new MergeUseCaseFactory();

    public MergeUseCaseFactory() {
        super(2);
    }

    @Override // gc.Function2
    public final MergeUseCase invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // One new MergeUseCase per call, all of them sharing the single LabelDao; scope.get throws
        // if that DAO has no definition.
        return new MergeUseCase((LabelDao) scope.get(Reflection.getOrCreateKotlinClass(LabelDao.class), null, null));
    }
}
