/*
 * Fetches the department list by running the service and unwrapping its result, returning the list
 * or throwing the failure.
 */
package app.form

import app.data.JsonServiceSource
import com.alvolio.network.model.Department
import usecase.UseCase
import usecase.execute

class FetchDepartments(private val service: JsonServiceSource) : UseCase<Unit, List<Department>> {
  override suspend fun use(input: Unit): List<Department> {
    val result = service.execute(input)
    return if (result.isSuccess) {
      result.getOrThrow()
    } else {
      // A failed result rethrows its exception instead of returning.
      throw result.exceptionOrNull()!!
    }
  }
}
