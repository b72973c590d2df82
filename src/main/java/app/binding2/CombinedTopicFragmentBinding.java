/*
 * Abstract binding base for the fragment_combined_topic layout; it keeps the included topic list's
 * own binding as header, next to a view model slot.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alvolio.app.R;
import app.ui.topic.CombinedTopicViewModel;

public abstract class CombinedTopicFragmentBinding extends androidx.databinding.ViewDataBinding {

  public final TopicListBaseBinding header;

  public CombinedTopicViewModel viewModel;

  public CombinedTopicFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TopicListBaseBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  /**
   * Casts the binding created for fragment_combined_topic, so any other binding type there throws
   * ClassCastException.
   */
  public static CombinedTopicFragmentBinding bind(View view) {
    return (CombinedTopicFragmentBinding) ViewDataBinding.bind(null, view, R.layout.fragment_combined_topic);
  }

  /**
   * The included topic list, under the name the topic fragments read.
   */
  public TopicListBaseBinding getTopicBinding() {
    return header;
  }
}
