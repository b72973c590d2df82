/*
 * Holds a filter and, on invoke, casts it to LabelFilter.Primary and returns se.b_2.n applied to
 * its value; any other filter kind fails the cast.
 */
package di;

import com.alvolio.app.model.LabelFilter;

/**
 * Supplies the filter's value as the injection parameters.
 */
public final class PrimaryLabelParameters extends hc.j_2 implements gc.a_2 {
    public final LabelFilter filter;

    @Override
    public Object invoke() {
        return se.b_2.n(((LabelFilter.Primary) filter).value);
    }

    public PrimaryLabelParameters(LabelFilter filter) {
        super(0);
        this.filter = filter;
    }
}
