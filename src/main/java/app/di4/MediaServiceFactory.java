/*
 * Builds a BookmarkSearch for the matching factory definition in AppModules by combining a
 * DeleteBookmark and a SearchUseCase, both resolved from the receiving scope.
 */
package app.di4;

import app.bookmark.DeleteBookmark;
import app.label.usecase.SearchUseCase;
import app.query.BookmarkSearch;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class MediaServiceFactory extends Lambda implements Function2 {
   public static final MediaServiceFactory INSTANCE = new MediaServiceFactory();

   public MediaServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object args) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)args;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // DeleteBookmark is resolved first and SearchUseCase second, matching the constructor order.
      // Each is a fresh lookup per call, so whether two BookmarkSearch objects share them depends
      // on how those types are defined.
      return new BookmarkSearch((DeleteBookmark)$this$factory.get(Reflection.getOrCreateKotlinClass(DeleteBookmark.class), null, null),
         (SearchUseCase)$this$factory.get(Reflection.getOrCreateKotlinClass(SearchUseCase.class), null, null));
   }
}
