/*
 * Koin definition function producing a FeedScrollTracker wired to the scope's GetLiveArticles
 * binding; the caller's parameters are not read.
 */
package app.di5;

import app.article2.GetLiveArticles;
import app.binding.FeedScrollTracker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class FilterViewModelDefinition extends Lambda<FeedScrollTracker> implements Function2<Scope, ParametersHolder, FeedScrollTracker> {
    public static final FilterViewModelDefinition INSTANCE = new FilterViewModelDefinition();

    public FilterViewModelDefinition() {
        super(2);
    }

    @Override
    public final FeedScrollTracker invoke(Scope scope, ParametersHolder parametersHolder) {
        // invoke builds a new tracker on every call and keeps nothing itself, so any reuse depends
        // on how the definition is registered.
        return new FeedScrollTracker((GetLiveArticles) scope.get(Reflection.getOrCreateKotlinClass(GetLiveArticles.class), null, null));
    }
}
