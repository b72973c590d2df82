/*
 * Sends feedback by copying the form fields into a request, tagging it with the installed app
 * version, and posting it, with failures rethrown to the caller.
 */
package app.form

import android.content.Context
import app.data.FeedbackPoster
import com.alvolio.network.model.FeedbackRequest
import usecase.UseCase
import usecase.execute

class SendForm(
  private val context: Context,
  private val poster: FeedbackPoster
) : UseCase<SendForm.FeedbackData, Unit> {

  class FeedbackData(
    val name: String,
    val email: String,
    val subject: String,
    val message: String,
    val department: String,
  )

  override suspend fun use(data: FeedbackData) {
    /**
     * The version is read from this app's own package info, and flags 0 asks for no extra fields.
     */
    val versionName: String =
      context.packageManager.getPackageInfo(context.packageName, 0).versionName

    val request = FeedbackRequest(
      name = data.name,
      email = data.email,
      subject = data.subject,
      message = data.message,
      department = data.department,
      appVersion = versionName,
    )
    val result = poster.execute(request)
    if (result.isSuccess) {
      result.getOrThrow()
    } else {
      // A failed post rethrows its stored exception.
      throw result.exceptionOrNull()!!
    }
  }
}
