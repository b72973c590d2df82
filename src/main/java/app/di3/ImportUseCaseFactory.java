/*
 * Builds InsertLabel objects for the Koin factory definition in AppModuleDefinitions, giving each
 * one the LabelDao singleton from the calling scope.
 */
package app.di3;

import app.label.usecase.InsertLabel;
import app.persistence.dao.LabelDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ImportUseCaseFactory extends Lambda<InsertLabel> implements Function2<Scope, ParametersHolder, InsertLabel> {
    public static final ImportUseCaseFactory INSTANCE = new ImportUseCaseFactory();

    public ImportUseCaseFactory() {
        super(2);
    }

    @Override // gc.Function2
    public final InsertLabel invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // No qualifier or parameters are used. The same LabelDao instance reaches every
        // InsertLabel, and a missing definition makes scope.get throw.
        return new InsertLabel((LabelDao) scope.get(Reflection.getOrCreateKotlinClass(LabelDao.class), null, null));
    }
}
