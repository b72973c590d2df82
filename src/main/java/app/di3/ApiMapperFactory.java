/*
 * Produces an InsertBookmark whenever Koin asks for one, giving it the TopicDao found in the
 * calling scope. AppModuleDefinitions registers this lambda with Kind.Factory, so every request
 * gets its own InsertBookmark.
 */
package app.di3;

import app.bookmark.InsertBookmark;
import app.persistence.dao.TopicDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ApiMapperFactory extends Lambda<InsertBookmark> implements Function2<Scope, ParametersHolder, InsertBookmark> {
    public static final ApiMapperFactory INSTANCE = new ApiMapperFactory();

    public ApiMapperFactory() {
        super(2);
    }

    @Override // gc.Function2
    public final InsertBookmark invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // TopicDao is a singleton built by UserDaoProvider, so all InsertBookmark instances share
        // the same DAO object.
        return new InsertBookmark((TopicDao) scope.get(Reflection.getOrCreateKotlinClass(TopicDao.class), null, null));
    }
}
