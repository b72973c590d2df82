/*
 * Wraps each OkHttp call in a Firebase Performance HTTP metric. The metric is started before the
 * rest of the chain runs, and it records the payload sizes, content type and status code once a
 * response comes back.
 */
package performance

import com.google.firebase.perf.FirebasePerformance
import okhttp3.Interceptor
import okhttp3.Response

class PerformanceInterceptor(
    private val performance: FirebasePerformance = FirebasePerformance.getInstance(),
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val originalRequest = chain.request()

    // Start a custom network metric for this request
    val metric = performance.newHttpMetric(originalRequest.url.toUrl(),
        originalRequest.method)

    metric.start()

    try {
      val response = chain.proceed(originalRequest)

      // A request with no body is recorded as size 0.
      val requestSize = originalRequest.body?.contentLength() ?: 0L
      metric.setRequestPayloadSize(requestSize)

      metric.setResponseContentType(response.header("Content-Type"))

      val responseCode = response.code
      metric.setHttpResponseCode(responseCode)

      val responseSize = response.body?.contentLength() ?: 0L
      metric.setResponsePayloadSize(responseSize)

      return response
    } finally {
      metric.stop()
    }
  }
}
