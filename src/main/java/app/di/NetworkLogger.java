/*
 * Sends each OkHttp log line to Timber at debug level under the tag "Network".
 */
package app.di;

import timber.log.Timber;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.logging.HttpLoggingInterceptor;
import org.koin.core.qualifier.StringQualifier;

public final class NetworkLogger implements HttpLoggingInterceptor.Logger {
    public static final NetworkLogger INSTANCE = new NetworkLogger();

    @Override
    public final void log(String str) {
        StringQualifier qualifier = Qualifiers.formQualifier;
        Intrinsics.checkNotNullParameter(str, "message");
        Timber.Tree root = Timber.tag("Network");
        // With an empty argument array Timber logs the message text as given instead of formatting
        // it, so a percent sign in a URL or body does not break the call.
        Object[] args = new Object[0];
        root.d(str, args);
    }
}
