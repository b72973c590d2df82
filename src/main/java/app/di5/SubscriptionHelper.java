package app.di5;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;

public final class SubscriptionHelper {
    // Registers a new-instance-per-request factory for the definition under the given mapping.
    public static void subscribe(BeanDefinition beanDefinition, Module module, String mapping, boolean allowOverride) {
        // Unlike createObserver, no instance is cached here and the factory is not returned.
        module.saveMapping(mapping, new FactoryInstanceFactory<>(beanDefinition), allowOverride);
    }
}
