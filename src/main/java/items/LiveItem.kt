package items

import android.content.res.Resources
import android.text.format.DateUtils
import app.items.ArticleItem
import com.alvolio.app.widget.TimeTextView
import com.alvolio.persistence.model.Article

/**
 * A live feed row, its age shown as "5 min. ago".
 */
class LiveItem(article: Article) : ArticleItem(article, Elapsed) {

    /**
     * Formats the distance in milliseconds from now that the time view passes.
     */
    object Elapsed : TimeTextView.TimeTemplate {
        override fun format(resources: Resources, duration: Long): CharSequence {
            val now = System.currentTimeMillis()
            return DateUtils.getRelativeTimeSpanString(
                now - duration, now, DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE
            )
        }
    }
}
