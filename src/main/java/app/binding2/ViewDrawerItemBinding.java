/*
 * Abstract base for a drawer item binding that stores the icon image view and the title text view
 * supplied by the concrete class. NONE is a constant 0 assigned in the static block. bind returns
 * the binding attached to a view inflated from view_drawer_item.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.alvolio.app.R;

public abstract class ViewDrawerItemBinding extends ViewDataBinding {
    public static final int NONE;
    public final AppCompatImageView icon;
    public final AppCompatTextView title;

    static {
        NONE = 0;
    }

    public ViewDrawerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatImageView icon, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    public static ViewDrawerItemBinding bind(@NonNull View view) {
        // reading the field initializes its holder class
        return (ViewDrawerItemBinding) ViewDataBinding.bind(null, view, R.layout.view_drawer_item);
    }
}
