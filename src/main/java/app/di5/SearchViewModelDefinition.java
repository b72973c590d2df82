/*
 * Koin definition function for PromoViewModel. It passes the caller's PromoFragmentArgs through
 * whole, whereas LabelFilterViewModelDefinition unwraps its args. It then adds eight collaborators
 * resolved by type from the scope. Among them is a BookmarkDelegate, the type
 * BookmarkDelegateDefinition builds, so that binding must be resolvable in this scope too.
 */
package app.di5;

import com.alvolio.app.delegate.BookmarkDelegate;

import app.article2.FetchPromoArticles;
import app.label.LabelSorter;
import app.ui.promo.PromoFragmentArgs;
import app.ui.promo.PromoViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import user.IsUserBoarded;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.query.ArticleByIdQuery;
import topic.GetTopic;
import topic.GetTopics;
import topic.ToggleTopicSelection;

public final class SearchViewModelDefinition extends Lambda<PromoViewModel> implements Function2<Scope, ParametersHolder, PromoViewModel> {
    public static final SearchViewModelDefinition INSTANCE = new SearchViewModelDefinition();

    public SearchViewModelDefinition() {
        super(2);
    }

    @Override
    public final PromoViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
        // PromoFragmentArgs must be definition parameter 0.
        PromoFragmentArgs args = (PromoFragmentArgs) IndexedDependencyResolver.resolveById(scope, "$this$viewModel", parametersHolder, "$dstr$args", PromoFragmentArgs.class, 0);
        // The constructor order is args, FetchPromoArticles, ArticleByIdQuery, LabelSorter,
        // ToggleTopicSelection, IsUserBoarded, GetTopic, GetTopics, BookmarkDelegate; each lookup
        // uses no qualifier.
        return new PromoViewModel(args, (FetchPromoArticles) scope.get(Reflection.getOrCreateKotlinClass(FetchPromoArticles.class), null, null), (ArticleByIdQuery) scope.get(Reflection.getOrCreateKotlinClass(ArticleByIdQuery.class), null, null), (LabelSorter) scope.get(Reflection.getOrCreateKotlinClass(LabelSorter.class), null, null), (ToggleTopicSelection) scope.get(Reflection.getOrCreateKotlinClass(ToggleTopicSelection.class), null, null), (IsUserBoarded) scope.get(Reflection.getOrCreateKotlinClass(IsUserBoarded.class), null, null), (GetTopic) scope.get(Reflection.getOrCreateKotlinClass(GetTopic.class), null, null), (GetTopics) scope.get(Reflection.getOrCreateKotlinClass(GetTopics.class), null, null), (BookmarkDelegate) scope.get(Reflection.getOrCreateKotlinClass(BookmarkDelegate.class), null, null));
    }
}
