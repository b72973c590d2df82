package app.di5;

import android.appwidget.AppWidgetManager;
import android.content.res.Resources;
import app.analytics.AnalyticsManager;
import app.config.ResourceReader;
import app.widget2.ArticleWidgetFactory;
import com.alvolio.app.delegate.BookmarkDelegate;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class CoreServicesModule extends hc.j_2 implements gc.l_2 {
    public static final CoreServicesModule INSTANCE = new CoreServicesModule();

    public CoreServicesModule() {
        super(1);
    }

    /**
     * Registers seven definitions, all under key wf.a_2.f with a null qualifier. To add one, copy
     * a block and change the definition object, the bound class and the kind.
     */
    public final void invoke(tf.a_2 module) {
        h8.e_2.h(module, "$this$module");
        wf.a_2 registry = wf.a_2.e;

        {
            ContextServiceDefinition anon = ContextServiceDefinition.INSTANCE;
            vf.b_2 key = wf.a_2.f;
            // Factory-kind blocks go through SubscriptionHelper and keep nothing here. Resources,
            // AppWidgetManager and ArticleWidgetFactory follow the same pattern.
            pf.a_2 beanDefinition = new pf.a_2<>(key, hc.z_2.a(ResourceReader.class), null, anon, pf.c_2.Factory, wb.r_2.p);
            SubscriptionHelper.subscribe(beanDefinition, module, le.t_2.p(beanDefinition.b, null, key), false);
        }

        {
            ResourcesDefinition anon = ResourcesDefinition.INSTANCE;
            vf.b_2 key = wf.a_2.f;
            pf.a_2 beanDefinition = new pf.a_2<>(key, hc.z_2.a(Resources.class), null, anon, pf.c_2.Factory, wb.r_2.p);
            SubscriptionHelper.subscribe(beanDefinition, module, le.t_2.p(beanDefinition.b, null, key), false);
        }

        {
            AppWidgetManagerDefinition anon = AppWidgetManagerDefinition.INSTANCE;
            vf.b_2 key = wf.a_2.f;
            pf.a_2 beanDefinition = new pf.a_2<>(key, hc.z_2.a(AppWidgetManager.class), null, anon, pf.c_2.Factory, wb.r_2.p);
            SubscriptionHelper.subscribe(beanDefinition, module, le.t_2.p(beanDefinition.b, null, key), false);
        }

        {
            FirebaseAnalyticsDefinition anon = FirebaseAnalyticsDefinition.INSTANCE;
            vf.b_2 key = wf.a_2.f;
            // Singleton-kind blocks use ObserverFactory, and this method stores the returned
            // observer in module.b itself.
            pf.a_2 beanDefinition = new pf.a_2<>(key, hc.z_2.a(FirebaseAnalytics.class), null, anon, pf.c_2.Singleton, wb.r_2.p);
            rf.c_2 observer = ObserverFactory.createObserver(beanDefinition, module, le.t_2.p(beanDefinition.b, null, key), false);
            // The observer is stored only when module.a is set.
            if (module.a) {
               module.b.add(observer);
            }
        }

        {
            AnalyticsTrackerDefinition anon = AnalyticsTrackerDefinition.INSTANCE;
            vf.b_2 key = wf.a_2.f;
            pf.a_2 beanDefinition = new pf.a_2<>(key, hc.z_2.a(AnalyticsManager.class), null, anon, pf.c_2.Singleton, wb.r_2.p);
            rf.c_2 observer = ObserverFactory.createObserver(beanDefinition, module, le.t_2.p(beanDefinition.b, null, key), false);
             // This one is added to module.b whether or not module.a is set, unlike the
             // FirebaseAnalytics and BookmarkDelegate blocks.
             module.b.add(observer);
        }

        {
            WidgetProviderDefinition anon = WidgetProviderDefinition.INSTANCE;
            vf.b_2 key = wf.a_2.f;
            pf.a_2 beanDefinition = new pf.a_2<>(key, hc.z_2.a(ArticleWidgetFactory.class), null, anon, pf.c_2.Factory, wb.r_2.p);
            SubscriptionHelper.subscribe(beanDefinition, module, le.t_2.p(beanDefinition.b, null, key), false);
        }

        {
            BookmarkDelegateDefinition anon = BookmarkDelegateDefinition.INSTANCE;
            vf.b_2 key = wf.a_2.f;
            pf.a_2 beanDefinition = new pf.a_2<>(key, hc.z_2.a(BookmarkDelegate.class), null, anon, pf.c_2.Singleton, wb.r_2.p);
            rf.c_2 observer = ObserverFactory.createObserver(beanDefinition, module, le.t_2.p(beanDefinition.b, null, key), false);
            if (module.a) {
                module.b.add(observer);
            }
        }

    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not a tf.a_2 fails with ClassCastException before any registration
        // happens.
        this.invoke((tf.a_2) p1);
        return vb.o_2.a;
    }
}
