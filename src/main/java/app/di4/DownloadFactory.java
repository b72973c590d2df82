package app.di4;

import app.form.FetchDepartments;
import app.data.JsonServiceSource;

/** Factory definition that builds a {@link FetchDepartments}. */
public final class DownloadFactory extends hc.j_2 implements gc.p_2 {
    public static final DownloadFactory INSTANCE = new DownloadFactory();

    public DownloadFactory() {
        super(2);
    }

    @Override
    public Object m(Object scope, Object parameters) {
        xf.a_2 factory = (xf.a_2) scope;
        // Builds a new FetchDepartments over the scope's JsonServiceSource. This factory reads no
        // parameters.
        return new FetchDepartments((JsonServiceSource) factory.a(hc.z_2.a(JsonServiceSource.class), null, null));
    }
}
