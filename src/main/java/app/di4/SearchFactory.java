/*
 * Builds an ImportTopicsFromConfig from a ConfigFileLoader and an ImportTopic, both taken from the
 * Koin scope. The parameters argument plays no part.
 */
package app.di4;

import app.config2.ConfigFileLoader;
import topic.ImportTopicsFromConfig;
import app.topic.ImportTopic;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/** Factory definition that builds an {@link ImportTopicsFromConfig}. */
public final class SearchFactory extends Lambda implements Function2 {
    public static final SearchFactory INSTANCE = new SearchFactory();

    public SearchFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope factory = (Scope) scope;
        // ConfigFileLoader is resolved before ImportTopic, because Java evaluates arguments left
        // to right. Neither lookup passes a qualifier or parameters.
        return new ImportTopicsFromConfig((ConfigFileLoader) factory.get(Reflection.getOrCreateKotlinClass(ConfigFileLoader.class), null, null), (ImportTopic) factory.get(Reflection.getOrCreateKotlinClass(ImportTopic.class), null, null));
    }
}
