package app.ui.lists;

import androidx.recyclerview.widget.DiffUtil;

import com.alvolio.persistence.model.Topic;
import com.alvolio.persistence.model.TopicGroup;

import g9.m_2;

import h8.e_2;

public final class TopicItemDiffCallback extends DiffUtil.ItemCallback<FeedEntry> {

	@Override
	public boolean a(FeedEntry oldItem, FeedEntry newItem) {
		boolean isSame = false;
		if (oldItem instanceof FeedEntry.CategoryEntry) {
			TopicGroup category = ((FeedEntry.CategoryEntry)oldItem).category;
			Object otherEntry = ((newItem instanceof FeedEntry.CategoryEntry) ? (FeedEntry.CategoryEntry) newItem : null);
			Object otherCategory=null;
			if (otherEntry != null) {
				otherCategory = ((FeedEntry.CategoryEntry)otherEntry).category;
			}
			isSame = e_2.a(category, otherCategory);
		} else if (oldItem instanceof FeedEntry.TopicEntry) {
			Topic topic = ((FeedEntry.TopicEntry)oldItem).topic;
			Object otherEntry = ((newItem instanceof FeedEntry.TopicEntry) ? (FeedEntry.TopicEntry) newItem : null);
			Object otherTopic=null;
			if (otherEntry != null) {
				otherTopic = ((FeedEntry.TopicEntry)otherEntry).topic;
			}
			isSame = e_2.a(topic, otherTopic);
		} else {
			throw new m_2(2);
		}
		return isSame;
	}
	
	@Override
	public boolean b(FeedEntry oldItem, FeedEntry newItem) {
		// Passes only for the same entry object. An equal entry built anew fails here.
		return oldItem == newItem ? true : false;
	}
}
