package com.alvolio.app.service

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import usecase.UseCase
import usecase.execute

/**
 * The use case run for [input], as a flow of its one result.
 */
internal fun <In, Out> UseCase<In, Out>.apply(input: In): Flow<Result<Out>> = flow { emit(execute(input)) }

/**
 * The value of the first result, or null when that run failed.
 */
internal suspend fun <T> Flow<Result<T>>.firstResult(): T? = first().getOrNull()
