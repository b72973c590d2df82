package app.form

import app.data.JsonServiceSource
import app.errors.toThrowable
import com.alvolio.network.model.Department
import usecase.UseCase

class FetchDepartments(private val service: JsonServiceSource) : UseCase<Unit, List<Department>> {
  override suspend fun use(input: Unit): List<Department> {
    val result = service.use(input)
    // Failures are thrown, so callers get either the department list or an exception.
    return if (result.isSuccessful()) {
      result.value()
    } else {
      throw result.toThrowable()
    }
  }
}
