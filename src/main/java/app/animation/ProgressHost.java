package app.animation;

/**
 * What a ProgressAnimation drives: the host keeps the current progress and receives each new
 * value from the animation.
 */
public interface ProgressHost {
    void setAnimationProgress(float progress);
}
