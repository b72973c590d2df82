/*
 * Supplies a new GetLiveArticles on each call, built on the FeedbackApi from the scope; no call
 * parameters are used.
 */
package app.di;

import app.articles.GetLiveArticles;
import app.network3.FeedbackApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class LiveArticlesFactory extends Lambda implements Function2 {
   public static final LiveArticlesFactory INSTANCE = new LiveArticlesFactory();


   public LiveArticlesFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      // Untyped entry point: it casts the scope and parameters and forwards to the typed invoke,
      // so wrong argument types fail with ClassCastException before any lookup.
      return this.invoke((Scope)scope, (ParametersHolder)parameters);
   }

   public final GetLiveArticles invoke(Scope scope, ParametersHolder parameters) {
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      return new GetLiveArticles((FeedbackApi)scope.get(Reflection.getOrCreateKotlinClass(FeedbackApi.class), null, null));
   }
}
