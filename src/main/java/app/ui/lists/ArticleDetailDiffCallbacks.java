package app.ui.lists;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import viewmodels.ArticleDetailViewModel;

public final
class ArticleDetailDiffCallbacks {
	
	/**
	 * This is a raw callback. In areContentsTheSame, an item that is not an ArticleDetailViewModel throws
	 * ClassCastException, while areItemsTheSame only compares references.
	 */
	public static final DiffUtil.ItemCallback callback = new DiffUtil.ItemCallback(){
		@Override
		public boolean areItemsTheSame(Object oldItem, Object newItem) {
			boolean isEqual = oldItem == newItem ? true : false;
			return isEqual;
		}

		@Override
		public boolean areContentsTheSame(Object oldItem, Object newItem) {
			boolean result = Intrinsics.areEqual((ArticleDetailViewModel)oldItem, (ArticleDetailViewModel)newItem);
			return result;
		}
	};
}
