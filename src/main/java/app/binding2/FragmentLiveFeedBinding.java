/*
 * Base binding for the live feed layout, holding the included topic list binding as topicBinding
 * and a FeedScrollTracker variable; bind resolves it for fragment_live_feed.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alvolio.app.R;
import app.binding.FeedScrollTracker;

public abstract class FragmentLiveFeedBinding extends ViewDataBinding {
  public final TopicListBaseBinding topicBinding;

  public FeedScrollTracker viewModel;

  public FragmentLiveFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopicListBaseBinding topicBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicBinding = topicBinding;
  }

  public static FragmentLiveFeedBinding bind(View view) {
    return (FragmentLiveFeedBinding) ViewDataBinding.bind(null, view, R.layout.fragment_live_feed);
  }
}
