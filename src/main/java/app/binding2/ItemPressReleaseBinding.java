/*
 * Base type for the item_press_release row binding. It exposes the included core binding, an image
 * and a title text, plus three bindable inputs: the ArticleView shown, a nullable flagged Boolean
 * and the ArticleListener that receives clicks. ItemPressReleaseBindingImpl fills the views and
 * pushes the article record and listener into coreBinding, and bind() wraps an inflated
 * item_press_release view.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.alvolio.app.R;
import app.ui.lists.ArticleListener;
import com.alvolio.persistence.model.ArticleView;

public abstract class ItemPressReleaseBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final PressReleaseCoreBinding coreBinding;

    @androidx.annotation.NonNull
    public final AppCompatImageView imageView;

    @androidx.annotation.NonNull
    public final AppCompatTextView titleView;

    @androidx.databinding.Bindable
    public ArticleView article;

    /**
     * A null flagged value is treated as false when the Impl unboxes it.
     */
    @androidx.databinding.Bindable
    public Boolean flagged;

    @androidx.databinding.Bindable
    public ArticleListener handler;

    public ItemPressReleaseBinding(@androidx.annotation.NonNull Object bindingComponent, @androidx.annotation.NonNull View root, int snapshot, @androidx.annotation.NonNull PressReleaseCoreBinding coreBinding,
            @androidx.annotation.NonNull AppCompatImageView imageView, @androidx.annotation.NonNull AppCompatTextView titleView) {
        super(bindingComponent, root, snapshot);
        this.coreBinding = coreBinding;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    @androidx.annotation.NonNull
    public static ItemPressReleaseBinding bind(@androidx.annotation.NonNull View view) {
        return (ItemPressReleaseBinding) ViewDataBinding.bind(null, view, R.layout.item_press_release);
    }
}
