/*
 * Builds the HTTP logging interceptor: the Logger is resolved from the scope through
 * DependencyResolver, wrapped in an HttpLoggingInterceptor, and given a level chosen by
 * Qualifiers.isDebugBuild.
 */
package app.di;

import app.di5.DependencyResolver;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.logging.HttpLoggingInterceptor;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;

public final class LoggingInterceptorProvider extends Lambda implements Function2 {
   public static final LoggingInterceptorProvider INSTANCE = new LoggingInterceptorProvider();


   public LoggingInterceptorProvider() {
      super(2);
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      return this.invoke((Scope)scope, (ParametersHolder)parameters);
   }

   public final HttpLoggingInterceptor invoke(Scope scope, ParametersHolder parameters) {
      HttpLoggingInterceptor.Logger logger = (HttpLoggingInterceptor.Logger)DependencyResolver.resolveDependency(scope, "$this$single", parameters, "it", HttpLoggingInterceptor.Logger.class, null, null);
      StringQualifier qualifier = Qualifiers.formQualifier;
      Intrinsics.checkNotNullParameter(logger, "logger");
      HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(logger);
      HttpLoggingInterceptor.Level level;
      // isDebugBuild returns true as written, so BASIC is chosen and the request and response
      // lines are logged; NONE, on the false branch, turns logging off.
      if (Qualifiers.isDebugBuild()) {
         level = HttpLoggingInterceptor.Level.BASIC;
      } else {
         level = HttpLoggingInterceptor.Level.NONE;
      }

      interceptor.level(level);
      return interceptor;
   }
}
