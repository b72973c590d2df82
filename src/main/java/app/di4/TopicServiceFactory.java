/*
 * Builds an ArticleByIdQuery for the matching factory definition in AppModules, passing it an
 * ArticleByIdMapper resolved from the receiving scope.
 */
package app.di4;

import app.bookmark.ArticleByIdMapper;
import app.query.ArticleByIdQuery;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TopicServiceFactory extends Lambda implements Function2 {
   public static final TopicServiceFactory INSTANCE = new TopicServiceFactory();

   public TopicServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object args) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)args;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // The holder passes the null check but is never read. The mapper lookup uses no qualifier,
      // and a fresh ArticleByIdQuery is returned on every call.
      return new ArticleByIdQuery((ArticleByIdMapper)$this$factory.get(Reflection.getOrCreateKotlinClass(ArticleByIdMapper.class), null, null));
   }
}
