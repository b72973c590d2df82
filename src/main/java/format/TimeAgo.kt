package format

import android.content.res.Resources
import android.text.format.DateUtils
import java.util.Date
import kotlin.time.Duration

/**
 * Elapsed time as "5 minutes ago" and the like; past a week, the post date itself.
 * A negative duration (a date in the future) reads as "0 minutes ago".
 */
fun formatTimeAgo(elapsed: Duration, resources: Resources, postDate: Date): String {
  val millis = elapsed.inWholeMilliseconds.coerceAtLeast(0)
  val now = postDate.time + millis
  return DateUtils.getRelativeTimeSpanString(
    postDate.time, now, DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE).toString()
}
