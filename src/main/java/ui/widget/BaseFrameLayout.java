/*
 * Abstract FrameLayout base: the two-argument constructor passes a default style attribute of 0,
 * and the three-argument one forwards the caller's style attribute.
 */
package ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFrameLayout extends FrameLayout {
   public BaseFrameLayout(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(context, "context");
   }

   public BaseFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }
}
