/*
 * Holds the named Koin qualifiers that tell apart several bindings of one type, such as the
 * Retrofit, Converter.Factory and Interceptor variants, plus a build-type check.
 */
package app.di;

import kotlin.collections.ArraysKt;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;

public final class Qualifiers {
    public static final StringQualifier formQualifier = QualifierKt.named("form");
    public static final StringQualifier auxiliaryQualifier = QualifierKt.named("auxiliary");
    public static final StringQualifier tokenQualifier = QualifierKt.named("token");
    public static final StringQualifier xmlConvertQualifier = QualifierKt.named("xmlconvert");
    public static final StringQualifier jsonConvertQualifier = QualifierKt.named("jsonconvert");

    public static final boolean isDebugBuild() {
        // Returns whether "debug" appears in the array {"debug", "alpha"}; as written that is
        // true.
        return ArraysKt.contains(new String[]{"debug", "alpha"}, "debug");
    }

}
