/*
 * Koin definition lambda that builds a new RemoteSource per call from three objects resolved out
 * of the receiving scope: TopicGroupDao, TopicDao2 and AppDatabase.
 */
package app.di3;

import app.data2.RemoteSource;
import app.persistence.dao.TopicDao2;
import app.persistence.dao.TopicGroupDao;
import com.alvolio.persistence.AppDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class ArticleSourceProvider extends Lambda<RemoteSource> implements Function2<Scope, ParametersHolder, RemoteSource> {
    public static final ArticleSourceProvider INSTANCE = new ArticleSourceProvider();

    public ArticleSourceProvider() {
        super(2);
    }

    @Override
    public final RemoteSource invoke(Scope receiver, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The three lookups run left to right in argument order, so if one of them throws, the
        // later ones are not attempted and no RemoteSource is built.
        return new RemoteSource((TopicGroupDao) receiver.get(Reflection.getOrCreateKotlinClass(TopicGroupDao.class), null, null), (TopicDao2) receiver.get(Reflection.getOrCreateKotlinClass(TopicDao2.class), null, null), (AppDatabase) receiver.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null));
    }
}
