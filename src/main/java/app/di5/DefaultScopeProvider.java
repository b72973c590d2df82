/*
 * Gives code outside Koin-managed classes one shared KoinComponent, whose getKoin falls back to
 * the interface's default implementation returning the global Koin instance.
 */
package app.di5;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class DefaultScopeProvider implements KoinComponent {
    public static final DefaultScopeProvider INSTANCE = new DefaultScopeProvider();

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
