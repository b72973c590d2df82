package app.animation;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * An animation that controls the progress of an object.
 * <p/>
 * It requires an ProgressHost instance to work because the current value
 * of progress has to be maintained/notified/processed.
 * When the animation needs to change the value of progress, it calls
 * {@link ProgressHost#setAnimationProgress(float)}.
 */
public class ProgressAnimation extends Animation {
    public final ProgressHost progressHost;

    /**
     * Creates an animation that controls progress.
     *
     * @param progressHost The object that is controlled by the animation
     */
    public ProgressAnimation(ProgressHost progressHost) {
        this.progressHost = progressHost;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // interpolatedTime has already been through the interpolator. It is usually 0 to 1, but
        // can leave that range if the interpolator overshoots. The host receives it unchanged on
        // every frame.
        progressHost.setAnimationProgress(interpolatedTime);
    }
}
