/*
 * Lists ArticleView items from a DifferAdapter through an ArticleSource strategy, picked once from
 * genericPressRelease. PressReleaseSource passes positions straight to the differ.
 * SubmitNewsSource adds one extra row at a random position; that row binds to no item and uses the
 * submit-news layout. Item count, view type and binding all go through the source, which reads the
 * differ's own count via getSuperItemCount.
 */
package app.ui.lists;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;

import adapter.DifferAdapter;

import binding.BindingAdapter;

import com.alvolio.app.R;
import com.alvolio.persistence.model.ArticleView;

import diff.AdapterListDifferKt;

import kotlin.jvm.internal.Intrinsics;

import holder.BindingViewHolder;

public final class ArticleListAdapter
extends DifferAdapter<ArticleView> {
	/**
	 * All three adapter entry points below delegate here, so RecyclerView positions are source
	 * positions rather than differ indices.
	 */
	public final ArticleSource source;

	public final class SubmitNewsSource implements ArticleSource {
		public final int submitIndex;
		
		public SubmitNewsSource() {
			kotlin.random.Random.Default companion = kotlin.random.Random.Default;
			// nextInt excludes its upper bound, so submitIndex lies in 1 to 14 and the extra row
			// is never first.
			int i = (kotlin.random.Random.Default.nextInt(1, 15));
			this.submitIndex = i;
		}
		
		@Override
		public int getCount() {
			int count = getSuperItemCount();
			// Example: 5 items with submitIndex 3 give 6 rows. With only 2 items the index is out
			// of reach, and no extra row appears.
			return (count >= this.submitIndex ? (count + 1) : count);
		}
		
		@Override
		public ArticleView getItem(int index) {
			 int i;
			 // Before the slot, positions match differ indices, and at the slot there is no item.
			 // After it, each position maps to index minus one: with submitIndex 3, row 4 reads
			 // item 3. If getItemAt throws IndexOutOfBoundsException, the row becomes null.
			 if (index < (i = this.submitIndex)) {
				 return AdapterListDifferKt.getItemAt((DifferAdapter<ArticleView>)ArticleListAdapter.this, index);
			 } else if (index == i) {
				 return null;
			 } else {
				 try {
					 int mappedIndex = index - 1;
					 Object itemAt = AdapterListDifferKt.getItemAt((DifferAdapter<ArticleView>)ArticleListAdapter.this, mappedIndex);
					 return (ArticleView)itemAt;
				 } catch (IndexOutOfBoundsException e) {
					 return null;
				 }
			 }
		}
		
		@Override
		public int getItemViewType(int index) {
			boolean isSubmitNews = index == this.submitIndex;
			return (isSubmitNews ? R.layout.item_submit_news : R.layout.item_press_release);
		}
	}
	
	public final class PressReleaseSource implements ArticleSource {
		public PressReleaseSource() {
		}
	
		@Override
		public int getCount() {
			return getSuperItemCount();
		}
		
		@Override
		public ArticleView getItem(int index) {
			Object itemAt = AdapterListDifferKt.getItemAt((DifferAdapter<ArticleView>)ArticleListAdapter.this, index);
			return (ArticleView)itemAt;
		}
		
		@Override
		public int getItemViewType(int index) {
			return R.layout.item_press_release;
		}
	}
	
	public interface ArticleSource {
	
		public abstract int getCount();
		public abstract ArticleView getItem(int index);
		public abstract int getItemViewType(int index);
	}

	// lets the inner sources reach the differ's own item count
	private int getSuperItemCount() {
		int count;
		// super reaches DifferAdapter's count. This class's getItemCount would route back through
		// source.getCount and recurse.
		count = super.getItemCount();
		return count;
	}
	
	public int getItemCount() {
		int count = this.source.getCount();
		return count;
	}

	public int getItemViewType(int position) {
		int itemViewType = this.source.getItemViewType(position);
		return itemViewType;
	}

	@Override
	public void onBindViewHolder(BindingViewHolder holder, int position) {
		ArticleView item = this.source.getItem(position);
		// Null comes from the submit slot or an unmapped index; clearing keeps the holder from
		// showing a stale item.
		if (item == null) {
			holder.clear();
			return;
		}
		Object object = item;
		holder.bind(object);
	}

	public ArticleListAdapter(ArticleListener listener, LifecycleOwner owner, boolean genericPressRelease) {
		super((DiffUtil.ItemCallback<ArticleView>)ArticleDiffCallback.INSTANCE, owner, new BindingAdapter(){

			@Override
			public void onBind(ViewDataBinding viewDataBinding) {
				viewDataBinding.setVariable(36, (Object)listener);
				viewDataBinding.setVariable(11, (Object)genericPressRelease);
			}

			@Override
			public void onRebind(ViewDataBinding binding) {
				binding.setVariable(36, (Object)listener);
				binding.setVariable(11, (Object)genericPressRelease);
			}
		} );
		ArticleSource articleSource = genericPressRelease ? (ArticleSource)new SubmitNewsSource() : new PressReleaseSource();
		this.source = articleSource;
	}
	
	public static final class ArticleDiffCallback extends DiffUtil.ItemCallback<ArticleView> {
		public static final ArticleDiffCallback INSTANCE = new ArticleDiffCallback();

		@Override
		public boolean areContentsTheSame(ArticleView firstArticleView, ArticleView secondArticleView) {
			// Compares the wrapped articles through Intrinsics.areEqual, not the ArticleView wrappers
			// themselves.
			boolean areEqual = Intrinsics.areEqual((Object)firstArticleView.getArticle(), (Object)secondArticleView.getArticle());
			return areEqual;
		}

		@Override
		public boolean areItemsTheSame(ArticleView oldItem, ArticleView newItem) {
			// Two rows are the same item only when both wrap the identical article object; their
			// contents are then compared with equals.
			return oldItem.getArticle() == newItem.getArticle();
		}
	}
}
