package adapters

import androidx.recyclerview.widget.RecyclerView
import diff.ListDiffer
import diff.submitList

/**
 * diff.submitList under the name the categories screen calls: returns once the list is shown.
 */
suspend fun <A, D> A.submitAndAwait(newList: List<D>) where A : RecyclerView.Adapter<*>, A : ListDiffer<D> =
    submitList(newList)
