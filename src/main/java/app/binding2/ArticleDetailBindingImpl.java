/*
 * Binds the article detail layout to three variables: an article model whose bookmark, label and
 * palette flows drive the views, a screen object whose insets pad the toolbar and lift the follow
 * button, and a listener that receives clicks. setVariable and onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and updates
 * just the views whose mask matches. A loaded article image feeds a palette back through
 * _internalCallbackOnImageLoaded, and that triggers another pass which tints the toolbar icons.
 */
package app.binding2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.databinding.DataBindingComponent;

import com.alvolio.app.R;
import com.alvolio.app.widget.FlippingLinearLayout;
import com.alvolio.app.widget.LabelLayout;
import com.alvolio.persistence.model.Article;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

public class ArticleDetailBindingImpl extends FragmentArticleDetailBinding implements callback.ChipClickListener.Listener, callback.ClickListener.Handler, callback.ItemLongClickListener.Handler, callback.ToolbarMenuListener.Handler {
    /**
     * These views are found by id rather than by binding tag, each with the slot it fills in the
     * bound-view array. mapBindings in the public constructor is sized for 13 slots, so indexes 11
     * and 12 fit.
     */
    public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();

    static {
        VIEW_ID_TO_INDEX.put(R.id.press_release_image, 11);
        VIEW_ID_TO_INDEX.put(R.id.article_detail_headline, 12);
    }

