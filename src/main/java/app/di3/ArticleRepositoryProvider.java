/*
 * Koin definition lambda that wraps the scope's TopicGroupDao in a new TopicRepositoryAdapter on
 * each call.
 */
package app.di3;

import app.data2.TopicRepositoryAdapter;
import app.persistence.dao.TopicGroupDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class ArticleRepositoryProvider extends Lambda<TopicRepositoryAdapter> implements Function2<Scope, ParametersHolder, TopicRepositoryAdapter> {
    public static final ArticleRepositoryProvider INSTANCE = new ArticleRepositoryProvider();

    public ArticleRepositoryProvider() {
        super(2);
    }

    @Override
    public final TopicRepositoryAdapter invoke(Scope receiver, ParametersHolder it) {
        // A null receiver is reported under the name $this$factory in the null-check message.
        Intrinsics.checkNotNullParameter(receiver, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only TopicGroupDao is resolved, with no qualifier or parameters; the holder argument
        // goes unused.
        return new TopicRepositoryAdapter((TopicGroupDao) receiver.get(Reflection.getOrCreateKotlinClass(TopicGroupDao.class), null, null));
    }
}
