/*
 * Filters stored topics by selection, as a one-shot list or a flow, passing both flags unchanged
 * to TopicDao2.
 */
package app.topic

import app.persistence.dao.TopicDao2
import com.alvolio.persistence.model.Topic
import kotlinx.coroutines.flow.Flow
import usecase.FlowMapper
import usecase.UseCase

/**
 * The stored topics whose selection equals [Params.selected]; mandatory ones only with
 * [Params.includeMandatory].
 */
class LocalSearchIndex(private val dao: TopicDao2) :
    UseCase<LocalSearchIndex.Params, List<Topic>>, FlowMapper<LocalSearchIndex.Params, List<Topic>> {

    /**
     * includeMandatory defaults to true, so Params(false) yields every unselected topic, mandatory
     * ones included.
     */
    class Params(val selected: Boolean, val includeMandatory: Boolean = true)

    override suspend fun use(input: Params): List<Topic> = dao.loadTopics(input.selected, input.includeMandatory)

    override fun flow(input: Params): Flow<List<Topic>> = dao.observeTopics(input.selected, input.includeMandatory)
}
