/*
 * Abstract binding for the item_submit_news layout that exposes two variables, mOwner and
 * mViewModel. Its constructor accepts the count, container, barrier, card, tag and title views but
 * keeps none of them, and bind casts the binding found for a root of that layout.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.alvolio.app.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemSubmitNewsBinding extends ViewDataBinding {

    public Object mOwner;
    public app.ui.lists.ArticleListener mViewModel;

    public ItemSubmitNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
                                    , AppCompatTextView newsCount, LinearLayout newsCustomerView, Barrier newsDetailBarrier, MaterialCardView newsImage, AppCompatTextView newsTag1, AppCompatTextView newsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemSubmitNewsBinding bind(View _root) {
        return (ItemSubmitNewsBinding) ViewDataBinding.bind(null, _root, R.layout.item_submit_news);
    }
}
