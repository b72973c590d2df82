package views;

import android.view.View;
import android.widget.ImageView;

import adapters.ViewAdapters;

/**
 * The view binding adapters under the names the article detail binding calls; they hand over to
 * [adapters.ViewAdapters].
 */
public final class ViewBindingAdapters {

    private ViewBindingAdapters() {
    }

    public static void loadImage(ImageView view, String url, float radius) {
        ViewAdapters.loadImage(view, url, radius);
    }

    public static void setBottomMargin(View view, int margin) {
        ViewAdapters.setBottomMargin(view, margin);
    }

    public static void setVisible(View view, boolean visible) {
        ViewAdapters.visibleIf(view, visible);
    }

    public static void setOutlined(View view, boolean outlined) {
        ViewAdapters.setOutlined(view, outlined);
    }
}
