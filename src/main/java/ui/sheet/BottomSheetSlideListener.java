/*
 * An animator update listener that passes each animated value to setInterpolation on the bottom
 * sheet behavior's i field, skipping frames while i is null.
 */
package ui.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetSlideListener implements ValueAnimator.AnimatorUpdateListener {
	public final BottomSheetBehavior behavior;
	
	public BottomSheetSlideListener(BottomSheetBehavior behavior) {
		this.behavior = behavior;
	}
	
	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		// The cast unboxes the animated value, so the animator must produce Float values or this
		// line throws.
		float slideOffset = (float) animation.getAnimatedValue();
		if (behavior.i != null) {
			behavior.i.setInterpolation(slideOffset);
		}
	}
}
