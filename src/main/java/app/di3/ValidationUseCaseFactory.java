/*
 * Builds ValidationUseCase objects for the Koin factory definition in AppModuleDefinitions, giving
 * each one the LabelDao singleton from the calling scope.
 */
package app.di3;

import app.label.usecase.ValidationUseCase;
import app.persistence.dao.LabelDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ValidationUseCaseFactory extends Lambda<ValidationUseCase> implements Function2<Scope, ParametersHolder, ValidationUseCase> {
    public static final ValidationUseCaseFactory INSTANCE = new ValidationUseCaseFactory();

    public ValidationUseCaseFactory() {
        super(2);
    }

    @Override // gc.Function2
    public final ValidationUseCase invoke(Scope scope, ParametersHolder it) {
        // Throws, naming the parameter, if Koin hands over a null scope or parameter holder,
        // before the DAO lookup runs.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // A new ValidationUseCase is made on every call around the single shared LabelDao.
        return new ValidationUseCase((LabelDao) scope.get(Reflection.getOrCreateKotlinClass(LabelDao.class), null, null));
    }
}
