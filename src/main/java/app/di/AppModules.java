/*
 * Holds the Koin module built from AppModuleDefinition; false turns off createdAtStart.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class AppModules {
   public static final Module appModule = ModuleDSLKt.module(false, AppModuleDefinition.INSTANCE);
}
