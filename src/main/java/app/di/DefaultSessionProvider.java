/*
 * Hands out the shared AuthHeaderInterceptor after null-checking the scope and parameters; it
 * returns the same static instance on each call, so every caller shares one interceptor.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;

public final class DefaultSessionProvider extends Lambda implements Function2 {
   public static final DefaultSessionProvider INSTANCE = new DefaultSessionProvider();


   public DefaultSessionProvider() {
      super(2);
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      return this.invoke((Scope)scope, (ParametersHolder)parameters);
   }

   public final AuthHeaderInterceptor invoke(Scope scope, ParametersHolder parameters) {
      Intrinsics.checkNotNullParameter(scope, "$this$single");
      Intrinsics.checkNotNullParameter(parameters, "it");
      StringQualifier qualifier = Qualifiers.formQualifier;
      // Nothing is read from the scope or the parameters, so this provider needs no other binding;
      // only a null argument makes it throw.
      return AuthHeaderInterceptor.INSTANCE;
   }
}
