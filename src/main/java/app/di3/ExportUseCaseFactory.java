/*
 * Builds DeleteLabelConnection objects for the Koin factory definition in AppModuleDefinitions,
 * passing each one the LabelConnectionDao singleton looked up in the calling scope.
 */
package app.di3;

import app.label.usecase.DeleteLabelConnection;
import app.persistence.dao.LabelConnectionDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ExportUseCaseFactory extends Lambda<DeleteLabelConnection> implements Function2<Scope, ParametersHolder, DeleteLabelConnection> {
    public static final ExportUseCaseFactory INSTANCE = new ExportUseCaseFactory();

    public ExportUseCaseFactory() {
        super(2);
    }

    @Override // gc.Function2
    public final DeleteLabelConnection invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // A new DeleteLabelConnection is made on every call, but the DAO inside it is the single
        // shared instance from SessionDaoProvider.
        return new DeleteLabelConnection((LabelConnectionDao) scope.get(Reflection.getOrCreateKotlinClass(LabelConnectionDao.class), null, null));
    }
}
