package app.di3;

import app.label.usecase.FilterUseCase;
import app.persistence.dao.LabelConnectionDao;
import gc.Function2;
import h8.Intrinsics;
import util.Lambda;
import util.Reflection;
import uf.ParametersHolder;
import xf.Scope;

public final class FilterUseCaseFactory extends Lambda implements Function2<Scope, ParametersHolder, FilterUseCase> {
    public static final FilterUseCaseFactory INSTANCE = new FilterUseCaseFactory();

    public FilterUseCaseFactory() {
        super(2);
    }

    @Override // gc.Function2
    public final FilterUseCase invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new FilterUseCase((LabelConnectionDao) scope.get(Reflection.getOrCreateKotlinClass(LabelConnectionDao.class), null, null));
    }
}
