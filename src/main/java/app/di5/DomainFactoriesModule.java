/*
 * Koin module body that binds the core types Config, State, Cache, Session, Token, Clock, Logger
 * and Reader, each to a definition object that returns a new instance. Every block keys the
 * binding on the bound class, a null qualifier and the root scope qualifier, and registers it
 * through SubscriptionHelper as a Factory. As a result each lookup constructs a fresh object and
 * none is created at start. AppModules passes this object to ModuleDSLKt.module alongside the
 * other module bodies.
 */
package app.di5;

import core.Cache;
import core.Clock;
import core.Config;
import core.Logger;
import core.Reader;
import core.Session;
import core.State;
import core.Token;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class DomainFactoriesModule extends Lambda implements Function1 {
    public static final DomainFactoriesModule INSTANCE = new DomainFactoriesModule();

    public DomainFactoriesModule() {
        super(1);
    }

    /**
     * Registers eight core types, all with Factory kind, under the root scope qualifier with no qualifier. Each
     * block differs only in the definition object and the bound class.
     */
    public final void invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;

        {
            ConfigFactoryDefinition anon = ConfigFactoryDefinition.INSTANCE;
            StringQualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            // Kind.Factory makes Koin run ConfigFactoryDefinition on each resolution, so consumers
            // never share one Config; singleton bindings in CoreServicesModule go through
            // ObserverFactory instead.
            BeanDefinition beanDefinition = new BeanDefinition<>(key, Reflection.getOrCreateKotlinClass(Config.class), null, anon, Kind.Factory, EmptyList.INSTANCE);
            // The key is built from the bound class, no qualifier and the root scope qualifier, so
            // it stays distinct only while no other root-scope block binds Config.
            SubscriptionHelper.subscribe(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, key), false);
        }

        {
            StateFactoryDefinition anon = StateFactoryDefinition.INSTANCE;
            StringQualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            // State is matched by its class literal, and StateFactoryDefinition builds a new one
            // per request.
            BeanDefinition beanDefinition = new BeanDefinition<>(key, Reflection.getOrCreateKotlinClass(State.class), null, anon, Kind.Factory, EmptyList.INSTANCE);
            SubscriptionHelper.subscribe(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, key), false);
        }

        {
            CacheFactoryDefinition anon = CacheFactoryDefinition.INSTANCE;
            StringQualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            // A new Cache per lookup means data held in one Cache instance is not visible through
            // another lookup.
            BeanDefinition beanDefinition = new BeanDefinition<>(key, Reflection.getOrCreateKotlinClass(Cache.class), null, anon, Kind.Factory, EmptyList.INSTANCE);
            SubscriptionHelper.subscribe(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, key), false);
        }

        {
            SessionFactoryDefinition anon = SessionFactoryDefinition.INSTANCE;
            StringQualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            // Session is likewise rebuilt for every request rather than shared.
            BeanDefinition beanDefinition = new BeanDefinition<>(key, Reflection.getOrCreateKotlinClass(Session.class), null, anon, Kind.Factory, EmptyList.INSTANCE);
            SubscriptionHelper.subscribe(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, key), false);
        }

        {
            TokenFactoryDefinition anon = TokenFactoryDefinition.INSTANCE;
            StringQualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            // Token lookups run TokenFactoryDefinition each time, yielding separate instances.
            BeanDefinition beanDefinition = new BeanDefinition<>(key, Reflection.getOrCreateKotlinClass(Token.class), null, anon, Kind.Factory, EmptyList.INSTANCE);
            SubscriptionHelper.subscribe(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, key), false);
        }

        {
            ClockFactoryDefinition anon = ClockFactoryDefinition.INSTANCE;
            StringQualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            // Clock is bound the same way, one new object per resolution.
            BeanDefinition beanDefinition = new BeanDefinition<>(key, Reflection.getOrCreateKotlinClass(Clock.class), null, anon, Kind.Factory, EmptyList.INSTANCE);
            SubscriptionHelper.subscribe(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, key), false);
        }

        {
            LoggerFactoryDefinition anon = LoggerFactoryDefinition.INSTANCE;
            StringQualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            // Logger requests each get their own instance from LoggerFactoryDefinition.
            BeanDefinition beanDefinition = new BeanDefinition<>(key, Reflection.getOrCreateKotlinClass(Logger.class), null, anon, Kind.Factory, EmptyList.INSTANCE);
            SubscriptionHelper.subscribe(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, key), false);
        }

        {
            ReaderFactoryDefinition anon = ReaderFactoryDefinition.INSTANCE;
            StringQualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            // Reader is the last binding; its block follows the same key and kind pattern as the
            // others.
            BeanDefinition beanDefinition = new BeanDefinition<>(key, Reflection.getOrCreateKotlinClass(Reader.class), null, anon, Kind.Factory, EmptyList.INSTANCE);
            SubscriptionHelper.subscribe(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, key), false);
        }

    }

    @Override
    public Object invoke(Object p1) {
        // Untyped entry point. A non-Module argument throws ClassCastException before anything is
        // registered.
        this.invoke((Module) p1);
        // Unit.INSTANCE satisfies the Kotlin Function1 return that ModuleDSLKt.module expects from
        // this body.
        return Unit.INSTANCE;
    }
}
