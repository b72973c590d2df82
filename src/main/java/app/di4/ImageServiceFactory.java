/*
 * Builds a BookmarkPagingFeature for the matching factory definition in AppModules, using an
 * ArticlePageMapper resolved from the receiving scope.
 */
package app.di4;

import app.bookmark.ArticlePageMapper;
import bookmark.BookmarkPagingFeature;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ImageServiceFactory extends Lambda implements Function2 {
   public static final ImageServiceFactory INSTANCE = new ImageServiceFactory();

   public ImageServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object args) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)args;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // This factory ignores the caller's parameters. Only the ArticlePageMapper lookup can fail,
      // and it does so with Koin's missing-definition error if no such definition is registered.
      return new BookmarkPagingFeature((ArticlePageMapper)$this$factory.get(Reflection.getOrCreateKotlinClass(ArticlePageMapper.class), null, null));
   }
}
