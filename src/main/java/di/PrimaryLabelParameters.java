package di;

import com.alvolio.app.model.LabelFilter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolderKt;

/**
 * Supplies the filter's value as the injection parameters.
 */
public final class PrimaryLabelParameters extends Lambda implements Function0 {
    public final LabelFilter filter;

    /**
     * Casts to LabelFilter.Primary, so only a Primary filter may be passed in.
     */
    @Override
    public Object invoke() {
        return ParametersHolderKt.parametersOf(((LabelFilter.Primary) filter).value);
    }

    public PrimaryLabelParameters(LabelFilter filter) {
        this.filter = filter;
        super(0);
    }
}
