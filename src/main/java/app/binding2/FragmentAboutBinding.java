/*
 * Binds the about screen's layout to an AboutViewModel and to an included contact layout, and
 * drives that included binding alongside its own. Changes arrive through setVariable and
 * onFieldChange. Both only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the object's lock and applies only the work each bit covers:
 * inset padding, the tag text, and the one-time wiring of clicks and the thumbnail image. Clicks
 * come back through ClickListener into onClickInternal, which maps a source id to an event offered
 * to the view model or to goBack.
 */
package app.binding2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.about.AboutViewModel;
import callback.ClickListener;
import com.alvolio.app.R;
import com.alvolio.app.ui.about.AboutFragment;
import com.google.android.material.appbar.MaterialToolbar;
import extensions.ViewExtensions;
import ui.theme.InsetsValues;
import app.screen.BaseScreen;
import androidx.core.graphics.Insets;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;
import coil.transform.Transformation;

public class FragmentAboutBinding extends AboutFragmentBinding implements ClickListener.Handler {

    /**
     * View slot 2 of the ten binding slots holds one included layout, fragment_about_contact,
     * whose binding is placed in slot 9, where the constructor reads it.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, new String[]{"fragment_about_contact"},
                new int[]{9}, new int[]{R.layout.fragment_about_contact});
    }

    // views
    public final NestedScrollView mboundView1;
    public final AppCompatTextView mboundView5;
    /**
     * Binding of the included contact layout; invalidation, pending-binding checks, the lifecycle
     * owner and every executeBindings pass are passed on to it.
     */
    public final FragmentAboutContactBinding mboundView9;
    public final FrameLayout mboundView3;
    public final AppCompatImageView mboundView4;
    public final AppCompatTextView mboundView6;
    public final AppCompatTextView mboundView7;
    public final MaterialToolbar materialToolbar2;
    // listeners
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback2;

