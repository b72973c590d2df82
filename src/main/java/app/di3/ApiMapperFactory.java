package app.di3;

import app.bookmark.InsertBookmark;
import app.persistence.dao.TopicDao;
import gc.Function2;
import h8.Intrinsics;
import util.Lambda;
import util.Reflection;
import uf.ParametersHolder;
import xf.Scope;

public final class ApiMapperFactory extends Lambda implements Function2<Scope, ParametersHolder, InsertBookmark> {
    public static final ApiMapperFactory INSTANCE = new ApiMapperFactory();

    public ApiMapperFactory() {
        super(2);
    }

    @Override // gc.Function2
    public final InsertBookmark invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new InsertBookmark((TopicDao) scope.get(Reflection.getOrCreateKotlinClass(TopicDao.class), null, null));
    }
}
