/*
 * Lists ShareApp items through DifferAdapter, using the share-app layout for a present item and
 * the empty layout where getItemAt returns null. Rows are diffed by identity first, then by
 * equals.
 */
package app.ui.lists;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;

import adapter.DifferAdapter;

import binding.BindingAdapter;

import com.alvolio.app.R;

import diff.AdapterListDifferKt;

import kotlin.jvm.internal.Intrinsics;

import model.ShareApp;

public final class ShareAppListAdapter
  extends DifferAdapter<ShareApp> {
  @Override
  public int getItemViewType(int position) {
    ShareApp item = AdapterListDifferKt.getItemAt(this, position);
    // Only whether an item is present decides the view type, since every ShareApp shares one
    // layout.
    return item == null ? R.layout.item_empty : R.layout.item_share_app;
  }

  public ShareAppListAdapter(LifecycleOwner owner, BindingAdapter bindingAdapter) {
    super((DiffUtil.ItemCallback<ShareApp>)ShareAppDiffCallback.INSTANCE, owner, bindingAdapter);
  }

  public static final class ShareAppDiffCallback
  extends DiffUtil.ItemCallback<ShareApp> {
    /**
     * One shared instance serves every adapter, since the callback holds no state.
     */
    public static final ShareAppDiffCallback INSTANCE = new ShareAppDiffCallback();

    @Override
    public boolean areContentsTheSame(ShareApp oldItem, ShareApp newItem) {
      return Intrinsics.areEqual((ShareApp)oldItem, (ShareApp)newItem);
    }

    @Override
    public boolean areItemsTheSame(ShareApp oldItem, ShareApp newItem) {
      // This is an identity check. A ShareApp equal in value but a different object fails here,
      // while areContentsTheSame still compares through Intrinsics.areEqual.
      return oldItem == newItem;
    }
  }
}
