package com.alvolio.app.ui.category

import com.alvolio.persistence.model.Topic
import com.alvolio.persistence.model.TopicGroup
import group.GetTopicsForGroup
import kotlinx.coroutines.flow.Flow
import usecase.FlowMapper
import usecase.runUseCase

/**
 * What the categories screen shows of a watched use case: its output for [input], each time it
 * changes.
 */
fun <In, Out> FlowMapper<In, Out>.getValue(input: In): Flow<Out> = flow(input)

/**
 * The topics of [group]; a group whose topics fail to load shows none.
 */
suspend fun GetTopicsForGroup.getValue(group: TopicGroup): List<Topic> =
    runUseCase(group.id).getOrDefault(emptyList())
