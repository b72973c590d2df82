package di;

import com.alvolio.app.model.LabelFilter;

import java.util.List;
import kotlin.NoWhenBranchMatchedException;

import label.DefaultLabelFeature;
import label.LabelFeature;
import label.PrimaryLabelFeature;
import label.SecondaryLabelFeature;
import app.di5.IndexedDependencyResolver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory definition that picks the label feature implementation matching the given filter.
 */
public final class LabelFeatureDefinition extends Lambda implements Function2 {
    /**
     * Shared instance, so one definition object serves every lookup.
     */
    public static final LabelFeatureDefinition INSTANCE = new LabelFeatureDefinition();

    /**
     * Reads the LabelFilter at parameter index 0 and resolves the feature class for its variant.
     * Default resolves with no parameters, while Primary and Secondary pass their filter along.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        LabelFilter filter = (LabelFilter) IndexedDependencyResolver.resolveById(scope, "$this$factory", (ParametersHolder) o1, "$dstr$label", LabelFilter.class, 0);
        List<Module> types = app.di5.AppModules.modules;
        LabelFeature feature;
        if (Intrinsics.areEqual(filter, LabelFilter.Default.INSTANCE)) {
            feature = (LabelFeature) scope.get(Reflection.getOrCreateKotlinClass(DefaultLabelFeature.class), null, null);
        } else if (filter instanceof LabelFilter.Primary) {
            PrimaryLabelParameters parameters = new PrimaryLabelParameters(filter);
            feature = (LabelFeature) scope.get(Reflection.getOrCreateKotlinClass(PrimaryLabelFeature.class), null, parameters);
        } else {
            // Any filter that is neither Default, Primary nor Secondary throws here rather than
            // returning null.
            if (!(filter instanceof LabelFilter.Secondary)) {
                throw new NoWhenBranchMatchedException();
            }
            SecondaryLabelParameters parameters = new SecondaryLabelParameters(filter);
            feature = (LabelFeature) scope.get(Reflection.getOrCreateKotlinClass(SecondaryLabelFeature.class), null, parameters);
        }
        return feature;
    }

    public LabelFeatureDefinition() {
        super(2);
    }
}
