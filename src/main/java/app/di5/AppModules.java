package app.di5;

import java.util.List;

/**
 * Holds this package's three modules together with basedi.AppModules.appModule and
 * featuredi.AppModules.modules.
 */
public final class AppModules {    /*
     * Modules declared in the application.
     *
     */
    public static final List<tf.a_2> modules = wb.p_2.E0(
            vb.a_2.A(new tf.a_2[]{
                    se.b_2.m(false, CoreServicesModule.INSTANCE, 1),
                    se.b_2.m(false, DomainFactoriesModule.INSTANCE, 1),
                    se.b_2.m(false, ViewModelsModule.INSTANCE, 1),
                    basedi.AppModules.appModule}),
                featuredi.AppModules.modules);
}