    /**
     * Pulls all ten slots out of the inflated layout in one pass, clears the tags used to locate
     * the views, and registers the included binding as a child; the super call reserves one
     * observed local field, which setVariable later fills with the view model.
     */
    public FragmentAboutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView1 = (NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        ((LinearLayoutCompat) bindings[2]).setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (FragmentAboutContactBinding) bindings[9];
        if (this.mboundView9 != null) {
            setContainedBinding(this.mboundView9);
        }
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.materialToolbar2 = (MaterialToolbar) bindings[8];
        this.materialToolbar2.setTag(null);
        // Storing this object under R.id.dataBinding on the root lets a later lookup from the root
        // view return this binding.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickListener(this, 4);
        // Each ClickListener carries the source id that onClickInternal switches on: mCallback1 is
        // 4, mCallback3 is 2, mCallback4 is 3 and mCallback2 is 1, so field numbers and source ids
        // differ.
        mCallback3 = new ClickListener(this, 2);
        mCallback4 = new ClickListener(this, 3);
        mCallback2 = new ClickListener(this, 1);
        // Runs after the field initializer has set every bit, and narrows mDirtyFlags to the
        // full-rebind bit alone.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with the full-rebind bit 0x4 instead of adding to them; every mask
     * in executeBindings includes that bit, so the next pass redoes all work, and the included
     * binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        mboundView9.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included one still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 36 is accepted, as the AboutViewModel, and sets bit 0x1; updateRegistration
     * makes it observed local field 0 so its property changes reach onFieldChange, and any other
     * id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            AboutViewModel viewModel = (AboutViewModel) variable;
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(36);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passes the same owner to the included binding so both bindings observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the view model, is handled: field id 0 marks the whole object changed
     * (bit 0x1), field id 12 sets bit 0x2, which re-runs only the inset padding, and any other id
     * returns false so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                else if (fieldId == 12) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Reads the view model at click time, so whichever view model is set when the click happens
     * gets the event; each case does nothing while it is null. Source 1 offers OpenVideoLink, 2
     * OpenSecondUrl, 3 OpenFirstUrl, and 4 calls goBack.
     */
    @Override
    public final void onClickInternal(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                BaseScreen viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.offer(new AboutFragment.OpenVideoLink());
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                BaseScreen viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.offer(new AboutFragment.OpenSecondUrl());
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                BaseScreen viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.offer(new AboutFragment.OpenFirstUrl());
                }
                break;
            }
            case 4: {
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                BaseScreen viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.goBack();
                }
                break;
            }
        }
    }

    /**
     * Copies and clears the dirty bits inside the lock, so changes that arrive during this pass
     * set fresh bits for the next one instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AboutViewModel viewModel = this.viewModel;
        int viewModelYIPaddingStart;
        int viewModelYIPaddingEnd;
        int viewModelYToppadding;
        int viewModelYPaddingBottom;
        java.lang.String viewModelTag;
        // Any of bits 0x1, 0x2 or 0x4 recomputes the insets; with no view model, no insets or no
        // system insets, start, end and top padding become 0, while the bottom still gets the
        // keyboard inset, if any, plus the l2 dimension.
        if ((dirtyFlags & 0x7L) != 0) {
            InsetsValues viewModelY = null;
            if (viewModel != null) {
                // read viewModel.insets
                viewModelY = viewModel.getInsets();
            }
            Insets viewModelYI = null;
            Insets viewModelYD = null;
            if (viewModelY != null) {
                viewModelYI = viewModelY.system;
                viewModelYD = viewModelY.keyboard;
            }
            // Example: a system bottom inset of 48 px, a keyboard bottom of 300 px and l2
            // resolving to 32.0 give a bottom padding of 48 + 300 + 32 = 380; the int cast drops
            // any fraction of the dimension.
            int viewModelYIPaddingBottom;
            if (viewModelYI != null) {
                viewModelYIPaddingBottom = viewModelYI.bottom;
                viewModelYToppadding = viewModelYI.top;
                viewModelYIPaddingEnd = viewModelYI.right;
                viewModelYIPaddingStart = viewModelYI.left;
            }
            else {
                viewModelYIPaddingStart = 0;
                viewModelYIPaddingBottom = 0;
                viewModelYToppadding = 0;
                viewModelYIPaddingEnd = 0;
            }
            // bottom padding adds both bottom insets and a fixed margin
            viewModelYPaddingBottom = viewModelYIPaddingBottom + (viewModelYD != null ? viewModelYD.bottom : 0)
                    + (int) mboundView1.getResources().getDimension(R.dimen.l2);
            // The tag is read only for a new view model or a full rebind; on an insets-only change
            // it stays null here but is never applied, because the setText below checks the same
            // 0x5 mask.
            if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                // read viewModel.tag
                viewModelTag = viewModel.tag;
            }
            else {
                viewModelTag = null;
            }
        }
        else {
            // With none of the three bits set, these zeros are never applied, since the apply step
            // below checks the same 0x7 mask.
            viewModelYIPaddingStart = 0;
            viewModelYPaddingBottom = 0;
            viewModelYToppadding = 0;
            viewModelYIPaddingEnd = 0;
            viewModelTag = null;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // The side and bottom insets pad the scroll view, while the top inset pads the toolbar
            // instead.
            ViewBindingAdapter.setPaddingStart(this.mboundView1, viewModelYIPaddingStart);
            ViewBindingAdapter.setPaddingEnd(this.mboundView1, viewModelYIPaddingEnd);
            ViewBindingAdapter.setPaddingBottom(this.mboundView1, viewModelYPaddingBottom);
            ViewBindingAdapter.setPaddingTop(this.materialToolbar2, viewModelYToppadding);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView9.setAboutViewModel(viewModel);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelTag);
        }
        // Bit 0x4 comes only from invalidateAll, so the click listeners and the image request are
        // set up once per full rebind, not on every view model change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setOnClickListener(mCallback2);
            // rounded thumbnail image
            ImageView targetImageView = this.mboundView4;
            // Coil's RoundedCornersTransformation takes the radius in pixels, so all four corners
            // are rounded by 16 px.
            Float cornerRadius = 16.0F;
            Context context = targetImageView.getContext();
            ImageLoader loader = Coil.imageLoader(context);
            Integer thumbnail = R.raw.about_thumbnail;
            Context builderContext = targetImageView.getContext();
            // The request loads the raw thumbnail resource into mboundView4, follows the lifecycle
            // that findLifecycle returns for that view, and is enqueued on Coil's shared loader,
            // so the image arrives asynchronously.
            ImageRequest.Builder builder = new ImageRequest.Builder(builderContext);
            builder.data(thumbnail);
            builder.target(targetImageView);
            builder.lifecycle(ViewExtensions.findLifecycle(targetImageView));
            if (cornerRadius != null) {
                Transformation[] transformations = new Transformation[1];
                float radius = cornerRadius;
                transformations[0] = new RoundedCornersTransformation(radius, radius, radius, radius);
                builder.transformations(transformations);
            }
            loader.enqueue(builder.build());

            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
            ViewExtensions.setNavigationClick(this.materialToolbar2, mCallback1);
        }
        // The included binding's own pending work runs at the end of every pass, whichever bits
        // were set here.
        executeBindingsOn(this.mboundView9);
    }

    // bit 0: viewModel, bit 1: viewModel insets, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
