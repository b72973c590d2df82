package app.di3;

import app.label.usecase.InsertLabel;
import app.persistence.dao.LabelDao;
import gc.Function2;
import h8.Intrinsics;
import util.Lambda;
import util.Reflection;
import uf.ParametersHolder;
import xf.Scope;

public final class ImportUseCaseFactory extends Lambda implements Function2<Scope, ParametersHolder, InsertLabel> {
    public static final ImportUseCaseFactory INSTANCE = new ImportUseCaseFactory();

    public ImportUseCaseFactory() {
        super(2);
    }

    @Override // gc.Function2
    public final InsertLabel invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new InsertLabel((LabelDao) scope.get(Reflection.getOrCreateKotlinClass(LabelDao.class), null, null));
    }
}
