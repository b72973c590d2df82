/*
 * Mirrors the promo view model's article list into the selectable adapter.
 */
package app.ui.promo

import diff.submitList
import app.ui.lists.SelectableItemAdapter
import kotlinx.coroutines.flow.asStateFlow
import com.alvolio.app.ui.promo.PromoFragment

class PromoListLoader(
    private val context: PromoFragment,
    private val adapter: SelectableItemAdapter
) {

    /**
     * The call never returns while collecting a state flow, so cancelling the caller's coroutine
     * stops it.
     */
    suspend fun load() {
        context.viewModel.itemsState.asStateFlow()
            .collect { list -> adapter.submitList(list) }
    }
}
