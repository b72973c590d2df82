package app.di;

import eg.a_2$a;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkLogger implements HttpLoggingInterceptor.Logger {
    public static final NetworkLogger INSTANCE = new NetworkLogger();

    @Override
    public final void log(String str) {
        vf.b_2 qualifier = Qualifiers.formQualifier;
        Intrinsics.checkNotNullParameter(str, "message");
        eg.a_2.c_2[] taggedTrees = eg.a_2.b;
        // The "Network" tag is set on every entry first, so each one has it before the message
        // arrives.
        for (eg.a_2.c_2 tree : taggedTrees) {
            tree.a.set("Network");
        }
        eg.a_2.c_2 root = eg.a_2.c;
        // No format arguments are supplied; only the message text is forwarded.
        Object[] args = new Object[0];
        Objects.requireNonNull((a_2$a) root);
        eg.a_2.c_2[] trees = eg.a_2.b;
        for (eg.a_2.c_2 tree : trees) {
            tree.a(str, args);
        }
    }
}
