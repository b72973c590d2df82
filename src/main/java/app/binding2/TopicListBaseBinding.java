/*
 * Declares the views and variables of the fragment_topic_list_base layout: a topic list inside a
 * swipe-refresh container, plus empty and loading flags, a list model, and refresh and click
 * listeners. Subclasses implement the setters. An including binding such as
 * TopicListFragmentBindingImpl pushes its own values into them on each of its passes. bind
 * attaches to an inflated view of that layout.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvolio.app.R;
import com.alvolio.app.widget.SwipeRefreshLayout;

import app.screen.BaseScreen;

public abstract class TopicListBaseBinding extends ViewDataBinding {

    public final RecyclerView topicContentList;

    public final SwipeRefreshLayout swipeRefresh;

    /**
     * These are boxed Booleans, so each flag can also hold null.
     */
    public Boolean empty;
    public Boolean loading;
    public BaseScreen listViewModel;
    public SwipeRefreshLayout.OnRefreshListener refreshListener;
    public View.OnClickListener clickListener;

    public TopicListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                RecyclerView topicContentList, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topicContentList = topicContentList;
        this.swipeRefresh = swipeRefresh;
    }

    public static TopicListBaseBinding bind(View view) {
        return (TopicListBaseBinding) ViewDataBinding.bind(null, view, R.layout.fragment_topic_list_base);
    }

    public abstract void setEmpty(Boolean empty);

    public abstract void setLoading(Boolean loading);

    public abstract void setRefreshListener(SwipeRefreshLayout.OnRefreshListener refreshListener);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setViewModel(BaseScreen viewModel);
}
