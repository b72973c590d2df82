/*
 * Builds a FetchArticles for the matching factory definition in AppModules. It resolves
 * GetArticles, InsertArticle, ArticleMapper, DeleteArticle and UpdateBookmark from the receiving
 * scope and passes them in that order.
 */
package app.di4;

import app.article.DeleteArticle;
import app.article.InsertArticle;
import article.ArticleMapper;
import app.article2.FetchArticles;
import app.articles.GetArticles;
import app.bookmark.UpdateBookmark;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SyncCoordinatorFactory extends Lambda implements Function2 {
   public static final SyncCoordinatorFactory INSTANCE = new SyncCoordinatorFactory();

   public SyncCoordinatorFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object args) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)args;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Lookups run in constructor order, from GetArticles first to UpdateBookmark last. If any
      // one is missing, Koin throws at that point and the later ones are never requested.
      // ArticleMapper's definition is in the same AppModules module, while the other four must
      // come from modules registered elsewhere.
      return new FetchArticles(
         (GetArticles)$this$factory.get(Reflection.getOrCreateKotlinClass(GetArticles.class), null, null),
         (InsertArticle)$this$factory.get(Reflection.getOrCreateKotlinClass(InsertArticle.class), null, null),
         (ArticleMapper)$this$factory.get(Reflection.getOrCreateKotlinClass(ArticleMapper.class), null, null),
         (DeleteArticle)$this$factory.get(Reflection.getOrCreateKotlinClass(DeleteArticle.class), null, null),
         (UpdateBookmark)$this$factory.get(Reflection.getOrCreateKotlinClass(UpdateBookmark.class), null, null)
      );
   }
}
