package app.di5;

import app.label.LabelRepository;
import app.label.LabelStore;
import bookmark.labels.CartViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import repository.ArticleRepository;
import repository.FavoritesRepository;

/**
 * Koin definition for CartViewModel. It reads no caller parameters, so every argument comes from
 * the scope.
 */
public final class CartViewModelDefinition extends Lambda<CartViewModel> implements Function2<Scope, ParametersHolder, CartViewModel> {
    public static final CartViewModelDefinition INSTANCE = new CartViewModelDefinition();

    public CartViewModelDefinition() {
        super(2);
    }

    @Override
    public final CartViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
        // Arguments follow constructor order: labels, label store, articles, favorites. Each uses
        // the default unqualified binding.
        return new CartViewModel((LabelRepository) scope.get(Reflection.getOrCreateKotlinClass(LabelRepository.class), null, null), (LabelStore) scope.get(Reflection.getOrCreateKotlinClass(LabelStore.class), null, null), (ArticleRepository) scope.get(Reflection.getOrCreateKotlinClass(ArticleRepository.class), null, null), (FavoritesRepository) scope.get(Reflection.getOrCreateKotlinClass(FavoritesRepository.class), null, null));
    }
}
