/*
 * Koin view model definition that returns a new PreviewViewModel built from a PreviewFragmentArgs
 * supplied with the request and a ToggleTopicSelection resolved from the scope; the untyped invoke
 * only casts its arguments and forwards.
 */
package app.di5;

import app.preview.PreviewFragmentArgs;
import app.preview.PreviewViewModel;
import topic.GetTopic;
import topic.ToggleTopicSelection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ArticleViewModelDefinition2 extends Lambda implements Function2 {
    public static final ArticleViewModelDefinition2 INSTANCE = new ArticleViewModelDefinition2();

    public ArticleViewModelDefinition2() {
        super(2);
    }

    /**
     * Builds PreviewViewModel from PreviewFragmentArgs and ToggleTopicSelection.
     */
    public final PreviewViewModel invoke(Scope scope, ParametersHolder it) {
        // The args are read at position 0 of the parameters passed with the lookup and cast to
        // PreviewFragmentArgs, so callers must supply them first.
        PreviewFragmentArgs args = (PreviewFragmentArgs) IndexedDependencyResolver.resolveById(scope, "$this$viewModel", it, "$dstr$args", PreviewFragmentArgs.class, 0);
        return new PreviewViewModel(args,
                (ToggleTopicSelection) scope.get(Reflection.getOrCreateKotlinClass(ToggleTopicSelection.class), null, null)
        );
    }

    @Override
    public Object invoke(Object receiver, Object p2) {
        return this.invoke((Scope) receiver, (ParametersHolder) p2);
    }
}
