/*
 * Chooses a selection layout per FeedEntry. Category entries get the category layout, while topic
 * entries and null items get the topic layout.
 */
package app.ui.lists;

import androidx.lifecycle.LifecycleOwner;

import adapter.DifferAdapter;

import binding.BindingAdapter;

import com.alvolio.app.R;

import diff.AdapterListDifferKt;

import kotlin.NoWhenBranchMatchedException;

public final class TopicSelectionListAdapter extends DifferAdapter<FeedEntry> {

	public int getItemViewType(int index) {
		Object item = AdapterListDifferKt.getItemAt(this, index);
		int iType = R.layout.item_topic_selection;
		if (item instanceof FeedEntry.CategoryEntry) {
			iType = R.layout.item_category_selection;
		} else if (!(item instanceof FeedEntry.TopicEntry) && item != null) {
			// Reached only for a non-null item that is neither subtype.
			throw new NoWhenBranchMatchedException();
		}
		return iType;
	}
	
	public TopicSelectionListAdapter(LifecycleOwner owner, BindingAdapter bindingAdapter) {
		// Each adapter builds its own TopicItemDiffCallback.
		super(new TopicItemDiffCallback(), owner, bindingAdapter);
	}
}
