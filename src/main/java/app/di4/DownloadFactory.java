/*
 * Builds a FetchDepartments around the JsonServiceSource resolved from the Koin scope. The
 * parameters argument is ignored.
 */
package app.di4;

import app.form.FetchDepartments;
import app.data.JsonServiceSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/** Factory definition that builds a {@link FetchDepartments}. */
public final class DownloadFactory extends Lambda implements Function2 {
    /**
     * One shared instance with no state serves every resolution of this definition.
     */
    public static final DownloadFactory INSTANCE = new DownloadFactory();

    public DownloadFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope factory = (Scope) scope;
        return new FetchDepartments((JsonServiceSource) factory.get(Reflection.getOrCreateKotlinClass(JsonServiceSource.class), null, null));
    }
}
