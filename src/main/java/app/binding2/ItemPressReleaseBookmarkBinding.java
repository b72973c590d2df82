/*
 * Abstract data-binding base for the item_press_release_bookmark row: the constructor keeps the
 * two icons and a nested PressReleaseCoreBinding for the toggle, and the public variable fields
 * hold the view models a generated subclass binds into them.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.alvolio.app.R;

import item.PressReleaseItemViewModel;
import label.LabelViewModel;

public abstract class ItemPressReleaseBookmarkBinding extends androidx.databinding.ViewDataBinding  {

    public final AppCompatImageView bookmarkIcon;

    /**
     * A binding object rather than a view, so the toggle's own views are reached through it.
     */
    public final PressReleaseCoreBinding bookmarkToggle;

    public final AppCompatImageView overflowIcon;

    public PressReleaseItemViewModel bookmarkViewModel;

    public LabelViewModel viewModel;

    /**
     * The row's variables (15 and 36) as the implementation stores them.
     */
    public PressReleaseItemViewModel mRecord;

    public LabelViewModel mViewModel;

    public ItemPressReleaseBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView bookmarkIcon,  PressReleaseCoreBinding bookmarkToggle, AppCompatImageView overflowIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookmarkIcon =  bookmarkIcon;
        this.bookmarkToggle =  bookmarkToggle;
        this.overflowIcon =  overflowIcon;
    }

    /**
     * Looks up or creates the binding for an already inflated view of this layout with the default
     * binding component.
     */
    public static ItemPressReleaseBookmarkBinding bind( View view) {
        return (ItemPressReleaseBookmarkBinding) ViewDataBinding.bind(null, view, R.layout.item_press_release_bookmark);
    }
}
