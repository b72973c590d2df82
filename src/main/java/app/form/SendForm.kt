package app.form

import android.content.Context
import app.data.FeedbackPoster
import app.errors.toThrowable
import com.alvolio.network.model.FeedbackRequest
import usecase.UseCase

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
     * Reads the installed app's version name so each feedback request carries appVersion.
     */
    val versionName: String =
      context.packageManager.getPackageInfo(context.packageName, 0).versionName

    val request = FeedbackRequest(
      contactName = data.name,
      contactEmail = data.email,
      contactSubject = data.subject,
      contactMessage = data.message,
      contactDepartment = data.department,
      appVersion = versionName,
    )
    val result = poster.use(request)
    /**
     * A failed post is thrown as an exception, so use returns normally only on success.
     */
    if (result.isSuccessful()) {
      result.value()
    } else {
      throw result.toThrowable()
    }
  }
}
