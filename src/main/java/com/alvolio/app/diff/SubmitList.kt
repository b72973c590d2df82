package com.alvolio.app.diff

import diff.ListDiffer
import androidx.recyclerview.widget.RecyclerView
import diff.submitList as submit

/**
 * [diff.submitList] under the package some screens import it from.
 */
suspend fun <A, Data> A.submitList(newList: List<Data>)
        where A : RecyclerView.Adapter<*>, A : ListDiffer<Data> = submit(newList)
