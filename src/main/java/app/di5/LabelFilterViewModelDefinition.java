/*
 * Koin definition function for the label package's LabelViewModel. It takes LabelFragmentArgs from
 * the caller but keeps only its filter. It then resolves five collaborators by type and passes
 * them, together with the filter, in one constructor call. The LabelFilter type here is the model
 * class, distinct from the app.label.LabelFilter used by CartViewModelDefinition.
 */
package app.di5;

import com.alvolio.app.model.LabelFilter;

import app.label.LabelSorter;
import app.label.RemoveLabel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import label.LabelFragmentArgs;
import label.LabelViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.query.ArticleByIdQuery;
import app.query.BookmarkInserter;
import app.query.BookmarkSearch;

public final class LabelFilterViewModelDefinition extends Lambda<LabelViewModel> implements Function2<Scope, ParametersHolder, LabelViewModel> {
    public static final LabelFilterViewModelDefinition INSTANCE = new LabelFilterViewModelDefinition();

    public LabelFilterViewModelDefinition() {
        super(2);
    }

    @Override
    public final LabelViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
        // Definition parameter 0 must be LabelFragmentArgs; only getFilter is used, so nothing
        // else from the args reaches the view model.
        LabelFilter filter = ((LabelFragmentArgs) IndexedDependencyResolver.resolveById(scope, "$this$viewModel", parametersHolder, "$dstr$args", LabelFragmentArgs.class, 0)).getFilter();
        LabelSorter labelRepository = (LabelSorter) scope.get(Reflection.getOrCreateKotlinClass(LabelSorter.class), null, null);
        RemoveLabel removeLabel = (RemoveLabel) scope.get(Reflection.getOrCreateKotlinClass(RemoveLabel.class), null, null);
        BookmarkSearch onlineStateRepository = (BookmarkSearch) scope.get(Reflection.getOrCreateKotlinClass(BookmarkSearch.class), null, null);
        BookmarkInserter bookmarkRepository = (BookmarkInserter) scope.get(Reflection.getOrCreateKotlinClass(BookmarkInserter.class), null, null);
        ArticleByIdQuery articleSource = (ArticleByIdQuery) scope.get(Reflection.getOrCreateKotlinClass(ArticleByIdQuery.class), null, null);
        // The local names do not always match their types, for example BookmarkSearch in
        // onlineStateRepository; the constructor order by type is filter, LabelSorter,
        // RemoveLabel, BookmarkSearch, BookmarkInserter, ArticleByIdQuery.
        return new LabelViewModel(filter, labelRepository, removeLabel, onlineStateRepository, bookmarkRepository, articleSource);
    }
}
