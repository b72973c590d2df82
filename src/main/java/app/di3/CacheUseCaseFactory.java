/*
 * Supplies InsertLabelConnection objects for the Koin factory definition in AppModuleDefinitions,
 * giving each new one the shared LabelConnectionDao singleton taken from the calling scope.
 */
package app.di3;

import app.label.usecase.InsertLabelConnection;
import app.persistence.dao.LabelConnectionDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CacheUseCaseFactory extends Lambda<InsertLabelConnection> implements Function2<Scope, ParametersHolder, InsertLabelConnection> {
    public static final CacheUseCaseFactory INSTANCE = new CacheUseCaseFactory();

    public CacheUseCaseFactory() {
        super(2);
    }

    @Override // gc.Function2
    public final InsertLabelConnection invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses no qualifier and no parameters. If LabelConnectionDao is not defined,
        // scope.get throws and no use case is returned.
        return new InsertLabelConnection((LabelConnectionDao) scope.get(Reflection.getOrCreateKotlinClass(LabelConnectionDao.class), null, null));
    }
}
