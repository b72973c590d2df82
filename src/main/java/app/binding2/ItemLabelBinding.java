/*
 * Abstract binding for a label list item that holds the label and bookmark screen variables and
 * keeps the background, count and name views for subclasses. The constructor accepts the arrow
 * view but does not store it, and bind casts the binding found for an item_label root.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.alvolio.app.R;

public abstract class ItemLabelBinding extends ViewDataBinding {

    public bookmark.BookmarkViewModel mLabelItem;
    public viewmodels.LabelViewModel mLabel;
    public final View mRoot;
    public final AppCompatTextView mCountText;
    public final AppCompatTextView mLabelText;

    public ItemLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView labelArrow, View labelBackground, AppCompatTextView labelCount, AppCompatTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRoot = labelBackground;
        this.mCountText = labelCount;
        this.mLabelText = labelText;
    }

    public static ItemLabelBinding bind(View _root) {
        return (ItemLabelBinding) ViewDataBinding.bind(null, _root, R.layout.item_label);
    }
}
