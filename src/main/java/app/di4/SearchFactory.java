package app.di4;

import app.config2.ConfigFileLoader;
import topic.ImportTopicsFromConfig;
import app.topic.ImportTopic;

/** Factory definition that builds an {@link ImportTopicsFromConfig}. */
public final class SearchFactory extends hc.j_2 implements gc.p_2 {
    public static final SearchFactory INSTANCE = new SearchFactory();

    public SearchFactory() {
        super(2);
    }

    @Override
    public Object m(Object scope, Object parameters) {
        xf.a_2 factory = (xf.a_2) scope;
        // Builds the importer from the config file loader and ImportTopic, both taken from the
        // scope. Nothing is read from parameters.
        return new ImportTopicsFromConfig((ConfigFileLoader) factory.a(hc.z_2.a(ConfigFileLoader.class), null, null), (ImportTopic) factory.a(hc.z_2.a(ImportTopic.class), null, null));
    }
}
