package app.di5;

import core.Token;

public final class TokenFactoryDefinition extends hc.j_2 implements gc.p_2 {
    public static final TokenFactoryDefinition INSTANCE = new TokenFactoryDefinition();

    public TokenFactoryDefinition() {
        super(2);
    }

    /**
     * Returns a new Token on each call and uses nothing from scope or it.
     */
    public final Token invoke(xf.a_2 scope, uf.a_2 it) {
        h8.e_2.h(scope, "$this$factory");
        h8.e_2.h(it, "it");

        return new Token();
    }

    @Override
    public Object m(Object receiver, Object p2) {
        return this.invoke((xf.a_2) receiver, (uf.a_2) p2);
    }
}
