package app.ui.lists;

import com.alvolio.persistence.model.Topic;

import gc.l_2;

import util.j_2;

import model.FavoriteItem;

public final class ItemValueSelector extends j_2
	implements l_2 {

	@Override
	public Topic invoke(Object item) {
		Topic topic = ((FavoriteItem) item).topic;
		return topic;
	}
	
	public static final ItemValueSelector INSTANCE = new ItemValueSelector();
	
	public ItemValueSelector() {
		super(1);
	}
}
