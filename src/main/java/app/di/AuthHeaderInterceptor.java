/*
 * OkHttp interceptor that sets a fixed User-Agent on every request. It also adds Basic
 * authorization from AuthCredentials, picking the debug or release credentials through
 * Qualifiers.isDebugBuild, unless the request already carries an Authorization header.
 */
package app.di;

import java.io.IOException;

import app.api.AuthCredentials;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Intrinsics;

public final class AuthHeaderInterceptor implements Interceptor {
    public static final AuthHeaderInterceptor INSTANCE = new AuthHeaderInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Qualifier formQualifier = Qualifiers.formQualifier;
        Intrinsics.checkNotNullParameter(chain, "chain");
        // header() replaces any User-Agent the caller set instead of adding a second one. Both
        // branches send this rebuilt request onward, not the original chain.request().
        Request request = chain.request().newBuilder().header("User-Agent", "OkHttp/android").build();
        // Requests without their own Authorization header get the build's Basic credentials
        return request.header("Authorization") != null ? chain.proceed(request)
                : chain.proceed(request.newBuilder()
                .header("Authorization", Intrinsics.stringPlus("Basic ", Qualifiers.isDebugBuild() ? AuthCredentials.debugCredentials : AuthCredentials.releaseCredentials)).build());
    }
}
