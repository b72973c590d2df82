/*
 * Builds a TopicsQuery for the TopicsQuery definition in AppModules, passing it a TopicsMapper
 * resolved from the receiving scope.
 */
package app.di4;

import app.bookmark.TopicsMapper;
import app.query.TopicsQuery;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ReleaseServiceFactory extends Lambda implements Function2 {
   public static final ReleaseServiceFactory INSTANCE = new ReleaseServiceFactory();

   public ReleaseServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object args) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)args;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // The caller's parameters are ignored. The TopicsMapper lookup uses no qualifier, and Koin
      // throws if the scope cannot provide one.
      return new TopicsQuery((TopicsMapper)$this$factory.get(Reflection.getOrCreateKotlinClass(TopicsMapper.class), null, null));
   }
}
