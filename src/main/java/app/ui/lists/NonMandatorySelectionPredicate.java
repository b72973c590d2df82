package app.ui.lists;

import gc.l_2;

import util.j_2;

import model.FavoriteItem;

public final class NonMandatorySelectionPredicate extends j_2
	implements l_2 {

	@Override
	public Boolean invoke(Object item) {
		// True only for selected items whose topic is not mandatory. Unselected items return false
		// without reading topic.
		boolean isNonMandatorySelection = false;
		boolean isSelected = ((FavoriteItem) item).isSelected();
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
