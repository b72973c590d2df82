/*
 * Lists FavoriteItem rows through DifferAdapter, plus one trailing add row, and toggles selection
 * across all items in place. The add row sits at the differ's own count. For that reason
 * getItemCount and getItemViewType both measure against super.getItemCount rather than the padded
 * count.
 */
package app.ui.lists;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;

import adapter.DifferAdapter;

import binding.BindingAdapter;

import com.alvolio.app.R;

import kotlin.jvm.internal.Intrinsics;

import model.FavoriteItem;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FavoriteAdapter
extends DifferAdapter<FavoriteItem> {
	public int getItemCount() {
		int count = super.getItemCount();
		return count + 1;
	}
	
	public int getItemViewType(int position) {
		// With 3 items, positions 0 to 2 use the favorite layout and position 3 uses the add
		// layout.
		return position == super.getItemCount() ? R.layout.item_favorite_add : R.layout.item_favorite;
	}
	
	public FavoriteAdapter(LifecycleOwner lifecycleOwner, BindingAdapter bindingAdapter) {
		super((DiffUtil.ItemCallback<FavoriteItem>)FavoriteDiffCallback.INSTANCE, lifecycleOwner, bindingAdapter);
	}
	
	public static final class FavoriteDiffCallback extends DiffUtil.ItemCallback<FavoriteItem> {
		public static final FavoriteDiffCallback INSTANCE = new FavoriteDiffCallback();
	
		@Override
		public boolean areContentsTheSame(FavoriteItem firstItem, FavoriteItem secondItem) {
			boolean areEqual = Intrinsics.areEqual((Object)firstItem, (Object)secondItem);
			return areEqual;
		}
	
		@Override
		public boolean areItemsTheSame(FavoriteItem oldItem, FavoriteItem newItem) {
			return oldItem == newItem;
		}
	}
	
	public final void toggleSelection() {
		List<? extends FavoriteItem> favoriteItemList;
		int count;
		favoriteItemList = (List<? extends FavoriteItem>)differ.getCurrentList();
		Collection collection = favoriteItemList;
		// An empty list counts as zero selected without iterating.
		if (collection instanceof Collection && collection.isEmpty()) {
			count = 0;
		} else {
			int selectedCount = 0;
			Iterator<? extends FavoriteItem> iterator = favoriteItemList.iterator();
			for (;iterator.hasNext();) {
				FavoriteItem next = iterator.next();
				FavoriteItem it = next;
				if (!((FavoriteItem)it).isSelected()) {
					// check next item
				}
				else if(++selectedCount < 0) {
					// Reached only if the count wraps past Integer.MAX_VALUE; throwCountOverflow
					// throws, so throw null never runs.
					CollectionsKt.throwCountOverflow();
					throw null;
				}
			}
			count = selectedCount;
		}
		boolean isSelectedAll = false;
		// super.getItemCount excludes the add row that this class's override adds, so the selected
		// count is compared against the item count alone.
		if (count == super.getItemCount()) {
			isSelectedAll = true;
		}
		// Example: 3 items with 2 selected give 2 of 3, so all become selected. A second call then
		// finds 3 of 3 and clears every item.
		Iterator itemIterator = ((Iterable)favoriteItemList).iterator();
		while (itemIterator.hasNext()) {
			FavoriteItem item = (FavoriteItem)itemIterator.next();
			boolean isClearAll = false;
			// when is selected all, need to clear them all
			isClearAll = isSelectedAll ? false : true;
			item.setSelected(isClearAll);
		}
}
}
