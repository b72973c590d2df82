package app.di;

import app.network3.RssConverterFactory;
import org.simpleframework.xml.core.Persister;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the XML converter factory registered under xmlConvertQualifier. The Persister uses
 * default Simple XML settings.
 */
public final class XmlPersisterFactory extends Lambda implements Function2 {
    public static final XmlPersisterFactory INSTANCE = new XmlPersisterFactory();
    public XmlPersisterFactory() { super(2); }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope singleScope = (Scope) scope;
        ParametersHolder holder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(singleScope, "$this$single");
        Intrinsics.checkNotNullParameter(holder, "it");
        Qualifier qualifier = Qualifiers.formQualifier;
        Persister persister = new Persister();
        // Parsing is strict, so response elements or attributes not mapped by the target class cause
        // a failure. Only the @Root (RSS) types are offered to it; JSON types go on to the Moshi factory.
        return new RssConverterFactory(SimpleXmlConverterFactory.create(persister));
    }
}
