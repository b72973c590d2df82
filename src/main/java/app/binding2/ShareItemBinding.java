/*
 * Binds one entry of a share-app list: a title, an icon and a tap handler. setVariable stores the
 * share model or the view model and sets bits in dirtyFlags, and the view model is also registered
 * in slot 0 so that its changes set bit 1. executeBindings chooses an icon from the model's share
 * target and loads it into shareIcon through an asynchronous image request with rounded corners. A
 * tap launches the app-click continuation in the view model's scope.
 */
package app.binding2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.alvolio.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import model.ShareApp;
import app.ui.share.OnAppClickContinuation;
import app.ui.share.ShareViewModel;
import app.tool.FacebookShareTarget;
import app.tool.GenericShareTarget;
import app.tool.InstagramShareTarget;
import app.tool.MessengerShareTarget;
import app.tool.ShareTarget;
import app.tool.TwitterShareTarget;
import callback.ClickListener;

public class ShareItemBinding extends ItemShareAppBinding implements ClickListener.Listener {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView titleView;

    public final View.OnClickListener clickListener;

    /**
     * Pending-update bits: 1 view model, 2 share model, 4 full rebind. The initial -1 marks
     * everything pending until invalidateAll sets 0x4.
     */
    public long dirtyFlags = -1L;

    public ShareItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed, so all three view slots (root, icon, title) come from the layout's
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ShareItemBinding(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The 1 is the single registration slot, used for the view model.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        this.shareIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);

        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
        dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return onChangeShareViewModel((ShareViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareViewModel(ShareViewModel shareViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1; // 0b0001;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean set = true;
        if (15 == variableId) {
            this.shareModel = (ShareApp) variable;
            synchronized (this) {
                dirtyFlags |= 2; // 0b0010;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else if (36 == variableId) {
            updateRegistration(0, (ShareViewModel) variable);
            shareViewModel = (ShareViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 1; // 0b0001;
            }
            notifyPropertyChanged(36);
            requestRebind();
        }
        else {
            set = false;
        }
        return set;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        ShareApp shareModel1 = shareModel;
        ShareViewModel viewModel = shareViewModel;
        // A tap with no view model, or without a view to take a context from, does nothing. A null
        // share model is passed on unchanged.
        if ((viewModel != null) && (callbackView != null)) {
            Context context = callbackView.getContext();
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OnAppClickContinuation(shareModel1, context, viewModel, null));
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ShareApp shareModel1 = this.shareModel;
        String shareModelTitle2 = null;
        Drawable icon;
        // 0x6 covers the share model and a full rebind. If neither bit is set, or the model is
        // null, icon stays null and the title stays null.
        if ((dirtyFlags & 0x6L) != 0 && shareModel1 != null) {
            shareModelTitle2 = shareModel1.title;
            Context context = this.shareIcon.getContext();
            ShareTarget target = shareModel1.target;
            // the generic target uses the app's share icon, the others the icon of their app
            if (target instanceof GenericShareTarget) {
                icon = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_share);
            } else if (target instanceof FacebookShareTarget) {
                icon = ((FacebookShareTarget) target).activityInfo.loadIcon(context.getPackageManager());
            } else if (target instanceof InstagramShareTarget) {
                icon = ((InstagramShareTarget) target).activityInfo.loadIcon(context.getPackageManager());
            } else if (target instanceof TwitterShareTarget) {
                icon = ((TwitterShareTarget) target).activityInfo.loadIcon(context.getPackageManager());
            } else {
                // Any target type other than the five checked here throws, so a new ShareTarget
                // subtype needs its own branch.
                if (!(target instanceof MessengerShareTarget)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                icon = ((MessengerShareTarget) target).activityInfo.loadIcon(context.getPackageManager());
            }
        } else {
            icon = null;
        }

        // The listener is set only on a full rebind, which the constructor's invalidateAll
        // triggers.
        if ((dirtyFlags & 0x4L) != 0) {

            rootLayout.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, shareModelTitle2);
            ImageView imageView = this.shareIcon;
            Float cornerRadius = 28.0F;
            Context context = imageView.getContext();
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(context);
            Context requestContext = imageView.getContext();
            coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(requestContext);
            requestBuilder.data(icon);
            requestBuilder.target(imageView);
            // Ties the request to the lifecycle owner found for the icon view, so the load follows
            // that owner's lifecycle.
            requestBuilder.lifecycle(adapters.ViewAdapters.lifecycleOwner(imageView));
            // cornerRadius is always 28 at this point, so this branch always runs and rounds all
            // four corners by 28.
            if (cornerRadius != null) {
                coil.transform.Transformation[] transformations = new coil.transform.Transformation[1];
                float radius = cornerRadius;
                transformations[0] = new coil.transform.RoundedCornersTransformation(radius, radius, radius, radius);
                requestBuilder.transformations(transformations);
            }
            // Enqueuing returns at once; the drawable is set on shareIcon later, after the
            // transformation.
            imageLoader.enqueue(requestBuilder.build());
        }

    }
}
