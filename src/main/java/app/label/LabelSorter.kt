package app.label

import app.label.usecase.MergeUseCase
import app.label.usecase.SortUseCase
import com.alvolio.persistence.model.Article
import com.alvolio.persistence.model.Label
import kotlinx.coroutines.flow.Flow
import usecase.FlowMapper

/**
 * The labels of a saved story; without a story, every label.
 */
class LabelSorter(
    private val all: SortUseCase,
    private val ofArticle: MergeUseCase,
) : FlowMapper<Article?, List<Label>> {
    override fun flow(input: Article?): Flow<List<Label>> =
        if (input == null) all.flow(Unit) else ofArticle.flow(input.id)
}
