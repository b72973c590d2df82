/*
 * Binds a placeholder press-release row that has no variables. The layout's ten id-bearing
 * children are located through a fixed id table. The only dynamic work is an endless alpha pulse
 * on the root layout. setVariable and onFieldChange accept nothing, so rebinds come only from
 * invalidateAll, and the running animator is kept in the root layout's plain tag so a later rebind
 * can find and cancel it.
 */
package app.binding2;

import android.animation.ValueAnimator;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import animation.PulseAlphaListener;
import com.alvolio.app.R;
import com.alvolio.app.widget.FlippingLinearLayout;

public class PressReleaseMockBindingImpl extends ItemPressReleaseMockBinding {

    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is the root, so eleven
     * slots in all.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.press_release_headline, 1);
        sViewsWithIds.put(R.id.press_release_name, 2);
        sViewsWithIds.put(R.id.press_release_badge, 3);
        sViewsWithIds.put(R.id.press_release_time, 4);
        sViewsWithIds.put(R.id.press_release_title, 5);
        sViewsWithIds.put(R.id.press_release_content, 6);
        sViewsWithIds.put(R.id.press_release_image, 7);
        sViewsWithIds.put(R.id.press_release_contents, 8);
        sViewsWithIds.put(R.id.press_release_topic, 9);
        sViewsWithIds.put(R.id.press_release_share, 10);
    }

    public PressReleaseMockBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    /**
     * No observed fields are reserved; the casts are passed in the parent constructor's parameter
     * order, not in slot order.
     */
    private PressReleaseMockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (View) bindings[3]
            , (LinearLayoutCompat) bindings[6]
            , (Barrier) bindings[8]
            , (FlippingLinearLayout) bindings[1]
            , (View) bindings[7]
            , (View) bindings[2]
            , (LinearLayoutCompat) bindings[10]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[9]
            );
        // The plain tag stays empty until executeBindings stores the animator there; the binding
        // itself sits under the keyed R.id.dataBinding tag, so the two do not collide.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets only bit 0x1, the single bit executeBindings checks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * There are no variables, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

            if ((dirtyFlags & 0x1L) != 0) {
                // endless alpha pulse on the placeholder, replacing any running one
                View pulsingView = this.rootLayout;
                // A previous animator is found only if the tag still holds a ValueAnimator; any
                // other tag value is ignored.
                Object tag = pulsingView.getTag();
                ValueAnimator previousAnimator;
                if (tag instanceof ValueAnimator) {
                    previousAnimator = (ValueAnimator) tag;
                }
                else {
                    previousAnimator = null;
                }
                // Cancelling first keeps an earlier animator from running on alongside the new
                // one.
                if (previousAnimator != null) {
                    previousAnimator.cancel();
                }
                // Alpha runs from 0.3 to 1.0 in 1000 ms, then reverses without end, so one fade in
                // and out takes 2000 ms. It stops on the next rebind or when the view leaves the
                // window, and starts again when the view is attached.
                final ValueAnimator animator = ValueAnimator.ofFloat(0.3F, 1.0F);
                animator.setDuration(1000L);
                animator.setRepeatMode(ValueAnimator.REVERSE);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
                animator.addUpdateListener(new PulseAlphaListener(pulsingView));
                animator.start();
                // Storing the new animator in the tag is what lets the next rebind and the attach
                // listener recognize it.
                pulsingView.setTag(animator);
                // Every rebind adds another listener. On attach, only the listener whose animator
                // is still the view's tag restarts it, and only if it is not already started, so
                // listeners from earlier rebinds stay idle. On detach, each listener cancels its
                // own animator.
                pulsingView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        if (v.getTag() == animator && !animator.isStarted()) {
                            animator.start();
                        }
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        animator.cancel();
                    }
                });
            }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
