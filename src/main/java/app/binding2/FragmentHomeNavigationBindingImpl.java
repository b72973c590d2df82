/*
 * Binds the home navigation drawer to a HomeViewModel: each drawer item gets a ClickListener whose
 * numeric id routes back to onClick, which navigates or offers an action on the model, while
 * executeBindings pads the root ScrollView by the model's insets and fills the disclaimer with the
 * current year. setModel and onFieldChange set bits in dirtyFlags under the object lock and
 * request a rebind; executeBindings takes and clears those bits and touches only the views they
 * cover. The constructor ends with invalidateAll so the first pass installs the listeners.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.ActionOnlyNavDirections;

import com.alvolio.app.R;
import com.alvolio.app.ui.home.HomeFragment;
import com.alvolio.app.widget.DrawerItemView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.analytics.AnalyticsEvent;
import analytics.EventSource;
import callback.ClickListener;
import androidx.core.graphics.Insets;
import app.home.HomeViewModel;
import app.home.ToFavoritesDirections;
import ui.theme.InsetsValues;

public class FragmentHomeNavigationBindingImpl extends FragmentHomeNavigationBinding implements ClickListener.Handler2 {

    /**
     * Maps view ids that carry no binding tag to slots in the array mapBindings builds; only the
     * logo is found by id, at slot 9.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.home_navigation_logo, 9);
    }

    /**
     * Bit 0x1 means the model was replaced or reported a whole-object change, 0x2 means it
     * reported property 12, 0x4 means a full rebind from invalidateAll; executeBindings clears all
     * bits at the start of each pass.
     */
    public long dirtyFlags = -1L;

    public final ScrollView mboundView0;
    public final AppCompatTextView mboundView8;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback3;

    public FragmentHomeNavigationBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Collects the layout's 10 views (slots 0 to 9) in one pass so the private constructor can
        // cast them by position.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, VIEW_INDEXES));
    }

    private FragmentHomeNavigationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] _views) {
        // Slots passed up in order: 7 about, 6 feedback, 2 category, 3 bookmarks, 1 close, 9 logo,
        // 5 share, 4 settings.
        super(bindingComponent, view, 1, (DrawerItemView) _views[7], (DrawerItemView) _views[6], (DrawerItemView) _views[2], (DrawerItemView) _views[3], (DrawerItemView) _views[1], (AppCompatImageView) _views[9], (DrawerItemView) _views[5], (DrawerItemView) _views[4]);
        this.aboutItem.setTag(null);
        this.feedbackItem.setTag(null);
        this.categoryItem.setTag(null);
        this.bookmarksItem.setTag(null);
        this.closeItem.setTag(null);
        this.shareItem.setTag(null);
        this.settingsItem.setTag(null);
        this.mboundView0 = (ScrollView) _views[0]; {
            this.mboundView0.setTag(null);
        }
        this.mboundView8 = (AppCompatTextView) _views[8]; {
            this.mboundView8.setTag(null);
        }
        view.setTag(R.id.dataBinding,  this);
        // Each ClickListener forwards to onClick with its id; executeBindings attaches 1 to close,
        // 2 to category, 3 to bookmarks, 4 to settings, 5 to share, 6 to feedback and 7 to about.
        this.mCallback10 = new ClickListener( this, 7);
        this.mCallback8 = new ClickListener( this, 5);
        this.mCallback4 = new ClickListener( this, 2);
        this.mCallback9 = new ClickListener( this, 6);
        this.mCallback7 = new ClickListener( this, 4);
        this.mCallback5 = new ClickListener( this, 3);
        this.mCallback3 = new ClickListener( this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId,  Object variable)  {
        boolean variableSet = true;
            if (36 == variableId) {
                setModel( (HomeViewModel) variable);
            }
            else  {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setModel( HomeViewModel model) {
        updateRegistration(0, model);
        this.model = model;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId,  Object object,  int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId,  View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // model
                HomeViewModel model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // The close item opens favorites with the arguments false and null.
                    model.navigate(new ToFavoritesDirections(false, null));
                }
                break;
            }
            case 2: {
                // model
                HomeViewModel model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.navigate(new ActionOnlyNavDirections(R.id.to_category));
                }
                break;
            }
            case 3: {
                // model
                HomeViewModel model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.navigate(new ActionOnlyNavDirections(R.id.to_bookmarks));
                }
                break;
            }
            case 4: {
                // model
                HomeViewModel model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // The settings item logs a drawer event before offering the upload action.
                    model.analytics.log(new AnalyticsEvent.NamedEvent(EventSource.Drawer));
                    model.offer(new HomeFragment.UploadNewsAction());
                }
                break;
            }
            case 5: {
                // model
                HomeViewModel model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // The share item logs the share-menu event first, then offers the share
                    // action.
                    model.analytics.log(new AnalyticsEvent.ShareAppMenuClicked());
                    model.offer(new HomeFragment.ShareTopicAction());
                }
                break;
            }
            case 6: {
                // model
                HomeViewModel model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // The feedback item only offers the open-website action; no event is logged.
                    model.offer(new HomeFragment.OpenWebsiteAction());
                }
                break;
            }
            case 7: {
                // model
                HomeViewModel model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.navigate(new ActionOnlyNavDirections(R.id.to_about));
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelCurrentYearMboundView8AndroidStringDisclaimerModelCurrentYear = null;
        HomeViewModel model = this.model;
        int paddingBottom = 0;
        boolean modelJavaLangObjectNull = false;
        int paddingTop = 0;
        int paddingRight = 0;
        int paddingLeft = 0;
        // Mask 0x7 matches any bit. A null model, null insets or null edges leave every inset at
        // 0, so the padding falls back to the dimensions alone.
        if ((dirtyFlags & 0x7L) != 0) {
            InsetsValues modelInsets = null;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelInsets = model.getInsets();
            }
            Insets modelInsetsEdges = null;
            if (modelInsets != null) {
                modelInsetsEdges = modelInsets.insets;
            }
            int modelInsetsBottom = 0;
            int modelInsetsTop = 0;
            int modelInsetsRight = 0;
            int modelInsetsLeft = 0;
            if (modelInsetsEdges != null) {
                modelInsetsBottom = modelInsetsEdges.bottom;
                modelInsetsTop = modelInsetsEdges.top;
                modelInsetsRight = modelInsetsEdges.right;
                modelInsetsLeft = modelInsetsEdges.left;
            }
            // Each side adds a dimension to its inset: l2 for top and bottom, l1 for left and
            // right. For example a 48 px bottom inset with l2 at 16 px gives 64 px; the int cast
            // truncates getDimension's float.
            int paddingBottomA = (int) this.mboundView0.getResources().getDimension(R.dimen.l2);
            paddingBottom = (modelInsetsBottom) + (paddingBottomA);
            int paddingTopA = (int) this.mboundView0.getResources().getDimension(R.dimen.l2);
            paddingTop = (modelInsetsTop) + (paddingTopA);
            int paddingRightA = (int) this.mboundView0.getResources().getDimension(R.dimen.l1);
            paddingRight = (modelInsetsRight) + (paddingRightA);
            int paddingLeftA = (int) this.mboundView0.getResources().getDimension(R.dimen.l1);
            paddingLeft = (modelInsetsLeft) + (paddingLeftA);
            // Mask 0x5 leaves out 0x2, so a property-12 change alone doesn't rebuild the
            // disclaimer text.
            if ((dirtyFlags & 0x5L) != 0) {
                int modelCurrentYear = 0;
                if (model != null) {
                    modelCurrentYear = model.currentYear;
                }
                modelCurrentYearMboundView8AndroidStringDisclaimerModelCurrentYear = this.mboundView8.getResources().getString(R.string.disclaimer, modelCurrentYear);
            }
        }
        // Listeners are attached only on a full rebind, since the callback fields are final.
        if ((dirtyFlags & 0x4L) != 0) {
            this.aboutItem.setOnClickListener(this.mCallback10);
            this.feedbackItem.setOnClickListener(this.mCallback9);
            this.categoryItem.setOnClickListener(this.mCallback4);
            this.bookmarksItem.setOnClickListener(this.mCallback5);
            this.closeItem.setOnClickListener(this.mCallback3);
            this.shareItem.setOnClickListener(this.mCallback8);
            this.settingsItem.setOnClickListener(this.mCallback7);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setPaddingLeft(this.mboundView0, paddingLeft);
            ViewBindingAdapter.setPaddingTop(this.mboundView0, paddingTop);
            ViewBindingAdapter.setPaddingRight(this.mboundView0, paddingRight);
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, paddingBottom);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, modelCurrentYearMboundView8AndroidStringDisclaimerModelCurrentYear);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x4 alone matches every mask in executeBindings, so no pending
        // bit is lost in effect.
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
