package app.di2;

public final class AppModules {
    /**
     * Built once when the class loads, from the definitions in ModuleDefinitions.
     */
    public static final tf.a_2 appModule = se.b_2.m(false, ModuleDefinitions.INSTANCE, 1);
}
