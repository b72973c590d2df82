/*
 * Holds the Koin module that ModuleDefinitions fills, not created at start.
 */
package app.di2;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class AppModules {
    public static final Module appModule = ModuleDSLKt.module(false, ModuleDefinitions.INSTANCE);
}
