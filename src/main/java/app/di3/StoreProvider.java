/*
 * Koin definition lambda that builds a new DeleteBookmark per call from the TopicDao resolved out
 * of the receiving scope.
 */
package app.di3;

import app.bookmark.DeleteBookmark;
import app.persistence.dao.TopicDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class StoreProvider extends Lambda<DeleteBookmark> implements Function2<Scope, ParametersHolder, DeleteBookmark> {
    public static final StoreProvider INSTANCE = new StoreProvider();

    public StoreProvider() {
        super(2);
    }

    @Override
    public final DeleteBookmark invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses the class alone, with no qualifier or parameters; the parameters holder
        // is not read after its null check.
        return new DeleteBookmark((TopicDao) scope.get(Reflection.getOrCreateKotlinClass(TopicDao.class), null, null));
    }
}
