/*
 * Builds a BookmarkLabelPagingFeature from a Label drawn from the caller's parameters and a
 * LabelArticlesMapper resolved from the receiving scope. Unlike the other factories here, it
 * depends on what the requester passes.
 */
package app.di4;

import app.bookmark.LabelArticlesMapper;
import app.di5.IndexedDependencyResolver;
import com.alvolio.persistence.model.Label;
import bookmark.BookmarkLabelPagingFeature;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ImageRepositoryFactory extends Lambda implements Function2 {
   public static final ImageRepositoryFactory INSTANCE = new ImageRepositoryFactory();

   public ImageRepositoryFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object args) {
      Scope $this$factory = (Scope)receiver;
      // resolveById receives the scope, the parameter holder, their names, Label.class and index
      // 0. Its result is cast to Label, so a value of any other type throws ClassCastException
      // here.
      Label label = (Label)IndexedDependencyResolver.resolveById(
         $this$factory, "$this$factory", (ParametersHolder)args, "$dstr$label", Label.class, 0
      );
      return new BookmarkLabelPagingFeature(label, (LabelArticlesMapper)$this$factory.get(Reflection.getOrCreateKotlinClass(LabelArticlesMapper.class), null, null));
   }
}
