/*
 * Shows Topic items through DifferAdapter, with every position using the category item layout, and
 * diffs them with TopicDiffCallback.
 */
package app.ui.lists;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;

import adapter.DifferAdapter;

import binding.BindingAdapter;

import com.alvolio.app.R;
import com.alvolio.persistence.model.Topic;

import kotlin.jvm.internal.Intrinsics;

public final class TopicAdapter
extends DifferAdapter<Topic> {
	@Override
	public int getItemViewType(int position) {
		// With a single view type, any holder can be rebound to any position.
		return R.layout.item_category;
	}

	public TopicAdapter(LifecycleOwner owner, BindingAdapter listener) {
		super((DiffUtil.ItemCallback<Topic>)TopicDiffCallback.INSTANCE, owner, listener);
	}

	public static final class TopicDiffCallback
  	extends DiffUtil.ItemCallback<Topic> {
    	public static final TopicDiffCallback INSTANCE = new TopicDiffCallback();

    	@Override
    	public boolean areContentsTheSame(Topic oldItem, Topic newItem) {
      	return Intrinsics.areEqual((Topic)oldItem, (Topic)newItem);
    	}

    	@Override
    	public boolean areItemsTheSame(Topic oldItem, Topic newItem) {
      	// A rebuilt but equal Topic counts as a different item, so DiffUtil reports a removal and
      	// an insertion rather than a change.
      	return oldItem == newItem;
    	}
  	}
}
