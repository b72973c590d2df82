package publisher

import app.api.ApiBase
import java.net.URI

/**
 * The base URL of the publisher at [host]: `https://<host>`, or, when the API base setting is set,
 * `<its scheme>://<host>`, so that a link naming the stand-in server's host and port reaches it.
 */
fun publisherUrl(host: String): String = URI.create(ApiBase.resolve("https://$host")).scheme + "://" + host
