/*
 * Shows SelectableItem values through DifferAdapter. Each item's own layout id is its view type,
 * and the empty-item layout is used where no item is found.
 */
package app.ui.lists;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;

import adapter.DifferAdapter;

import binding.BindingAdapter;

import com.alvolio.app.R;

import diff.AdapterListDifferKt;

import kotlin.jvm.internal.Intrinsics;

public final class SelectableItemAdapter extends DifferAdapter<SelectableItemAdapter.SelectableItem> {

	/**
	 * A raw callback cast to the adapter's type; any item that is not a SelectableItem throws
	 * ClassCastException in either method.
	 */
	public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {

		@Override
		public boolean areContentsTheSame(Object oldItem, Object newItem) {
			return Intrinsics.areEqual((SelectableItem)oldItem, (SelectableItem)newItem);
		}
		
		// Only layout ids are compared. Any two items sharing a layout pass areItemsTheSame, while areContentsTheSame compares
		// them through Intrinsics.areEqual.
		@Override
		public boolean areItemsTheSame(Object oldItem, Object newItem) {
			return ((SelectableItem)oldItem).getLayoutId() == ((SelectableItem)newItem)
				.getLayoutId();
		}
	};
	
	public SelectableItemAdapter(LifecycleOwner lifecycleOwner, BindingAdapter bindingAdapter) {
		super((DiffUtil.ItemCallback)SelectableItemAdapter.diffCallback, lifecycleOwner, bindingAdapter);
	}

	@Override
	public int getItemViewType(int index) {
		Object item = AdapterListDifferKt.getItemAt(this, index);
		// getItemAt can yield null at a position, and such a row gets item_empty instead of
		// failing.
		return (SelectableItem)item == null ? 
			R.layout.item_empty : 
			((SelectableItem)item).getLayoutId();
	}
	
	/**
	 * Each item supplies the layout id that both the view type and areItemsTheSame rely on.
	 */
	public interface SelectableItem {
	
		public abstract int getLayoutId();
	}
}
