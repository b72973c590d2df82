/*
 * Builds a BookmarkInserter for the AppModules definition of that type, wrapping an InsertBookmark
 * resolved from the scope Koin passes in.
 */
package app.di4;

import app.bookmark.InsertBookmark;
import app.query.BookmarkInserter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PublisherRepositoryFactory extends Lambda implements Function2 {
   public static final PublisherRepositoryFactory INSTANCE = new PublisherRepositoryFactory();

   public PublisherRepositoryFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object args) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)args;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // The holder is checked but unused, so no parameters are needed. Each request produces a new
      // BookmarkInserter with a fresh InsertBookmark lookup.
      return new BookmarkInserter((InsertBookmark)$this$factory.get(Reflection.getOrCreateKotlinClass(InsertBookmark.class), null, null));
   }
}
