/*
 * Koin module body that runs with the Module as receiver. It registers the network Observer as a
 * root-scoped singleton, then adds the share and detail factory definitions through their module
 * functions. invoke(Object) is the untyped Function1 entry; it casts the argument and returns
 * Unit.
 */
package app.di5;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.observer.Observer;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Definitions of types that screens and view models request and no other module registers.
 */
public final class RequestedDefinitionsModule extends Lambda implements Function1 {
    public static final RequestedDefinitionsModule INSTANCE = new RequestedDefinitionsModule();

    public RequestedDefinitionsModule() {
        super(1);
    }

    public final void invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");

        {
            // One network-state Observer, shared by every ObserverInputMapper.
            NetworkObserverDefinition anon = NetworkObserverDefinition.INSTANCE;
            // A root-scope definition lives as long as the Koin application, so every
            // ObserverInputMapper gets the same Observer.
            StringQualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition beanDefinition = new BeanDefinition<>(key, Reflection.getOrCreateKotlinClass(Observer.class), null, anon, Kind.Singleton, EmptyList.INSTANCE);
            // The index key is built from Observer's class, no qualifier and the root scope
            // qualifier.
            SingleInstanceFactory observer = ObserverFactory.createObserver(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, key), false);
            // Only a module declared createdAtStart builds the Observer at startup; otherwise it
            // is made on the first request.
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(observer);
            }
        }

        // The list-adapter and page-listener factories the share sheet and the article pager inject.
        service.ShareFactoriesModuleKt.shareFactories(module);
        factory.DetailFactoriesModuleKt.detailFactories(module);
    }

    @Override
    public Object invoke(Object p1) {
        // The typed invoke returns void, so the bridge returns Unit, as a Kotlin function type
        // requires.
        this.invoke((Module) p1);
        return Unit.INSTANCE;
    }
}
