/*
 * Abstract binding for the article detail scroll layout. It keeps the RecyclerView passed in as
 * scrollContainer plus a public mAdapterHolder variable. bind passes a null binding component and
 * casts the binding found for a root view of that layout.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvolio.app.R;

public abstract class FragmentArticleDetailScrollBinding extends ViewDataBinding {

    public app.detail.ArticleDetailViewModel mAdapterHolder;
    public final RecyclerView scrollContainer;

    public FragmentArticleDetailScrollBinding(Object _bindingComponent, View _root, int _localFieldCount
                                                 , RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollContainer = recycler;
    }

    public static FragmentArticleDetailScrollBinding bind(View _root) {
        return (FragmentArticleDetailScrollBinding) ViewDataBinding.bind(null, _root, R.layout.fragment_article_detail_scroll);
    }
}
