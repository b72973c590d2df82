/*
 * Koin definition function that assembles a BookmarkDelegate from four unnamed scope bindings and
 * takes nothing from the caller's parameters. BookmarkViewModelDefinition and
 * SearchViewModelDefinition both resolve a BookmarkDelegate by type from the scope.
 */
package app.di5;

import com.alvolio.app.delegate.BookmarkDelegate;

import app.label.GetLabelById;
import app.mapping.ObserverInputMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.query.BookmarkInserter;
import app.query.BookmarkSearch;

public final class BookmarkDelegateDefinition extends Lambda<BookmarkDelegate> implements Function2<Scope, ParametersHolder, BookmarkDelegate> {
    public static final BookmarkDelegateDefinition INSTANCE = new BookmarkDelegateDefinition();

    public BookmarkDelegateDefinition() {
        super(2);
    }

    @Override
    public final BookmarkDelegate invoke(Scope scope, ParametersHolder parametersHolder) {
        // The argument order is inserter, search, label lookup, then mapper; each is resolved with
        // no qualifier and no parameters.
        return new BookmarkDelegate((BookmarkInserter) scope.get(Reflection.getOrCreateKotlinClass(BookmarkInserter.class), null, null), (BookmarkSearch) scope.get(Reflection.getOrCreateKotlinClass(BookmarkSearch.class), null, null), (GetLabelById) scope.get(Reflection.getOrCreateKotlinClass(GetLabelById.class), null, null), (ObserverInputMapper) scope.get(Reflection.getOrCreateKotlinClass(ObserverInputMapper.class), null, null));
    }
}
