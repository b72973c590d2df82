/*
 * Declares the fields of the fragment_topic_list binding: a TopicListViewModel set by a subclass
 * and the included base list binding passed to the constructor; bind returns the binding for an
 * already inflated view of that layout.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alvolio.app.R;

import app.ui.topic.TopicListViewModel;

public abstract class TopicListFragmentBinding extends ViewDataBinding {
  public TopicListViewModel viewModel;

  public final TopicListBaseBinding baseBinding;

  public TopicListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopicListBaseBinding baseBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBinding = baseBinding;
  }

  public static TopicListFragmentBinding bind(View view) {
    return (TopicListFragmentBinding) ViewDataBinding.bind(null, view, R.layout.fragment_topic_list);
  }

  /**
   * The included topic list, under the name the topic fragments read.
   */
  public TopicListBaseBinding getTopicBinding() {
    return baseBinding;
  }
}
