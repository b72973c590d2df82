package app.di5;

import java.util.List;
import kotlin.collections.CollectionsKt;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/**
 * Holds this package's modules, the screens' factory modules, app.di2.AppModules.appModule and
 * app.di4.AppModules.modules.
 */
public final class AppModules {    /*
     * Modules declared in the application.
     *
     */
    public static final List<Module> modules = CollectionsKt.plus(
            CollectionsKt.listOf(new Module[]{
                    ModuleDSLKt.module(false, CoreServicesModule.INSTANCE),
                    ModuleDSLKt.module(false, DomainFactoriesModule.INSTANCE),
                    ModuleDSLKt.module(false, ViewModelsModule.INSTANCE),
                    ModuleDSLKt.module(false, RequestedDefinitionsModule.INSTANCE),
                    factories.FavoritesFactoriesKt.getFavoritesFactories(),
                    repository.WidgetConfigurationFactoriesKt.getWidgetConfigurationFactories(),
                    factory.CategoryPreviewFactoriesKt.getCategoryPreviewFactories(),
                    app.di2.AppModules.appModule}),
                app.di4.AppModules.modules);
}
