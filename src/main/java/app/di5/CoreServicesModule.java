/*
 * Koin module body that registers the app's platform and service bindings: the resource reader,
 * Resources, AppWidgetManager and ArticleWidgetFactory as factories, and FirebaseAnalytics,
 * AnalyticsManager and BookmarkDelegate as singletons. Each block pairs a definition object with
 * the class it is looked up by and keys it on that class plus the root scope qualifier. Factories
 * go to SubscriptionHelper, while singletons go to ObserverFactory, whose result can then be
 * queued among the module's eager instances. AppModules passes this object to ModuleDSLKt.module.
 */
package app.di5;

import android.appwidget.AppWidgetManager;
import android.content.res.Resources;
import app.analytics.AnalyticsManager;
import app.config.ResourceReader;
import app.widget2.ArticleWidgetFactory;
import com.alvolio.app.delegate.BookmarkDelegate;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class CoreServicesModule extends Lambda implements Function1 {
    public static final CoreServicesModule INSTANCE = new CoreServicesModule();

    public CoreServicesModule() {
        super(1);
    }

    /**
     * Registers seven definitions, all under the root scope qualifier with a null qualifier. To add one, copy
     * a block and change the definition object, the bound class and the kind.
     */
    public final void invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;

        {
            ContextServiceDefinition anon = ContextServiceDefinition.INSTANCE;
            StringQualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            // ContextServiceDefinition is bound to ResourceReader, so lookups match the class
            // literal, not the definition's name; Kind.Factory runs the definition on every
            // resolution, and the empty list declares no secondary types.
            BeanDefinition beanDefinition = new BeanDefinition<>(key, Reflection.getOrCreateKotlinClass(ResourceReader.class), null, anon, Kind.Factory, EmptyList.INSTANCE);
            // The index key combines the primary type, a null qualifier and the root scope
            // qualifier, so another ResourceReader binding under the root scope would produce the
            // same key.
            SubscriptionHelper.subscribe(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, key), false);
        }

        {
            ResourcesDefinition anon = ResourcesDefinition.INSTANCE;
            StringQualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition beanDefinition = new BeanDefinition<>(key, Reflection.getOrCreateKotlinClass(Resources.class), null, anon, Kind.Factory, EmptyList.INSTANCE);
            SubscriptionHelper.subscribe(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, key), false);
        }

        {
            AppWidgetManagerDefinition anon = AppWidgetManagerDefinition.INSTANCE;
            StringQualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            // AppWidgetManager is a factory here, so each request runs AppWidgetManagerDefinition
            // again rather than reusing a stored manager.
            BeanDefinition beanDefinition = new BeanDefinition<>(key, Reflection.getOrCreateKotlinClass(AppWidgetManager.class), null, anon, Kind.Factory, EmptyList.INSTANCE);
            SubscriptionHelper.subscribe(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, key), false);
        }

        {
            FirebaseAnalyticsDefinition anon = FirebaseAnalyticsDefinition.INSTANCE;
            StringQualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            // Kind.Singleton means the FirebaseAnalytics instance built on first resolution is
            // returned to every later request.
            BeanDefinition beanDefinition = new BeanDefinition<>(key, Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null, anon, Kind.Singleton, EmptyList.INSTANCE);
            // Singletons go through ObserverFactory, which returns a SingleInstanceFactory that
            // the eager instance list can hold; the factory blocks have no such result.
            SingleInstanceFactory observer = ObserverFactory.createObserver(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, key), false);
            // The instance is queued for creation at start only when the module was declared with
            // createdAtStart; otherwise it is built on first lookup.
            if (module.get_createdAtStart()) {
               module.getEagerInstances().add(observer);
            }
        }

        {
            AnalyticsTrackerDefinition anon = AnalyticsTrackerDefinition.INSTANCE;
            StringQualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition beanDefinition = new BeanDefinition<>(key, Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, anon, Kind.Singleton, EmptyList.INSTANCE);
            SingleInstanceFactory observer = ObserverFactory.createObserver(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, key), false);
             // Unlike the other singleton blocks, this observer is added to the eager instances
             // without checking createdAtStart, so AnalyticsManager's start-up creation does not
             // depend on that flag.
             module.getEagerInstances().add(observer);
        }

        {
            WidgetProviderDefinition anon = WidgetProviderDefinition.INSTANCE;
            StringQualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition beanDefinition = new BeanDefinition<>(key, Reflection.getOrCreateKotlinClass(ArticleWidgetFactory.class), null, anon, Kind.Factory, EmptyList.INSTANCE);
            // ArticleWidgetFactory is a factory, giving a new instance per request.
            SubscriptionHelper.subscribe(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, key), false);
        }

        {
            BookmarkDelegateDefinition anon = BookmarkDelegateDefinition.INSTANCE;
            StringQualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            // BookmarkDelegate is a singleton, so every consumer resolving it shares one instance.
            BeanDefinition beanDefinition = new BeanDefinition<>(key, Reflection.getOrCreateKotlinClass(BookmarkDelegate.class), null, anon, Kind.Singleton, EmptyList.INSTANCE);
            SingleInstanceFactory observer = ObserverFactory.createObserver(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, key), false);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(observer);
            }
        }

    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not a Module fails with ClassCastException before any registration
        // happens.
        this.invoke((Module) p1);
        // Unit.INSTANCE is the value the Kotlin Function1 contract expects back from a module body
        // passed to ModuleDSLKt.module.
        return Unit.INSTANCE;
    }
}
