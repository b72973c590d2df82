package app.data2;

import app.persistence.dao.TopicGroupDao;
import usecase.FlowMapper;
import usecase.UseCase;

import core.Unit;

import coroutines.Continuation;

import flow.Flow;

import shared.Intrinsics;

/**
 * Exposes the topic-group DAO both as a one-shot use case and as an observable flow.
 */
public final class TopicRepositoryAdapter implements UseCase, FlowMapper {

    public final TopicGroupDao dao;

    public TopicRepositoryAdapter(final TopicGroupDao dao) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
    }

    @Override
    public Object execute(final Object input, final Continuation continuation) {
        // The input is ignored entirely here.
        return this.dao.getAllTopicGroups(continuation);
    }

    @Override
    public Flow observe(final Object input) {
        // Input must be a non-null Unit; any other type fails the cast.
        Intrinsics.checkNotNullParameter((Unit) input, "input");
        final TopicGroupDao dao = this.dao;

        return dao.observeAllTopicGroups();
    }
}
