/*
 * A one-argument Kotlin function object that is true only for a FavoriteItem that is selected and
 * whose topic is not mandatory.
 */
package app.ui.lists;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import model.FavoriteItem;

public final class NonMandatorySelectionPredicate extends Lambda
	implements Function1 {

	@Override
	public Boolean invoke(Object item) {
		boolean isNonMandatorySelection = false;
		boolean isSelected = ((FavoriteItem) item).isSelected();
		// Unselected items give false without the topic being read.
		if (isSelected) {
			boolean isNotMandatory = !((FavoriteItem) item).topic.isMandatory();
			isNonMandatorySelection = isNotMandatory;
		}
		return (Boolean)isNonMandatorySelection;
	}

	public static final NonMandatorySelectionPredicate INSTANCE = new NonMandatorySelectionPredicate();
	
	public NonMandatorySelectionPredicate() {
		super(1);
	}
}
