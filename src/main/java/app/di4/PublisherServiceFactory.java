/*
 * Builds an ArticleLookup for the matching factory definition in AppModules from two mappers
 * resolved out of the receiving scope: an ArticlesMapper and a TopicByIdMapper.
 */
package app.di4;

import app.bookmark.ArticlesMapper;
import app.bookmark.TopicByIdMapper;
import app.query.ArticleLookup;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PublisherServiceFactory extends Lambda implements Function2 {
   public static final PublisherServiceFactory INSTANCE = new PublisherServiceFactory();

   public PublisherServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object args) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)args;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // ArticlesMapper is the first constructor argument and TopicByIdMapper the second. Both are
      // resolved without a qualifier, so each needs an unqualified definition for its own class;
      // if the first lookup throws, the second is never requested.
      return new ArticleLookup((ArticlesMapper)$this$factory.get(Reflection.getOrCreateKotlinClass(ArticlesMapper.class), null, null),
         (TopicByIdMapper)$this$factory.get(Reflection.getOrCreateKotlinClass(TopicByIdMapper.class), null, null));
   }
}
