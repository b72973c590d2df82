/*
 * Koin definition function that builds CartViewModel only from four unnamed scope bindings, two
 * label services and two queries. It reads no definition parameters, so callers need not pass any.
 */
package app.di5;

import app.label.LabelSorter;
import app.label.LabelFilter;
import bookmark.labels.CartViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.query.ArticleLookup;
import app.query.TopicsQuery;

public final class CartViewModelDefinition extends Lambda<CartViewModel> implements Function2<Scope, ParametersHolder, CartViewModel> {
    public static final CartViewModelDefinition INSTANCE = new CartViewModelDefinition();

    public CartViewModelDefinition() {
        super(2);
    }

    @Override
    public final CartViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
        // The constructor order is LabelSorter, LabelFilter, ArticleLookup, TopicsQuery.
        // LabelFilter here is the app.label type, not the model class with the same simple name
        // that LabelFilterViewModelDefinition uses.
        return new CartViewModel((LabelSorter) scope.get(Reflection.getOrCreateKotlinClass(LabelSorter.class), null, null), (LabelFilter) scope.get(Reflection.getOrCreateKotlinClass(LabelFilter.class), null, null), (ArticleLookup) scope.get(Reflection.getOrCreateKotlinClass(ArticleLookup.class), null, null), (TopicsQuery) scope.get(Reflection.getOrCreateKotlinClass(TopicsQuery.class), null, null));
    }
}
