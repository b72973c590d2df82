package app.di5;

import app.preview.PreviewFragmentArgs;
import app.preview.PreviewViewModel;
import topic.GetTopic;

public final class ArticleViewModelDefinition2 extends hc.j_2 implements gc.p_2 {
    public static final ArticleViewModelDefinition2 INSTANCE = new ArticleViewModelDefinition2();

    public ArticleViewModelDefinition2() {
        super(2);
    }

    /**
     * Builds PreviewViewModel from PreviewFragmentArgs and GetTopic.
     */
    public final PreviewViewModel invoke(xf.a_2 scope, uf.a_2 it) {
        // PreviewFragmentArgs come from parameter index 0, so callers must pass them as the first
        // parameter.
        PreviewFragmentArgs args = (PreviewFragmentArgs) ParameterHelper.getArgument(scope, "$this$viewModel", it, "$dstr$args", PreviewFragmentArgs.class, 0);
        return new PreviewViewModel(args,
                (GetTopic) scope.a(hc.z_2.a(GetTopic.class), null, null)
        );
    }

    @Override
    public Object m(Object receiver, Object p2) {
        return this.invoke((xf.a_2) receiver, (uf.a_2) p2);
    }
}
