package app.home

import app.analytics.AnalyticsManager
import app.screen.BaseScreen
import com.alvolio.persistence.model.Topic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import topic.GetSelectedTopics
import java.util.Calendar

/**
 * Home: the followed topics, one pager page each beside Home and Live.
 */
class HomeViewModel(
    getSelectedTopics: GetSelectedTopics,
    @JvmField val analytics: AnalyticsManager
) : BaseScreen() {

    /**
     * The last list [topicsFlow] gave, so a view made again starts with its pages.
     */
    var topics: List<Topic>? = null
        private set

    /**
     * Params' flag picks the selected topics (every caller of GetSelectedTopics passes true).
     */
    val topicsFlow: Flow<List<Topic>> = getSelectedTopics.flow(GetSelectedTopics.Params(true))
        .onEach { topics = it }

    /**
     * The year the drawer's disclaimer names.
     */
    @JvmField
    val currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)
}
