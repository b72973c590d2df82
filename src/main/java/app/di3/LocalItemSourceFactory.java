/*
 * Builds an ImportTopic for each Koin factory request from three root-scope singletons: the
 * AppDatabase, the TopicGroupDao drawn from it, and TopicDao2. The three lookups run in that order
 * on every call.
 */
package app.di3;

import com.alvolio.persistence.AppDatabase;
import app.persistence.dao.TopicDao2;
import app.persistence.dao.TopicGroupDao;
import app.topic.ImportTopic;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class LocalItemSourceFactory extends Lambda<ImportTopic> implements Function2<Scope, ParametersHolder, ImportTopic> {
    public static final LocalItemSourceFactory INSTANCE = new LocalItemSourceFactory();

    public LocalItemSourceFactory() {
        super(2);
    }

    @Override // gc.Function2
    public final ImportTopic invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The database itself is passed alongside the DAOs, so ImportTopic holds both the
        // AppDatabase and the TopicGroupDao that DatabaseProvider obtained from it.
        AppDatabase appDatabase = (AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null);
        TopicGroupDao topicGroupDao = (TopicGroupDao) scope.get(Reflection.getOrCreateKotlinClass(TopicGroupDao.class), null, null);
        // TopicDao2 is resolved last. If it or either earlier type is missing, scope.get throws
        // and no ImportTopic is built.
        return new ImportTopic(appDatabase, topicGroupDao, (TopicDao2) scope.get(Reflection.getOrCreateKotlinClass(TopicDao2.class), null, null));
    }
}
