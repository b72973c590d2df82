package flows

import com.alvolio.persistence.model.Article
import kotlinx.coroutines.flow.Flow
import usecase.FlowMapper

/**
 * Flows of the use cases that take no input.
 */
object FlowAdapters {

    /**
     * What [source] emits for its one input, [Unit].
     */
    fun asFlow(source: FlowMapper<Unit, Article>): Flow<Article> = source.flow(Unit)
}
