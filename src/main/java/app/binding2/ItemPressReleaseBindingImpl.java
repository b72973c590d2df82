/*
 * Binds a press-release row and its included core layout: the article's record and the listener go
 * into the core binding, and the topic title fills the title text. The flagged value shows or
 * hides the image and, when a topic is present, the title. setVariable marks dirty bits in
 * _snapshot under synchronized(this) and requests a rebind. executeBindings consumes the bits,
 * updates the affected views, then runs the core binding's own pending bindings. Topic and article
 * clicks reach the ArticleListener through two ClickListener ids.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alvolio.app.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.ui.lists.ArticleListener;
import com.alvolio.app.views.ViewAdapters;
import com.alvolio.persistence.model.ArticleView;
import com.alvolio.persistence.model.CachedArticle;
import com.alvolio.persistence.model.Topic;

public class ItemPressReleaseBindingImpl extends ItemPressReleaseBinding implements ClickListener.Handler2 {

    /**
     * Describes one include under root slot 0: layout item_press_release_core, whose binding lands
     * in slot 3 of the four-view array.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts _sInc;

    /**
     * Dirty bits: 1 core binding field 0, 2 article, 4 flagged, 8 handler, 16 full rebind;
     * executeBindings adds 0x20 when the article has a topic and 0x40 when it has none.
     */
    public long _snapshot = -1;

    @androidx.annotation.Nullable
    public final View.OnClickListener _listener;

    @androidx.annotation.Nullable
    public final View.OnClickListener _listener_2;

    static {
        _sInc = new ViewDataBinding.IncludedLayouts(4);
        _sInc.setIncludes(0, new String[]{"item_press_release_core"}, new int[]{3}, new int[]{R.layout.item_press_release_core});
    }

    public ItemPressReleaseBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, _sInc, null));
    }

    private ItemPressReleaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (PressReleaseCoreBinding) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.coreBinding);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this._listener = new ClickListener(this, 1);
        this._listener_2 = new ClickListener(this, 2);
        invalidateAll();
    }

    /**
     * The included binding gets the same lifecycle owner as this row.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.coreBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean changed;
        // Variable ids: 15 article, 11 flagged, 36 handler; none is registered for change
        // callbacks, so only replacing a value triggers a rebind.
        if (15 == variableId) {
            this.article = (ArticleView) variable;
            synchronized (this) {
                this._snapshot |= 2;
            }
            notifyPropertyChanged(15);
            requestRebind();
            changed = true;
        } else if (11 == variableId) {
            this.flagged = (Boolean) variable;
            synchronized (this) {
                this._snapshot |= 4;
            }
            notifyPropertyChanged(11);
            requestRebind();
            changed = true;
        } else if (36 == variableId) {
            this.handler = (ArticleListener) variable;
            synchronized (this) {
                this._snapshot |= 8;
            }
            notifyPropertyChanged(36);
            requestRebind();
            changed = true;
        } else changed = false;
        return changed;
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        // Id 1 is the title's listener and reports the article's topic; id 2 is the image's
        // listener and reports the cached article. Both need handler and article bound.
        switch (id) {
            case 1: {
                ArticleView article = this.article;
                ArticleListener handler = this.handler;
                if (handler != null && article != null) {
                    handler.onTopicClick(article.getTopic());
                }
                break;
            }
            case 2: {
                ArticleView article = this.article;
                ArticleListener handler = this.handler;
                if (handler != null && article != null) {
                    handler.onArticleClick(article.getArticle());
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long snapshot;
        synchronized (this) {
            snapshot = this._snapshot;
            this._snapshot = 0;
        }
        ArticleView article = this.article;
        Boolean flagged = this.flagged;
        ArticleListener handler = this.handler;
        // 0x16 covers the article, flagged and full-rebind bits; each can change the title's
        // visibility, so the topic is read for any of them.
        long articleDirty = snapshot & 0x16L;
        boolean titleGone = true;
        CachedArticle articleArticle;
        String articleTopicTitle;
        boolean articleTopicIsNull;
        if (articleDirty != 0L) {
            Topic articleTopic;
            if (article != null) {
                // read article.getTopic()
                articleTopic = article.getTopic();
            } else {
                articleTopic = null;
            }
            // The title and record are read only on bits 2 or 16, so a flagged-only change leaves
            // them null; setText and setRecord run under that same mask and never receive those
            // nulls.
            articleTopicTitle = (snapshot & 0x12L) != 0L && articleTopic != null ? articleTopic.getTitle() : null;
            articleTopicIsNull = articleTopic == null;
            // Exactly one of 0x20 or 0x40 is set here, which decides below whether flagged is
            // inverted for the title.
            if (articleDirty != 0L) {
                // with a topic, the title's visibility also depends on the flagged value
                if (articleTopicIsNull) {
                    snapshot |= 0x40L;
                } else {
                    snapshot |= 0x20L;
                }
            }
            articleArticle = (snapshot & 0x12L) != 0L && article != null ? article.getArticle() : null;
        } else {
            articleTopicTitle = null;
            articleArticle = null;
            articleTopicIsNull = false;
        }
        long flaggedDirty = snapshot & 0x14L;
        boolean flaggedValue;
        if (flaggedDirty != 0L) {
            flaggedValue = ViewDataBinding.safeUnbox(flagged);
        } else {
            flaggedValue = false;
        }
        long handlerDirty = snapshot & 0x18L;
        boolean flaggedValueNot;
        if ((0x20L & snapshot) != 0L) {
            flaggedValue = ViewDataBinding.safeUnbox(flagged);
            flaggedValueNot = !flaggedValue;
        } else {
            flaggedValueNot = false;
        }
        // titleGone starts true, so a missing topic hides the title. Example: with a topic
        // present, flagged TRUE gives flaggedValueNot false and the title shows, while flagged
        // null or FALSE hides it; with no topic, the title is hidden whatever flagged is.
        long titleVisibilityDirty = 0x16L & snapshot;
        if (titleVisibilityDirty != 0L) {
            if (!articleTopicIsNull) {
                titleGone = flaggedValueNot;
            }
        } else {
            titleGone = false;
        }
        if ((0x12L & snapshot) != 0L) {
            this.coreBinding.setRecord(articleArticle);
            TextViewBindingAdapter.setText(this.titleView, articleTopicTitle);
        }
        // Bits 8 or 16 pass the current handler, possibly null, to the core binding.
        if (handlerDirty != 0L) {
            this.coreBinding.setItemState(handler);
        }
        if (flaggedDirty != 0L) {
            ViewAdapters.visibleIf(this.imageView, flaggedValue);
        }
        // Click listeners are attached only on a full rebind; they read the article and handler
        // when clicked.
        if ((snapshot & 0x10L) != 0L) {
            this.imageView.setOnClickListener(this._listener_2);
            this.titleView.setOnClickListener(this._listener);
        }
        if (titleVisibilityDirty != 0L) {
            ViewAdapters.goneIf(this.titleView, titleGone);
        }
        // Runs after setRecord and setItemState, so the core layout applies the values set in this
        // pass.
        executeBindingsOn(this.coreBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (_snapshot != 0) {
                return true;
            }
        }
        if (coreBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            _snapshot = 16;
        }
        // A full rebind also invalidates the core binding, so its views are bound again too.
        this.coreBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int flagId, Object boundField, int fieldId) {
        boolean changed;
        switch (flagId) {
            case 0: {
                changed = this.onChangeCoreBinding((PressReleaseCoreBinding) boundField, fieldId);
                break;
            }
            default: {
                changed = false;
            }
        };
        return changed;
    }

    /**
     * fieldId 0 sets bit 1, which none of the masks in executeBindings include; the resulting pass
     * still ends in executeBindingsOn for the core binding.
     */
    private boolean onChangeCoreBinding(PressReleaseCoreBinding model, int fieldId) {
        boolean invalidated;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this._snapshot |= 1;
                }
                invalidated = true;
                break;
            }
            default: {
                invalidated = false;
            }
        };
        return invalidated;
    }
}
