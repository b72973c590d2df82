/*
 * Diffs FeedEntry rows. Two rows are the same item only by identity. Contents are compared by
 * equality of the wrapped TopicGroup for a CategoryEntry, or of the Topic for a TopicEntry.
 */
package app.ui.lists;

import androidx.recyclerview.widget.DiffUtil;

import com.alvolio.persistence.model.Topic;
import com.alvolio.persistence.model.TopicGroup;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class TopicItemDiffCallback extends DiffUtil.ItemCallback<FeedEntry> {

	@Override
	public boolean areContentsTheSame(FeedEntry oldItem, FeedEntry newItem) {
		boolean isSame = false;
		if (oldItem instanceof FeedEntry.CategoryEntry) {
			TopicGroup category = ((FeedEntry.CategoryEntry)oldItem).category;
			// If newItem is the other subtype, otherCategory stays null, and the result is true
			// only when category is itself null.
			Object otherEntry = ((newItem instanceof FeedEntry.CategoryEntry) ? (FeedEntry.CategoryEntry) newItem : null);
			Object otherCategory=null;
			if (otherEntry != null) {
				otherCategory = ((FeedEntry.CategoryEntry)otherEntry).category;
			}
			isSame = Intrinsics.areEqual(category, otherCategory);
		} else if (oldItem instanceof FeedEntry.TopicEntry) {
			Topic topic = ((FeedEntry.TopicEntry)oldItem).topic;
			// Same fallback as above: a mismatched subtype compares the topic with null.
			Object otherEntry = ((newItem instanceof FeedEntry.TopicEntry) ? (FeedEntry.TopicEntry) newItem : null);
			Object otherTopic=null;
			if (otherEntry != null) {
				otherTopic = ((FeedEntry.TopicEntry)otherEntry).topic;
			}
			isSame = Intrinsics.areEqual(topic, otherTopic);
		} else {
			// A FeedEntry of any other subtype throws NoWhenBranchMatchedException.
			throw new NoWhenBranchMatchedException();
		}
		return isSame;
	}
	
	@Override
	public boolean areItemsTheSame(FeedEntry oldItem, FeedEntry newItem) {
		return oldItem == newItem ? true : false;
	}
}
