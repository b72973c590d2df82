/*
 * Singleton whose b method returns what nf.a_2.a_3.a gives for this instance.
 */
package app.di2;

public final class ModuleProvider implements nf.a_2 {
    public static final ModuleProvider INSTANCE = new ModuleProvider();

    @Override // nf.a_2
    public mf.b_2 b() {
        return nf.a_2.a_3.a(this);
    }
}
