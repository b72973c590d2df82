/*
 * Posts user feedback in two calls: it first asks the feedback service for a token, sending the
 * app version, the platform name "android", the OS release and a device description. It then waits
 * 2.1 seconds and submits the request with that token as a Bearer credential. Both payloads are
 * converted to flat string maps through Moshi before sending.
 */
package app.data

import android.content.Context
import android.os.Build
import app.network3.FeedbackApi
import com.alvolio.network.model.FeedbackRequest
import com.alvolio.network.model.TokenRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.delay
import usecase.UseCase

class FeedbackPoster(
        private val context: Context,
        private val service: FeedbackApi,
        private val moshi: Moshi
) : UseCase<FeedbackRequest, Unit> {

    /**
     * Serializes the receiver to JSON and reads it back as a flat string map.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> T.toMap(): Map<String, String> {
        // The adapter is looked up from the receiver's runtime class rather than T, so subclasses
        // serialize with their own fields.
        val adapter: JsonAdapter<Any> = moshi.adapter(this::class.java) as JsonAdapter<Any>
        val json = adapter.toJson(this)
        return moshi.adapter<Map<String, String>>(
                Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
        ).fromJson(json) ?: emptyMap()
    }

    override suspend fun use(request: FeedbackRequest) {
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        val osVersion = Build.VERSION.RELEASE
        val device = "${Build.MANUFACTURER} ${Build.MODEL} (${Build.BOARD})"
        val tokenRequest = TokenRequest(version, "android", osVersion, device)
        // The token call must finish first, since its result supplies the Authorization header for
        // the submit call.
        val token = service.requestFeedbackToken(tokenRequest.toMap()).token
        // Suspends for 2100 ms without blocking a thread; if the calling coroutine is cancelled
        // during the wait, the submit call never runs.
        delay(2100)
        service.submitFeedback("Bearer $token", request.toMap())
    }
}
