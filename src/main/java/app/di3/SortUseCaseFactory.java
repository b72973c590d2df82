package app.di3;

import app.label.usecase.SortUseCase;
import app.persistence.dao.LabelDao;
import gc.Function2;
import h8.Intrinsics;
import util.Lambda;
import util.Reflection;
import uf.ParametersHolder;
import xf.Scope;

public final class SortUseCaseFactory extends Lambda implements Function2<Scope, ParametersHolder, SortUseCase> {
    public static final SortUseCaseFactory INSTANCE = new SortUseCaseFactory();

    public SortUseCaseFactory() {
        super(2);
    }

    @Override // gc.Function2
    public final SortUseCase invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SortUseCase((LabelDao) scope.get(Reflection.getOrCreateKotlinClass(LabelDao.class), null, null));
    }
}
