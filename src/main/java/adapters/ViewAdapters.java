package adapters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import coil.Coil;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;

/**
 * Static helpers the bindings call for visibility, margins, view states and images.
 */
public final class ViewAdapters {

    private ViewAdapters() {
    }

    /** VISIBLE when true, else GONE. */
    public static void visibleIf(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** GONE when true, else VISIBLE. */
    public static void goneIf(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    public static void setBottomMargin(View view, int margin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = margin;
            view.setLayoutParams(params);
        }
    }

    public static void setBottomMargin(View view, float margin) {
        setBottomMargin(view, (int) margin);
    }

    public static void setTopMargin(View view, int margin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = margin;
            view.setLayoutParams(params);
        }
    }

    public static void setTopMargin(View view, float margin) {
        setTopMargin(view, (int) margin);
    }

    /** The checkbox image shows its checked state through the selected state. */
    public static void setCheckboxChecked(ImageView view, boolean checked) {
        view.setSelected(checked);
    }

    /** A thin outline keeps a white label visible on a light background. */
    public static void setOutlined(View view, boolean outlined) {
        if (outlined) {
            GradientDrawable outline = new GradientDrawable();
            outline.setShape(GradientDrawable.OVAL);
            outline.setStroke(Math.max(1, (int) view.getResources().getDisplayMetrics().density), 0xFFBDBDBD);
            view.setForeground(outline);
        } else {
            view.setForeground(null);
        }
    }

    /** The owner the view is shown under, else the activity it lives in. */
    public static LifecycleOwner lifecycleOwner(View view) {
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(view);
        if (owner != null) {
            return owner;
        }
        Context context = view.getContext();
        return context instanceof LifecycleOwner ? (LifecycleOwner) context : null;
    }

    /** Loads the url into the view with rounded corners of the given radius. */
    public static void loadImage(ImageView view, String url, float radius) {
        ImageRequest request = new ImageRequest.Builder(view.getContext())
                .data(url)
                .target(view)
                .lifecycle(lifecycleOwner(view))
                .transformations(new RoundedCornersTransformation(radius))
                .build();
        Coil.imageLoader(view.getContext()).enqueue(request);
    }
}
