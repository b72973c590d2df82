package app.di5;

import core.Cache;
import core.Clock;
import core.Config;
import core.Logger;
import core.Reader;
import core.Session;
import core.State;
import core.Token;
import filter.LabelFilter;

public final class DomainFactoriesModule extends hc.j_2 implements gc.l_2 {
    public static final DomainFactoriesModule INSTANCE = new DomainFactoriesModule();

    public DomainFactoriesModule() {
        super(1);
    }

    /**
     * Registers nine core types, all with Factory kind, under key wf.a_2.f with no qualifier. Each
     * block differs only in the definition object and the bound class.
     */
    public final void invoke(tf.a_2 module) {
        h8.e_2.h(module, "$this$module");
        wf.a_2 registry = wf.a_2.e;

        {
            ConfigFactoryDefinition anon = ConfigFactoryDefinition.INSTANCE;
            vf.b_2 key = wf.a_2.f;
            // The class given here is the lookup type. It has to match what
            // ConfigFactoryDefinition returns, which is a new Config.
            pf.a_2 beanDefinition = new pf.a_2<>(key, hc.z_2.a(Config.class), null, anon, pf.c_2.Factory, wb.r_2.p);
            SubscriptionHelper.subscribe(beanDefinition, module, le.t_2.p(beanDefinition.b, null, key), false);
        }

        {
            StateFactoryDefinition anon = StateFactoryDefinition.INSTANCE;
            vf.b_2 key = wf.a_2.f;
            pf.a_2 beanDefinition = new pf.a_2<>(key, hc.z_2.a(State.class), null, anon, pf.c_2.Factory, wb.r_2.p);
            SubscriptionHelper.subscribe(beanDefinition, module, le.t_2.p(beanDefinition.b, null, key), false);
        }

        {
            CacheFactoryDefinition anon = CacheFactoryDefinition.INSTANCE;
            vf.b_2 key = wf.a_2.f;
            pf.a_2 beanDefinition = new pf.a_2<>(key, hc.z_2.a(Cache.class), null, anon, pf.c_2.Factory, wb.r_2.p);
            SubscriptionHelper.subscribe(beanDefinition, module, le.t_2.p(beanDefinition.b, null, key), false);
        }

        {
            SessionFactoryDefinition anon = SessionFactoryDefinition.INSTANCE;
            vf.b_2 key = wf.a_2.f;
            pf.a_2 beanDefinition = new pf.a_2<>(key, hc.z_2.a(Session.class), null, anon, pf.c_2.Factory, wb.r_2.p);
            SubscriptionHelper.subscribe(beanDefinition, module, le.t_2.p(beanDefinition.b, null, key), false);
        }

        {
            TokenFactoryDefinition anon = TokenFactoryDefinition.INSTANCE;
            vf.b_2 key = wf.a_2.f;
            pf.a_2 beanDefinition = new pf.a_2<>(key, hc.z_2.a(Token.class), null, anon, pf.c_2.Factory, wb.r_2.p);
            SubscriptionHelper.subscribe(beanDefinition, module, le.t_2.p(beanDefinition.b, null, key), false);
        }

        {
            ClockFactoryDefinition anon = ClockFactoryDefinition.INSTANCE;
            vf.b_2 key = wf.a_2.f;
            pf.a_2 beanDefinition = new pf.a_2<>(key, hc.z_2.a(Clock.class), null, anon, pf.c_2.Factory, wb.r_2.p);
            SubscriptionHelper.subscribe(beanDefinition, module, le.t_2.p(beanDefinition.b, null, key), false);
        }

        {
            // Logger, like every type in this module, is Factory kind and is never stored as a
            // shared instance by this method.
            LoggerFactoryDefinition anon = LoggerFactoryDefinition.INSTANCE;
            vf.b_2 key = wf.a_2.f;
            pf.a_2 beanDefinition = new pf.a_2<>(key, hc.z_2.a(Logger.class), null, anon, pf.c_2.Factory, wb.r_2.p);
            SubscriptionHelper.subscribe(beanDefinition, module, le.t_2.p(beanDefinition.b, null, key), false);
        }

        {
            ReaderFactoryDefinition anon = ReaderFactoryDefinition.INSTANCE;
            vf.b_2 key = wf.a_2.f;
            pf.a_2 beanDefinition = new pf.a_2<>(key, hc.z_2.a(Reader.class), null, anon, pf.c_2.Factory, wb.r_2.p);
            SubscriptionHelper.subscribe(beanDefinition, module, le.t_2.p(beanDefinition.b, null, key), false);
        }

        {
            // This definition is read from a lowercase instance field, not INSTANCE, and is bound
            // to LabelFilter.
            LabelFilterViewModelFactory anon = LabelFilterViewModelFactory.instance;
            vf.b_2 key = wf.a_2.f;
            pf.a_2 beanDefinition = new pf.a_2<>(key, hc.z_2.a(LabelFilter.class), null, anon, pf.c_2.Factory, wb.r_2.p);
            SubscriptionHelper.subscribe(beanDefinition, module, le.t_2.p(beanDefinition.b, null, key), false);
        }

    }

    @Override
    public Object invoke(Object p1) {
        // Untyped entry point. A non-tf.a_2 argument throws ClassCastException before anything is
        // registered.
        this.invoke((tf.a_2) p1);
        return vb.o_2.a;
    }
}
