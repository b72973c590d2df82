/*
 * Holds the views of the activity_share layout (a list, a divider and a share sheet container)
 * together with the share view model. bind attaches it to a view that is already inflated. The
 * view references are final and set once in the constructor. The view model field stays
 * assignable.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvolio.app.R;

import app.ui.share.ShareViewModel;

public abstract class ActivityShareBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final View divider;

    public final LinearLayoutCompat shareSheet;

    public ShareViewModel viewModel;

    public ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                RecyclerView recyclerView,
                                View divider,
                                LinearLayoutCompat shareSheet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.shareSheet = shareSheet;
    }

    public static ActivityShareBinding bind(View view) {
        return (ActivityShareBinding) ViewDataBinding.bind(null, view, R.layout.activity_share);
    }
}
