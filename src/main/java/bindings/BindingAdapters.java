package bindings;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;

import com.alvolio.app.widget.LabelLayout;
import com.alvolio.persistence.model.Label;

import java.util.ArrayList;
import java.util.List;

import adapters.ViewAdapters;
import toolbar.ToolbarAdapters;

/**
 * The binding adapters of the article detail page under the names its binding calls; they hand
 * over to the shared adapters.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    public static LifecycleOwner lifecycleOwner(View view) {
        return ViewAdapters.lifecycleOwner(view);
    }

    public static void setOnMenuItemClickListener(Toolbar toolbar, animation.MenuActionListener listener) {
        ToolbarAdapters.setMenuItemClickListener(toolbar, listener);
    }

    public static void setNavigationOnClickListener(Toolbar toolbar, View.OnClickListener listener) {
        ToolbarAdapters.setNavigationClickListener(toolbar, listener);
    }

    /**
     * One chip a label; no labels (yet) shows none.
     */
    public static void setLabels(LabelLayout layout, List<Label> labels) {
        List<LabelLayout.Label> chips = new ArrayList<>();
        if (labels != null) {
            for (Label label : labels) {
                chips.add(new LabelLayout.Label(label.id, label.name == null ? "" : label.name, label.color));
            }
        }
        layout.setLabels(chips);
    }
}
