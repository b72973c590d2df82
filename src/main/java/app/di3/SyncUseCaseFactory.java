/*
 * Builds DeleteLabel objects for the Koin factory definition in AppModuleDefinitions, giving each
 * one the LabelDao singleton from the calling scope.
 */
package app.di3;

import app.label.usecase.DeleteLabel;
import app.persistence.dao.LabelDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SyncUseCaseFactory extends Lambda<DeleteLabel> implements Function2<Scope, ParametersHolder, DeleteLabel> {
    public static final SyncUseCaseFactory INSTANCE = new SyncUseCaseFactory();

    public SyncUseCaseFactory() {
        super(2);
    }

    @Override // gc.Function2
    public final DeleteLabel invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The parameter holder is not read. The only lookup is LabelDao, and scope.get throws if
        // it has no definition.
        return new DeleteLabel((LabelDao) scope.get(Reflection.getOrCreateKotlinClass(LabelDao.class), null, null));
    }
}
