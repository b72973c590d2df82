/*
 * A plain RecyclerView adapter over a list of SelectableItem that it owns directly, with no
 * differ. Each item's layout id is its view type. New holders get the lifecycle owner and binding
 * adapter, read from weak references taken at construction.
 */
package app.ui.lists;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingAdapter;

import holder.BindingViewHolder;

import kotlin.collections.CollectionsKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class WeakRefItemAdapter extends RecyclerView.Adapter<BindingViewHolder> {

	@Override
	public int getItemCount() {
		return this.items.size();
	}

	@Override
	public int getItemViewType(int position) {
		// items.get throws on an out-of-range position. onBindViewHolder reads through getOrNull and
		// checks for null instead.
		SelectableItemAdapter.SelectableItem item = this.items.get(position);
		int layoutId = item.getLayoutId();
		return layoutId;
	}

	@Override
	public void onBindViewHolder(BindingViewHolder holder, int position) {
		SelectableItemAdapter.SelectableItem item = (SelectableItemAdapter.SelectableItem)CollectionsKt.getOrNull(this.items, position);
		if (item == null) {
			holder.clear();
			return;
		}
		holder.bind(item);
	}

	@Override
	public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Either get() returns null once its referent has been collected, and that null goes to
		// BindingViewHolder unchanged.
		BindingViewHolder bindingViewHolder = new BindingViewHolder<>(parent, viewType, (LifecycleOwner)this.lifecycleOwnerRef.get(), (BindingAdapter)this.listenerRef.get());
		return bindingViewHolder;
	}
	
	public final WeakReference<LifecycleOwner> lifecycleOwnerRef;
	public final WeakReference<BindingAdapter> listenerRef;
	/**
	 * Public and mutable. Nothing here calls notify methods, so list changes show only once the
	 * caller notifies the adapter.
	 */
	public final List<SelectableItemAdapter.SelectableItem> items;
	
	public WeakRefItemAdapter(LifecycleOwner lifecycleOwner, BindingAdapter bindingAdapter) {
		// Weak references let this adapter hold its owner and listener without keeping them alive.
		this.lifecycleOwnerRef = new WeakReference<LifecycleOwner>(lifecycleOwner);
		this.listenerRef = new WeakReference<BindingAdapter>(bindingAdapter);
		this.items = new ArrayList();
	}
}
