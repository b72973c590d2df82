/*
 * Sets the view's alpha from each frame's animated Float value.
 */
package animation

import android.animation.ValueAnimator
import android.view.View

class PulseAlphaListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {

  override fun onAnimationUpdate(animation: ValueAnimator) {
    view.alpha = animation.animatedValue as Float
  }
}
