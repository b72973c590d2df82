package navigation;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * The toolbar helper under the name the preview screen's binding calls.
 */
public final class ToolbarAdapters {
    private ToolbarAdapters() {
    }

    public static void setNavigationClickListener(Toolbar toolbar, View.OnClickListener listener) {
        toolbar.setNavigationOnClickListener(listener);
    }
}
