package diff

import androidx.recyclerview.widget.DiffUtil

/**
 * Works out how a list changes into [newList] and takes [newList] as its current list.
 */
interface ListDiffer<Data> {

    suspend fun diff(newList: List<Data>): DiffUtil.DiffResult
}
