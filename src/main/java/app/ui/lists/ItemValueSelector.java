/*
 * A one-argument Kotlin function object that casts its argument to FavoriteItem and returns that
 * item's topic field, with one shared stateless instance.
 */
package app.ui.lists;

import com.alvolio.persistence.model.Topic;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import model.FavoriteItem;

public final class ItemValueSelector extends Lambda
	implements Function1 {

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
