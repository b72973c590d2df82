package adapters;

import com.alvolio.app.widget.LabelLayout;
import com.alvolio.persistence.model.Label;

import java.util.List;

/**
 * The label-chips binding adapter under the name the saved-story row's binding calls.
 */
public final class LabelBindingAdapters {
    private LabelBindingAdapters() {
    }

    public static void setLabels(LabelLayout layout, List<Label> labels) {
        bindings.BindingAdapters.setLabels(layout, labels);
    }
}