    /**
     * Pending-change bits: 0x1 bookmarked flow, 0x2 labels flow, 0x4 palette flow, 0x8 screen
     * object set or changed as a whole, 0x10 article model set, 0x20 listener set, 0x40 screen
     * field 12 changed, 0x80 full invalidation. The constructor's invalidateAll replaces the
     * starting -1 with 0x80.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatImageView mPressReleaseImage;
    public final LabelLayout.ChipClickListener mChipClickListener;
    public final View.OnClickListener mMenuItemListener;
    public final animation.ImageLoadListener mImageListener;
    public final View.OnClickListener mClickListener;
    public final View.OnClickListener mChipAddClickListener;
    public final animation.MenuActionListener mToolbarListener;

    public ArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns a 13-slot array of views; the private constructor
        // then casts each slot to the type the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, VIEW_ID_TO_INDEX));
    }

    private ArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
        super(bindingComponent, root, 4, (AppCompatTextView) boundViews[6], (AppCompatTextView) boundViews[9],
                (ExtendedFloatingActionButton) boundViews[10], (FlippingLinearLayout) boundViews[12],
                (LabelLayout) boundViews[8], (AppCompatTextView) boundViews[5], (AppCompatTextView) boundViews[7],
                (AppCompatTextView) boundViews[4], (MaterialToolbar) boundViews[2],
                (ShapeableImageView) boundViews[1], (FrameLayout) boundViews[11]);
        // Clearing the tags after mapping leaves the views without binding tags. The root instead
        // holds this binding under R.id.dataBinding, so the binding can be looked up from the
        // view.
        this.headlineView.setTag(null);
        this.nameView.setTag(null);
        this.followButton.setTag(null);
        this.labelLayout.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        this.articleToolbar.setTag(null);
        this.articleImage.setTag(null);
        ((CoordinatorLayout) boundViews[0]).setTag(null);
        this.mPressReleaseImage = (AppCompatImageView) boundViews[3];
        this.mPressReleaseImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The callbacks are built once and hold this binding as their handler. The numbers passed
        // in are source ids, and 3, 4 and 6 are the cases onViewClicked switches on.
        this.mChipClickListener = new callback.ChipClickListener(this, 5);
        this.mMenuItemListener = new callback.ClickListener(this, 3);
        this.mImageListener = new callback.ItemLongClickListener(this, 1);
        this.mClickListener = new callback.ClickListener(this, 6);
        this.mChipAddClickListener = new callback.ClickListener(this, 4);
        this.mToolbarListener = new callback.ToolbarMenuListener(this, 2);
        // Sets the full-invalidation bit and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so it sees bits set from other
        // threads; any nonzero value counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs because 0x80 is part of every mask in executeBindings,
            // so any other bits would add nothing.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                kotlinx.coroutines.flow.StateFlow articleModelBookmarksLiveData = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                kotlinx.coroutines.flow.StateFlow articleModelLabelsLiveData = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                kotlinx.coroutines.flow.StateFlow articleModelThemeLiveData = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                app.screen.BaseScreen articleViewModel = (app.screen.BaseScreen) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                else if (fieldId == 12) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            this.mArticleModel = (viewmodels.ArticleDetailViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else if (18 == variableId) {
            this.mArticleClickListener = (viewmodels.ArticleDetailViewModel.ArticleListener) variable;
            synchronized (this) {
                // Bit 0x20 is in none of the masks in executeBindings. The listener is read only
                // when a click arrives, so replacing it changes later clicks without redrawing
                // anything.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(18);
            requestRebind();
        }
        else if (36 == variableId) {
            app.screen.BaseScreen articleViewModel = (app.screen.BaseScreen) variable;
            // Only the screen object is registered as an observable here, under slot 3; the
            // article model's flows are registered in executeBindings.
            updateRegistration(3, articleViewModel);
            this.mArticleViewModel = articleViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(36);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        viewmodels.ArticleDetailViewModel articleModel = mArticleModel;
        app.screen.BaseScreen articleViewModel = mArticleViewModel;
        boolean articleModelBookmarked = false;
        String articleSource = null;
        String articleDateTime = null;
        String articleCategory = null;
        String articleImageUrl = null;
        String articleDescription = null;
        String articleTitle = null;
        androidx.palette.graphics.Palette articleModelThemeValue = null;
        List<com.alvolio.persistence.model.Label> articleModelLabelsValue = null;

        if ((dirtyFlags & 0x97L) != 0) {
            if ((dirtyFlags & 0x91L) != 0) {
                kotlinx.coroutines.flow.StateFlow<Boolean> articleModelBookmarksLiveData = null;
                if (articleModel != null) {
                    articleModelBookmarksLiveData = articleModel.bookmarked;
                }
                // Slot 0 is registered on the current bookmarked flow on every matching pass, so a
                // new article model's flow takes over. A null flow or null value becomes false
                // through safeUnbox.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, articleModelBookmarksLiveData);
                articleModelBookmarked = safeUnbox(articleModelBookmarksLiveData != null ? articleModelBookmarksLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x92L) != 0) {
                kotlinx.coroutines.flow.StateFlow<List<com.alvolio.persistence.model.Label>> articleModelLabelsLiveData = null;
                if (articleModel != null) {
                    articleModelLabelsLiveData = articleModel.labels;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, articleModelLabelsLiveData);
                if (articleModelLabelsLiveData != null) {
                    articleModelLabelsValue = articleModelLabelsLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x90L) != 0) {
                Article article = null;
                if (articleModel != null) {
                    article = articleModel.article;
                }
                if (article != null) {
                    articleSource = article.getSource();
                    articleDescription = article.getDescription();
                    articleTitle = article.getTitle();
                    // dateTime needs Resources, taken here from titleView.
                    articleDateTime = article.dateTime(this.titleView.getResources());
                    articleCategory = article.getCategory();
                    articleImageUrl = article.getImageUrl();
                }
            }
            if ((dirtyFlags & 0x94L) != 0) {
                kotlinx.coroutines.flow.StateFlow articleModelThemeLiveData = null;
                if (articleModel != null) {
                    // The palette is wrapped with asStateFlow before registration under slot 2.
                    // _internalCallbackOnImageLoaded writes to this same palette, which is how a
                    // finished image load reaches the toolbar tint.
                    articleModelThemeLiveData = kotlinx.coroutines.flow.FlowKt.asStateFlow(articleModel.palette);
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, articleModelThemeLiveData);
                if (articleModelThemeLiveData != null) {
                    articleModelThemeValue = (androidx.palette.graphics.Palette) articleModelThemeLiveData.getValue();
                }
            }
        }
        // 0xc8 combines full invalidation, a replaced screen object (0x8) and a change to its
        // field 12 (0x40).
        long insetsDirtyFlags = dirtyFlags & 0xc8L;
        int topInset = 0;
        int followButtonBottomMargin = 0;
        if (insetsDirtyFlags != 0) {
            ui.theme.InsetsValues articleViewModelInsets = null;
            if (articleViewModel != null) {
                articleViewModelInsets = articleViewModel.getInsets();
            }
            Insets systemBars = null;
            if (articleViewModelInsets != null) {
                systemBars = articleViewModelInsets.systemBars;
            }
            // A missing screen, insets or system bar value leaves both insets at 0, so the margin
            // falls back to the l2 dimension alone. With a bottom inset of 48 px and l2 at 16 px,
            // the margin is 64 px. getDimension returns a float and the cast drops the fraction,
            // so 16.75 px becomes 16.
            int bottomInset = 0;
            if (systemBars != null) {
                bottomInset = systemBars.bottom;
                topInset = systemBars.top;
            }
            followButtonBottomMargin = bottomInset + (int) this.followButton.getResources().getDimension(R.dimen.l2);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headlineView, articleCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, articleDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, articleSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, articleDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, articleTitle);

            // enqueue the article image request on the image loader
            ImageView imageView = this.articleImage;
            animation.ImageLoadListener imageListener = this.mImageListener;
            // The request loads articleImageUrl into articleImage with a blur transformation. It
            // is tied to the view's lifecycle owner and reports to mImageListener through
            // LoadListener and LoadTarget.
            Context context = imageView.getContext();
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(context);
            coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(imageView.getContext());
            request.data(articleImageUrl);
            request.target(imageView);
            request.lifecycle(bindings.BindingAdapters.lifecycleOwner(imageView));
            coil.transform.Transformation[] transformations = new coil.transform.Transformation[1];
            transformations[0] = new coil.transform.BlurTransformation(imageView.getContext());
            request.transformations(transformations);
            request.listener(new listeners.LoadListener(imageListener, imageView));
            request.target(new listeners.LoadTarget(imageView, imageListener));
            imageLoader.enqueue(request.build());

            // The same URL also goes to the press release image through loadImage.
            views.ViewBindingAdapters.loadImage(this.mPressReleaseImage, articleImageUrl, 16.0F);
        }
        if (insetsDirtyFlags != 0) {
            views.ViewBindingAdapters.setBottomMargin(this.followButton, followButtonBottomMargin);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.articleToolbar, topInset);
        }
        // The callback objects are final, so they are attached only on full invalidation, which
        // the constructor triggers; later passes leave them in place.
        if ((dirtyFlags & 0x80L) != 0) {
            this.followButton.setOnClickListener(this.mClickListener);
            this.labelLayout.setOnChipAddClickListener(this.mChipAddClickListener);
            this.labelLayout.setOnChipClickListener(this.mChipClickListener);
            bindings.BindingAdapters.setOnMenuItemClickListener(this.articleToolbar, this.mToolbarListener);
            bindings.BindingAdapters.setNavigationOnClickListener(this.articleToolbar, this.mMenuItemListener);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // The bookmarked state shows the label layout. It also switches the toolbar items:
            // bookmark is visible when the value is false and unbookmark when it is true. A
            // missing menu or item is skipped.
            views.ViewBindingAdapters.setVisible(this.labelLayout, articleModelBookmarked);
            Toolbar toolbar = this.articleToolbar;
            Menu menu = toolbar.getMenu();
            if (menu != null) {
                MenuItem bookmarkItem = menu.findItem(R.id.action_bookmark);
                if (bookmarkItem != null) {
                    bookmarkItem.setVisible(!articleModelBookmarked);
                }
                MenuItem unbookmarkItem = menu.findItem(R.id.action_unbookmark);
                if (unbookmarkItem != null) {
                    unbookmarkItem.setVisible(articleModelBookmarked);
                }
            }
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // Passes the labels value as read, which is null when there is no article model or no
            // labels flow.
            bindings.BindingAdapters.setLabels(this.labelLayout, articleModelLabelsValue);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            MaterialToolbar toolbar = this.articleToolbar;
            androidx.palette.graphics.Palette.Swatch themeEntry;
            Integer themeColor;
            // With no palette yet, or no dominant swatch, themeColor stays null and the current
            // icon tints are left as they are rather than reset.
            if (articleModelThemeValue != null && (themeEntry = articleModelThemeValue.getDominantSwatch()) != null) {
                themeColor = themeEntry.getRgb();
            } else {
                themeColor = null;
            }
            if (themeColor != null) {
                // black icons on light colors, white icons otherwise
                int tint;
                if (theme.ThemeColors.isLight(themeColor)) {
                    tint = android.graphics.Color.BLACK;
                } else {
                    tint = android.graphics.Color.WHITE;
                }
                // The tint goes to the navigation icon and to every menu item that has an icon;
                // each tinted icon is set back on its item, and items without an icon are skipped.
                toolbar.setNavigationIconTint(tint);
                Menu menu = toolbar.getMenu();
                if (menu != null) {
                    int size = menu.size();
                    for (int index = 0; index < size; index++) {
                        MenuItem item = menu.getItem(index);
                        Drawable icon = item.getIcon();
                        if (icon != null) {
                            icon.setTint(tint);
                            item.setIcon(icon);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void _internalCallbackOnImageLoaded(int sourceId, Drawable drawable) {
        // The loaded image gives the page its colours, which the toolbar tint and the status bar
        // follow.
        viewmodels.ArticleDetailViewModel articleModel = mArticleModel;
        // Only a BitmapDrawable yields a bitmap, so other drawable types and a missing model are
        // ignored. Palette.from(...).generate() runs synchronously on the calling thread. Setting
        // the value fires slot 2 and a 0x4 pass.
        if (articleModel != null && drawable instanceof android.graphics.drawable.BitmapDrawable) {
            android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap();
            articleModel.palette.setValue(androidx.palette.graphics.Palette.from(bitmap).generate());
        }
    }

    @Override
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 6: {
                viewmodels.ArticleDetailViewModel articleModel = mArticleModel;
                viewmodels.ArticleDetailViewModel.ArticleListener articleClickListener = mArticleClickListener;
                boolean articleClickListenerJavaLangObjectNull = false;
                boolean articleModelJavaLangObjectNull = false;

                articleClickListenerJavaLangObjectNull = (articleClickListener) != (null);
                articleModelJavaLangObjectNull = (articleModel) != (null);
                // Both the listener and the model must be set; a click that comes before
                // setVariable has supplied them is dropped.
                if (articleClickListenerJavaLangObjectNull && articleModelJavaLangObjectNull) {
                    articleClickListener.onBookmarkClick(articleModel.article);
                }
                break;
            }
            case 4: {
                viewmodels.ArticleDetailViewModel articleModel = mArticleModel;
                viewmodels.ArticleDetailViewModel.ArticleListener articleClickListener = mArticleClickListener;
                boolean articleClickListenerJavaLangObjectNull = false;

                articleClickListenerJavaLangObjectNull = (articleClickListener) != (null);
                // Only the listener is checked here, and the model is passed as it stands, null
                // included.
                if (articleClickListenerJavaLangObjectNull) {
                    articleClickListener.onItemBookmark(articleModel);
                }
                break;
            }
            case 3: {
                app.screen.BaseScreen articleViewModel = mArticleViewModel;
                boolean articleViewModelJavaLangObjectNull = false;

                articleViewModelJavaLangObjectNull = (articleViewModel) != (null);
                if (articleViewModelJavaLangObjectNull) {
                    articleViewModel.goBack();
                }
                break;
            }
        }
    }

    @Override
    public final void onMenuItemClicked(int sourceId, MenuItem callbackArg_0) {
        viewmodels.ArticleDetailViewModel articleModel = mArticleModel;
        boolean articleClickListenerJavaLangObjectNull = false;
        boolean articleModelJavaLangObjectNull = false;
        viewmodels.ArticleDetailViewModel.ArticleListener articleClickListener = mArticleClickListener;

        articleClickListenerJavaLangObjectNull = (articleClickListener) != (null);
        articleModelJavaLangObjectNull = (articleModel) != (null);
        if (articleClickListenerJavaLangObjectNull && articleModelJavaLangObjectNull) {
            articleClickListener.onActionClick(articleModel.article, callbackArg_0);
        }
    }

    @Override
    public final void _internalCallbackOnChipClick(int sourceId, LabelLayout.Label chip) {
        boolean articleClickListenerJavaLangObjectNull = false;
        viewmodels.ArticleDetailViewModel.ArticleListener articleClickListener = mArticleClickListener;

        articleClickListenerJavaLangObjectNull = (articleClickListener) != (null);
        if (articleClickListenerJavaLangObjectNull) {
            articleClickListener.onLabelClick(chip);
        }
    }
}
