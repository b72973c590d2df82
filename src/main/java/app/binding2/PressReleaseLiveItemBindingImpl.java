/*
 * Binds a live press-release row to an ArticleItem and a FeedScrollTracker. Setting the item marks
 * bit 2, and executeBindings then copies the article's category, source, title and timestamp into
 * the text views and the time view. A full invalidation (bit 4) also makes the whole row
 * clickable. A tap goes through ClickListener to onClick, which offers an open-URL action for the
 * article through the view model.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.FeedScrollTracker;
import app.items.ArticleItem;
import app.screen.BaseScreen;
import app.ui.topic.AbstractTopicFragment;
import callback.ClickListener;
import com.alvolio.app.R;
import com.alvolio.app.widget.FlippingLinearLayout;
import com.alvolio.app.widget.TimeTextView;
import com.alvolio.persistence.model.Article;

import java.util.Date;

public class PressReleaseLiveItemBindingImpl extends PressReleaseLiveItemBinding implements ClickListener.Handler2 {
    
    /**
     * Adds press_release_headline at index 5 of the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.press_release_headline, 5);
    }
    
    public final View.OnClickListener clickListener;
    
    /**
     * Bit 1 marks the view model, bit 2 the item, and bit 4 a full invalidation.
     */
    public long dirtyFlags;
    
    public PressReleaseLiveItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    
    private PressReleaseLiveItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the argument order: index 0 is the root, 1 source, 2
        // headline, 3 time, 4 title and 5 the flipping headline container.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2], (FlippingLinearLayout) bindings[5], (AppCompatTextView) bindings[1], (TimeTextView) bindings[3], (AppCompatTextView) bindings[4]);
        this.dirtyFlags = -1L;
        this.root.setTag(null);
        this.headline.setTag(null);
        this.source.setTag(null);
        this.timeText.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The item is not registered as observable, so later changes inside it show only after
        // another setVariable or invalidateAll.
        if (15 == variableId) {
            this.item = (ArticleItem) variable;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(15);
            requestRebind();
            return true;
        }
        else if (36 == variableId) {
            final FeedScrollTracker viewModel = (FeedScrollTracker) variable;
            // Slot 0 registration routes the tracker's whole-object changes to onFieldChange as
            // bit 1.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(36);
            requestRebind();
            return true;
        }
        return false;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((FeedScrollTracker) object, fieldId);
            default:
                return false;
        }
    }
    
    private boolean onChangeViewModel(FeedScrollTracker object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final void onClick(int sourceId, View view) {
        final ArticleItem item = this.item;
        final BaseScreen viewModel = this.viewModel;
        final boolean viewModelNotNull = java.lang.Boolean.valueOf(viewModel != null);
        final boolean itemNotNull = item != null;
        // Both item and view model must be present, or the tap is ignored; the URL is read from
        // the item's article at tap time.
        if ((viewModelNotNull) && (itemNotNull)) {
            Article article = item.article;
            viewModel.offer(new AbstractTopicFragment.OpenUrlAction(article.getUrl()));
        }
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ArticleItem item = this.item;
        // Mask 6 means a new item or a full invalidation refreshes the texts; a view-model change
        // alone does not.
        long itemDirtyFlags = dirtyFlags & 6;
        String itemArticleCategory = null;
        TimeTextView.TimeTemplate itemTemplate;
        long itemArticleTimeStamp;
        String itemArticleSource;
        String itemArticleTitle;
        if (itemDirtyFlags != 0) {
            Article itemArticle;
            if (item != null) {
                itemTemplate = item.template;
                itemArticle = item.article;
            } else {
                itemArticle = null;
                itemTemplate = null;
            }
            // With an article, all four strings and the timestamp come from it; without one, the
            // texts become null and the timestamp 0, which the time view receives as new Date(0),
            // the epoch instant.
            if (itemArticle != null) {
                itemArticleTitle = itemArticle.getTitle();
                itemArticleTimeStamp = itemArticle.getTimeStamp();
                itemArticleSource = itemArticle.getSource();
                itemArticleCategory = itemArticle.getCategory();
            } else {
                itemArticleTimeStamp = 0L;
                itemArticleTitle = null;
                itemArticleSource = null;
            }
        } else {
            itemArticleTimeStamp = 0L;
            itemArticleTitle = null;
            itemTemplate = null;
            itemArticleSource = null;
        }
        // Bit 4 comes only from invalidateAll, which the constructor calls, so the listener is
        // attached on the first rebind.
        if ((dirtyFlags & 4) != 0) {
            this.root.setOnClickListener(this.clickListener);
        }
        if (itemDirtyFlags != 0) {
            // The headline view shows the article's category; the article title goes to the title
            // view.
            TextViewBindingAdapter.setText(this.headline, itemArticleCategory);
            TextViewBindingAdapter.setText(this.source, itemArticleSource);
            TimeTextView timeText = this.timeText;
            timeText.setTemplate(itemTemplate);
            // The timestamp is taken as milliseconds since the epoch, which is what java.util.Date
            // expects.
            timeText.setInstant(new Date(itemArticleTimeStamp));
            timeText.scheduleUpdate();
            TextViewBindingAdapter.setText(this.title, itemArticleTitle);
        }
    }
}
