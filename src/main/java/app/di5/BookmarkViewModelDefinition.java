/*
 * Koin definition function for ArticleDetailViewModel. It unpacks the DetailFragmentArgs passed by
 * the caller into the focused Article and its ContentIdentifier. It then adds four services
 * resolved by type from the scope and hands all six values to the constructor. The args are the
 * only input from the caller, so everything else must already be bound in the scope.
 */
package app.di5;

import com.alvolio.app.delegate.BookmarkDelegate;
import com.alvolio.app.model.ContentIdentifier;
import com.alvolio.persistence.model.Article;

import app.analytics.AnalyticsManager;
import app.detail.ArticleDetailViewModel;
import app.detail.DetailFragmentArgs;
import app.label.LabelSorter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.query.ArticleByIdQuery;

public final class BookmarkViewModelDefinition extends Lambda<ArticleDetailViewModel> implements Function2<Scope, ParametersHolder, ArticleDetailViewModel> {
    public static final BookmarkViewModelDefinition INSTANCE = new BookmarkViewModelDefinition();

    public BookmarkViewModelDefinition() {
        super(2);
    }

    @Override
    public final ArticleDetailViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
        // The DetailFragmentArgs must be definition parameter 0; they are read from the holder,
        // not from the scope.
        DetailFragmentArgs detailFragmentArgs = (DetailFragmentArgs) IndexedDependencyResolver.resolveById(scope, "$this$viewModel", parametersHolder, "$dstr$args", DetailFragmentArgs.class, 0);
        // Reading the static field makes sure the view model class is initialised.
        Object companion = ArticleDetailViewModel.Companion;
        // The article and the identifier are both read from the same args object, so the view
        // model gets a matching pair.
        Article article = detailFragmentArgs.getFocus();
        ContentIdentifier identifier = detailFragmentArgs.getIdentifier();
        ArticleByIdQuery articleSource = (ArticleByIdQuery) scope.get(Reflection.getOrCreateKotlinClass(ArticleByIdQuery.class), null, null);
        LabelSorter labelRepository = (LabelSorter) scope.get(Reflection.getOrCreateKotlinClass(LabelSorter.class), null, null);
        BookmarkDelegate delegate = (BookmarkDelegate) scope.get(Reflection.getOrCreateKotlinClass(BookmarkDelegate.class), null, null);
        AnalyticsManager analyticsManager = (AnalyticsManager) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null);
        // The argument order matches the constructor: article, identifier, then the article query,
        // label sorter, delegate and analytics manager.
        return new ArticleDetailViewModel(article, identifier, articleSource, labelRepository, delegate, analyticsManager);
    }
}
