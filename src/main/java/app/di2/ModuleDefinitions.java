/*
 * Module declaration that AppModules runs to fill its Koin module. It registers one Singleton
 * definition for DataStore and five Factory definitions, for IsUserBoarded, UserInstallTimestamp,
 * WidgetTopic, ContentClickCounter and RatingOrchestrator, each built by its own factory function.
 * Every definition uses the root scope qualifier, no name qualifier and no secondary types, and is
 * indexed by a key from its primary type. The factory functions resolve DataStore only when an
 * instance is requested, and RatingOrchestrator's function also resolves UserInstallTimestamp at
 * that point.
 */
package app.di2;

import user.IsUserBoarded;
import user.UserInstallTimestamp;
import app.widget.WidgetTopic;

import content.ContentClickCounter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinitionKt;

import rating.RatingOrchestrator;

import kotlin.Unit;

import kotlin.collections.EmptyList;
import androidx.datastore.core.DataStore;
import app.di5.ObserverFactory;
import app.di5.SubscriptionHelper;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class ModuleDefinitions extends Lambda implements Function1 {
    public static final ModuleDefinitions INSTANCE = new ModuleDefinitions();

    public ModuleDefinitions() {
        super(1);
    }

    @Override // Function1
    public Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        PreferencesDataStoreDefinition preferencesDataStoreDefinition = PreferencesDataStoreDefinition.INSTANCE;
        Kind singleton = Kind.Singleton;
        ScopeRegistry.Companion scopeRegistry = ScopeRegistry.Companion;
        StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        EmptyList emptyList = EmptyList.INSTANCE;
        // The data store is the only definition with the Singleton kind, so every consumer below
        // resolves the same DataStore instance.
        BeanDefinition dataStoreDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(DataStore.class), null, preferencesDataStoreDefinition, singleton, emptyList);
        // The returned instance factory is kept so it can be queued for eager creation below.
        SingleInstanceFactory dataStoreInstanceFactory = ObserverFactory.createObserver(dataStoreDefinition, module, BeanDefinitionKt.indexKey(dataStoreDefinition.getPrimaryType(), null, rootQualifier), false);
        // Only a module created with createdAtStart true queues the store for eager creation;
        // AppModules passes false, so for appModule the store is built on first lookup.
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(dataStoreInstanceFactory);
        }
        ArticleRepositoryFactory articleRepositoryFactory = ArticleRepositoryFactory.INSTANCE;
        // Factory kind makes Koin build a new instance on every lookup, unlike the singleton store
        // above.
        Kind factoryKind = Kind.Factory;
        BeanDefinition isUserBoardedDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(IsUserBoarded.class), null, articleRepositoryFactory, factoryKind, emptyList);
        SubscriptionHelper.subscribe(isUserBoardedDefinition, module, BeanDefinitionKt.indexKey(isUserBoardedDefinition.getPrimaryType(), null, rootQualifier), false);
        BeanDefinition installTimestampDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(UserInstallTimestamp.class), null, CacheFactory.INSTANCE, factoryKind, emptyList);
        SubscriptionHelper.subscribe(installTimestampDefinition, module, BeanDefinitionKt.indexKey(installTimestampDefinition.getPrimaryType(), null, rootQualifier), false);
        // Definitions are tied by type, not by factory class name: WidgetTopic comes from
        // SyncStateFactory, ContentClickCounter from ApiStateFactory and RatingOrchestrator from
        // NetworkStoreFactory.
        BeanDefinition widgetTopicDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(WidgetTopic.class), null, SyncStateFactory.INSTANCE, factoryKind, emptyList);
        SubscriptionHelper.subscribe(widgetTopicDefinition, module, BeanDefinitionKt.indexKey(widgetTopicDefinition.getPrimaryType(), null, rootQualifier), false);
        BeanDefinition clickCounterDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ContentClickCounter.class), null, ApiStateFactory.INSTANCE, factoryKind, emptyList);
        SubscriptionHelper.subscribe(clickCounterDefinition, module, BeanDefinitionKt.indexKey(clickCounterDefinition.getPrimaryType(), null, rootQualifier), false);
        // RatingOrchestrator's factory needs a Context and a UserInstallTimestamp, the latter
        // supplied by the UserInstallTimestamp definition above.
        BeanDefinition ratingDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(RatingOrchestrator.class), null, NetworkStoreFactory.INSTANCE, factoryKind, emptyList);
        SubscriptionHelper.subscribe(ratingDefinition, module, BeanDefinitionKt.indexKey(ratingDefinition.getPrimaryType(), null, rootQualifier), false);
        // Unit is returned because the module declaration is a Kotlin function with no result.
        return Unit.INSTANCE;
    }
}
