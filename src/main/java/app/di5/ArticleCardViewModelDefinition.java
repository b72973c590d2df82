/*
 * Koin definition function that builds a ShareViewModel from an Article passed in by the caller,
 * with no lookups in the scope.
 */
package app.di5;

import com.alvolio.persistence.model.Article;

import app.ui.share.ShareViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ArticleCardViewModelDefinition extends Lambda<ShareViewModel> implements Function2<Scope, ParametersHolder, ShareViewModel> {
    public static final ArticleCardViewModelDefinition INSTANCE = new ArticleCardViewModelDefinition();

    public ArticleCardViewModelDefinition() {
        super(2);
    }

    @Override
    public final ShareViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
        // The Article must be definition parameter 0; IndexedDependencyResolver reads it from the
        // parameter holder as an Article, not from the scope.
        Article article = (Article) IndexedDependencyResolver.resolveById(scope, "$this$viewModel", parametersHolder, "$dstr$article", Article.class, 0);
        return new ShareViewModel(article);
    }
}
