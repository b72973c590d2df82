/*
 * Describes a size source tied to a view and holds the helpers that measure it. ComputeSize
 * resolves width then height through resolveDimension, and removePreDrawListener detaches a
 * pre-draw listener even when the observer it was added to has since died.
 */
package parcel;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public interface ViewSizeResolver<T extends View> extends SizeResolver {

    int COMPANION = 0;
    
    T getView();
    
    /**
     * When true, computeSize subtracts left and right padding from the width and top and bottom
     * padding from the height.
     */
    boolean getSubtractPadding();
    
    public final class ViewSizeResolverUtils {

        /**
         * Resolves one dimension of the view, less its padding.
         *
         * @param size The layout param size.
         * @param viewSize The view's current size.
         * @param paddingSize The view's padding along this dimension.
         * @param isWidth True if the dimension is the width, else false.
         * @return the resolved size, or -1 if it cannot be resolved.
         */
        public static final <T extends View> int resolveDimension(ViewSizeResolver<T> viewSizeResolver,
                                                                 int size,
                                                                 int viewSize,
                                                                 int paddingSize,
                                                                 boolean isWidth) {
            // Layout param sizes of MATCH_PARENT (-1) and WRAP_CONTENT (-2) are negative and never
            // pass this test, so only an explicit size wins here; for example size 300 with
            // padding 20 gives 280.
            int fromLayout = size - paddingSize;
            if (fromLayout > 0) {
                return fromLayout;
            }

            // Otherwise the current view size is used, so a view laid out at 1080 with padding 40
            // gives 1040, while an unlaid view of size 0 falls through. The display-size fallback
            // does not subtract padding, and any other case returns -1.
            int fromView = viewSize - paddingSize;
            // -2 is WRAP_CONTENT: fall back to the display size.
            return fromView > 0
                ? fromView : size == -2
                    ? (isWidth ? viewSizeResolver.getView().getContext().getResources().getDisplayMetrics().widthPixels : viewSizeResolver.getView().getContext().getResources().getDisplayMetrics().heightPixels)
                    : -1;
        }
        
        /**
         * Returns the view's size, or null if either dimension cannot be resolved.
         */
        public final static <T extends View> PixelSize computeSize(ViewSizeResolver<T> viewSizeResolver) {
            int layoutHeight = -1;
            ViewGroup.LayoutParams layoutParams = viewSizeResolver.getView().getLayoutParams();
            // Missing layout params count as -1, so resolution then rests on the current view
            // width alone.
            int width = layoutParams == null ? -1 : layoutParams.width;
            int width2 = viewSizeResolver.getView().getWidth();
            int verticalPadding = 0;
            int paddingLeft = viewSizeResolver.getSubtractPadding()
                ? viewSizeResolver.getView().getPaddingLeft() + viewSizeResolver.getView().getPaddingRight() : 0;
            int resolveDimension = resolveDimension(viewSizeResolver, width, width2, paddingLeft, true);
            // Width is resolved first, and an unresolved width returns null without looking at the
            // height.
            if (resolveDimension <= 0) {
                return null;
            } else {
                ViewGroup.LayoutParams heightParams = viewSizeResolver.getView().getLayoutParams();
                if (heightParams != null) {
                    layoutHeight = heightParams.height;
                }

                int height = viewSizeResolver.getView().getHeight();
                if (viewSizeResolver.getSubtractPadding()) {
                    verticalPadding = viewSizeResolver.getView().getPaddingTop() + viewSizeResolver.getView().getPaddingBottom();
                }
                // PaddingLeft is reused here to hold the resolved height. A result of 0 or less
                // again yields null, so a PixelSize is built only when both sides are positive.
                paddingLeft = resolveDimension(viewSizeResolver, layoutHeight, height, verticalPadding, false);
                return paddingLeft <= 0
                    ? null
                    : new PixelSize(resolveDimension, paddingLeft);
            }
        }
        
        public static final void removePreDrawListener(ViewSizeResolver viewSizeResolver,
                                                       ViewTreeObserver viewTreeObserver,
                                                       ViewTreeObserver.OnPreDrawListener onPreDrawListener) {
            // A dead observer cannot be changed, so the listener is then removed from the view's
            // current observer instead.
            if (viewTreeObserver.isAlive())  {
                viewTreeObserver.removeOnPreDrawListener(onPreDrawListener);
            } else {
                viewSizeResolver.getView().getViewTreeObserver().removeOnPreDrawListener(onPreDrawListener);
            }
        }
    }
}
