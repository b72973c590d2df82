package app.di4;

import group.GetTopicsForGroup;
import app.topic.LocalValidator;

/** Factory definition that builds a {@link GetTopicsForGroup}. */
public final class AuthTokenFactory extends hc.j_2 implements gc.p_2 {
    public static final AuthTokenFactory INSTANCE = new AuthTokenFactory();

    public AuthTokenFactory() {
        super(2);
    }

    @Override
    public Object m(Object scope, Object parameters) {
        xf.a_2 factory = (xf.a_2) scope;
        // Builds a new GetTopicsForGroup per call from the scope's LocalValidator; parameters are
        // not read.
        return new GetTopicsForGroup((LocalValidator) factory.a(hc.z_2.a(LocalValidator.class), null, null));
    }
}
