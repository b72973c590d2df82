package app.di3;

import app.label.usecase.MergeUseCase;
import app.persistence.dao.LabelDao;
import gc.Function2;
import h8.Intrinsics;
import util.Lambda;
import util.Reflection;
import uf.ParametersHolder;
import xf.Scope;

public final class MergeUseCaseFactory extends Lambda implements Function2<Scope, ParametersHolder, MergeUseCase> {
    public static final MergeUseCaseFactory INSTANCE = new MergeUseCaseFactory();

    public MergeUseCaseFactory() {
        super(2);
    }

    @Override // gc.Function2
    public final MergeUseCase invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new MergeUseCase((LabelDao) scope.get(Reflection.getOrCreateKotlinClass(LabelDao.class), null, null));
    }
}
