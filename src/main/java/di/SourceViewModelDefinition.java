/*
 * Builds a SourceViewModel from a DataSource and an Analytics, each taken from scope.a given its
 * class. The parameters object is only handed to h8.e_2.h and is never used to build the view
 * model.
 */
package di;

import analytics.Analytics;

import data.DataSource;

import source.SourceViewModel;

public final class SourceViewModelDefinition extends hc.j_2 implements gc.p_2 {
    public static final SourceViewModelDefinition INSTANCE = new SourceViewModelDefinition();

    @Override
    public Object m(Object o, Object o1) {
        xf.a_2 scope = (xf.a_2) o;
        uf.a_2 parameters = (uf.a_2) o1;
        h8.e_2.h(scope, "$this$viewModel");
        h8.e_2.h(parameters, "it");
        return new SourceViewModel((DataSource) scope.a(hc.z_2.a(DataSource.class), null, null),
                (Analytics) scope.a(hc.z_2.a(Analytics.class), null, null));
    }

    public SourceViewModelDefinition() {
        super(2);
    }
}
