/*
 * Koin definition lambda that builds a new UpdateBookmark on each call, wired to the TopicDao
 * resolved from the receiving scope.
 */
package app.di3;

import app.bookmark.UpdateBookmark;
import app.persistence.dao.TopicDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class DaoAdapterProvider extends Lambda<UpdateBookmark> implements Function2<Scope, ParametersHolder, UpdateBookmark> {
    public static final DaoAdapterProvider INSTANCE = new DaoAdapterProvider();

    public DaoAdapterProvider() {
        super(2);
    }

    @Override
    public final UpdateBookmark invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // No qualifier or parameters are passed to the lookup, so whatever TopicDao the scope
        // holds by class is used; the holder argument is ignored.
        return new UpdateBookmark((TopicDao) scope.get(Reflection.getOrCreateKotlinClass(TopicDao.class), null, null));
    }
}
