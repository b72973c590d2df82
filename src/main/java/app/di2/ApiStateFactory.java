package app.di2;

import content.ContentClickCounter;

import gc.p_2;

import util.j_2;
import util.z_2;

public final class ApiStateFactory extends j_2 implements p_2 {
    public static final ApiStateFactory INSTANCE = new ApiStateFactory();

    public ApiStateFactory() {
        super(2);
    }

    @Override // gc.p_2
    public Object m(Object receiver, Object params) {
        xf.a_2 scope = (xf.a_2) receiver;
        uf.a_2 parameters = (uf.a_2) params;
        h8.e_2.h(scope, "$this$factory");
        h8.e_2.h(parameters, "it");
        return new ContentClickCounter((o0.i_2) scope.a(z_2.a(o0.i_2.class), null, null));
    }
}
