package app.ui.lists;

import androidx.recyclerview.widget.DiffUtil;

import h8.e_2;

import model.ArticleDetailViewModel;

public final
class ArticleDetailDiffCallbacks {
	
	/**
	 * This is a raw callback. In a, an item that is not an ArticleDetailViewModel throws
	 * ClassCastException, while b only compares references.
	 */
	public static final DiffUtil.ItemCallback callback = new DiffUtil.ItemCallback(){
		@Override
		public boolean b(Object oldItem, Object newItem) {
			boolean isEqual = oldItem == newItem ? true : false;
			return isEqual;
		}

		@Override
		public boolean a(Object oldItem, Object newItem) {
			boolean result = e_2.a((ArticleDetailViewModel)oldItem, (ArticleDetailViewModel)newItem);
			return result;
		}
	};
}
