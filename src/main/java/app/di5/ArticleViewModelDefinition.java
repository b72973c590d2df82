/*
 * Koin definition function for the ui.label.dialog LabelViewModel. It combines one Article
 * supplied by the caller with three label services looked up by type in the resolving scope.
 */
package app.di5;

import com.alvolio.persistence.model.Article;

import app.label.LabelSorter;
import app.label.RemoveLabelConnection;
import app.label.UpdateLabelConnection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import ui.label.dialog.LabelViewModel;

public final class ArticleViewModelDefinition extends Lambda<LabelViewModel> implements Function2<Scope, ParametersHolder, LabelViewModel> {
    public static final ArticleViewModelDefinition INSTANCE = new ArticleViewModelDefinition();

    public ArticleViewModelDefinition() {
        super(2);
    }

    @Override
    public final LabelViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
        // Index 0 of the definition parameters must hold the Article, so the caller has to pass it
        // when requesting the view model.
        Article article = (Article) IndexedDependencyResolver.resolveById(scope, "$this$viewModel", parametersHolder, "$dstr$article", Article.class, 0);
        // LabelSorter, UpdateLabelConnection and RemoveLabelConnection come from unnamed scope
        // bindings and follow the article in this constructor order.
        return new LabelViewModel(article, (LabelSorter) scope.get(Reflection.getOrCreateKotlinClass(LabelSorter.class), null, null), (UpdateLabelConnection) scope.get(Reflection.getOrCreateKotlinClass(UpdateLabelConnection.class), null, null), (RemoveLabelConnection) scope.get(Reflection.getOrCreateKotlinClass(RemoveLabelConnection.class), null, null));
    }
}
