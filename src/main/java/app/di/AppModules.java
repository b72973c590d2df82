package app.di;

import org.koin.core.module.Module;

public final class AppModules {
   /**
    * The app's Koin module, built from the definitions in AppModuleDefinition.
    */
   public static final Module appModule = se.b_2.m(false, AppModuleDefinition.INSTANCE, 1);
}
