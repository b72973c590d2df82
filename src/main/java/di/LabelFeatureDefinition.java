/*
 * Resolves a LabelFeature for a LabelFilter read from the definition's parameters. It chooses the
 * concrete feature class by the kind of filter and passes that class to scope.a. For Primary and
 * Secondary filters it also forwards a parameters object wrapping the filter.
 */
package di;

import com.alvolio.app.model.LabelFilter;

import java.util.List;

import label.DefaultLabelFeature;
import label.LabelFeature;
import label.PrimaryLabelFeature;
import label.SecondaryLabelFeature;

/**
 * Factory definition that picks the label feature implementation matching the given filter.
 */
public final class LabelFeatureDefinition extends hc.j_2 implements gc.p_2 {
    public static final LabelFeatureDefinition INSTANCE = new LabelFeatureDefinition();

    @Override
    public Object m(Object o, Object o1) {
        xf.a_2 scope = (xf.a_2) o;
        // Reads the filter at position 0, typed as LabelFilter.
        LabelFilter filter = (LabelFilter) Definitions.getParameter(scope, "$this$factory", (uf.a_2) o1, "$dstr$label", LabelFilter.class, 0);
        List<tf.a_2> types = ModuleDefaults.secondaryTypes;
        LabelFeature feature;
        // The Default singleton is tested first and gets no parameters; Primary and Secondary
        // filters each get a parameters object wrapping the filter.
        if (h8.e_2.a(filter, LabelFilter.Default.INSTANCE)) {
            feature = (LabelFeature) scope.a(hc.z_2.a(DefaultLabelFeature.class), null, null);
        } else if (filter instanceof LabelFilter.Primary) {
            PrimaryLabelParameters parameters = new PrimaryLabelParameters(filter);
            feature = (LabelFeature) scope.a(hc.z_2.a(PrimaryLabelFeature.class), null, parameters);
        } else {
            if (!(filter instanceof LabelFilter.Secondary)) {
                // Any other filter kind ends here with g9.m_2, so a new LabelFilter subtype needs
                // its own branch.
                throw new g9.m_2(2);
            }
            SecondaryLabelParameters parameters = new SecondaryLabelParameters(filter);
            feature = (LabelFeature) scope.a(hc.z_2.a(SecondaryLabelFeature.class), null, parameters);
        }
        return feature;
    }

    public LabelFeatureDefinition() {
        super(2);
    }
}
