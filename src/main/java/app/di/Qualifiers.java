package app.di;

import kotlin.collections.ArraysKt;

public final class Qualifiers {
    /**
     * These are passed to scope.get to choose between bindings of one type, such as Retrofit
     * instances and converter factories.
     */
    public static final vf.b_2 formQualifier = le.t_2.C("form");
    public static final vf.b_2 auxiliaryQualifier = le.t_2.C("auxiliary");
    public static final vf.b_2 tokenQualifier = le.t_2.C("token");
    public static final vf.b_2 xmlConvertQualifier = le.t_2.C("xmlconvert");
    public static final vf.b_2 jsonConvertQualifier = le.t_2.C("jsonconvert");

    public static final boolean isDebugBuild() {
        return ArraysKt.contains(new String[]{"debug", "alpha"}, "debug");
    }

}
