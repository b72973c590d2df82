package app.di2;

import android.content.Context;

import user.UserInstallTimestamp;

import gc.p_2;

import util.j_2;
import util.z_2;

import rating.RatingOrchestrator;

public final class NetworkStoreFactory extends j_2 implements p_2 {
    public static final NetworkStoreFactory INSTANCE = new NetworkStoreFactory();

    public NetworkStoreFactory() {
        super(2);
    }

    @Override // gc.p_2
    public Object m(Object receiver, Object params) {
        xf.a_2 scope = (xf.a_2) receiver;
        uf.a_2 parameters = (uf.a_2) params;
        h8.e_2.h(scope, "$this$factory");
        h8.e_2.h(parameters, "it");
        return new RatingOrchestrator((Context) scope.a(z_2.a(Context.class), null, null),
                (UserInstallTimestamp) scope.a(z_2.a(UserInstallTimestamp.class), null, null));
    }
}
