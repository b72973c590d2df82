/*
 * Abstract binding for the fragment_imported_topic layout. It holds the included topic list
 * binding and an ImportedTopicViewModel, which FragmentImportedTopicBindingImpl sets and forwards
 * into the included binding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.topic.ImportedTopicViewModel;
import com.alvolio.app.R;

public abstract class TopicListBaseBinding2 extends ViewDataBinding {
  public final TopicListBaseBinding topicListBase;

  public ImportedTopicViewModel mViewModel;

  public TopicListBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TopicListBaseBinding topicListBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicListBase = topicListBase;
  }

  /**
   * The cast requires that the view came from the fragment_imported_topic layout.
   */
  public static TopicListBaseBinding2 bind(View view) {
    return (TopicListBaseBinding2) ViewDataBinding.bind(null, view, R.layout.fragment_imported_topic);
  }

  /**
   * The included topic list, under the name the topic fragments read.
   */
  public TopicListBaseBinding getTopicBinding() {
    return topicListBase;
  }
}
