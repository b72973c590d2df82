/*
 * Serves all topic groups from TopicGroupDao in two forms: a one-shot suspend read through use,
 * and a stream that keeps updating through flow. Both ignore their Unit input and pass the call
 * straight to the DAO, so threading and timing are whatever the DAO provides.
 */
package app.data2;

import app.persistence.dao.TopicGroupDao;
import com.alvolio.persistence.model.TopicGroup;

import java.util.List;
import usecase.FlowMapper;
import usecase.UseCase;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

public final class TopicRepositoryAdapter implements UseCase<Unit, List<TopicGroup>>, FlowMapper<Unit, List<TopicGroup>> {

    public final TopicGroupDao dao;

    public TopicRepositoryAdapter(final TopicGroupDao dao) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
    }

    @Override
    public Object use(final Unit input, final Continuation<? super List<TopicGroup>> continuation) {
        // The DAO's return value, either the list or a suspension marker, goes back unchanged, so
        // the DAO resumes the caller's continuation.
        return this.dao.getAllTopicGroups(continuation);
    }

    @Override
    public Flow<List<TopicGroup>> flow(final Unit input) {
        // Input must be a non-null Unit.
        Intrinsics.checkNotNullParameter(input, "input");
        final TopicGroupDao dao = this.dao;

        // Nothing is cached here, so each call asks the DAO again for its stream.
        return dao.observeAllTopicGroups();
    }
}
