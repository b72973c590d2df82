package com.alvolio.app.usecase

import usecase.UseCase
import usecase.execute

// The use-case call forms the promo screen imports from here; see usecase/UseCases.kt.

/** Runs a use case that takes no input; a thrown failure is returned as Result.failure. */
suspend fun <Out> UseCase<Unit, Out>.use(): Result<Out> = execute(Unit)

/** Runs a use case on [input]; a thrown failure is returned as Result.failure. */
suspend fun <In, Out> UseCase<In, Out>.fetch(input: In): Result<Out> = execute(input)
