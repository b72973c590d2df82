/*
 * Abstract data-binding base for the fragment_home_navigation drawer: a generated subclass passes
 * the inflated views to the constructor, which keeps the seven drawer items as final fields, and
 * setModel supplies the HomeViewModel the subclass reads for clicks, padding and text.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.alvolio.app.R;
import com.alvolio.app.widget.DrawerItemView;

import app.home.HomeViewModel;

public abstract class FragmentHomeNavigationBinding extends androidx.databinding.ViewDataBinding  {

    public final DrawerItemView aboutItem;

    public final DrawerItemView feedbackItem;

    public final DrawerItemView categoryItem;

    public final DrawerItemView bookmarksItem;

    public final DrawerItemView closeItem;

    public final DrawerItemView shareItem;

    public final DrawerItemView settingsItem;

    /**
     * Assigning this directly skips the change registration and rebind that the subclass performs
     * in setModel.
     */
    public HomeViewModel model;

    public FragmentHomeNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawerItemView aboutItem, DrawerItemView feedbackItem, DrawerItemView categoryItem, DrawerItemView bookmarksItem, DrawerItemView closeItem, AppCompatImageView homeNavigationLogo, DrawerItemView shareItem, DrawerItemView settingsItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutItem =  aboutItem;
        this.feedbackItem =  feedbackItem;
        this.categoryItem =  categoryItem;
        this.bookmarksItem =  bookmarksItem;
        this.closeItem =  closeItem;
        this.shareItem =  shareItem;
        this.settingsItem =  settingsItem;
    }

    public abstract void setModel( HomeViewModel model);

    /**
     * Looks up or creates the binding for an already inflated view of this layout with the default
     * binding component.
     */
    public static FragmentHomeNavigationBinding bind( View view) {
        return (FragmentHomeNavigationBinding) ViewDataBinding.bind(null, view, R.layout.fragment_home_navigation);
    }
}
