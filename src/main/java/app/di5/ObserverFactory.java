/*
 * Registers a Koin bean definition in a module as a single-instance binding and returns the
 * factory, so the caller keeps a handle to it.
 */
package app.di5;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

public final class ObserverFactory {
    // Registers a single-instance factory for the definition under the given mapping.
    public static SingleInstanceFactory createObserver(BeanDefinition beanDefinition, Module module, String mapping, boolean allowOverride) {
        SingleInstanceFactory observerCallback = new SingleInstanceFactory<>(beanDefinition);
        // saveMapping stores the factory under the mapping key; allowOverride decides whether an
        // entry already under that key may be replaced.
        module.saveMapping(mapping, observerCallback, allowOverride);
        return observerCallback;
    }
}
