/*
 * Defines the analytics events the app sends: each has a name, an optional Bundle of parameters
 * and, for steps in a flow, the name of the step before it. After an event is logged,
 * onEventLogged may hand back a follow-up event that is logged next, forming a chain that ends at
 * null. Opening an article raises a stored click count by one and yields a milestone event when
 * the count reaches 10, 50 or 100.
 */
package app.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import content.ContentClickCounter
import app.di5.DefaultScopeProvider
import app.usecase.ClickCountUseCase
import com.alvolio.persistence.model.Article
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.component.get

/**
 * name is used both as the logged event name and as the key for step timing; previousName, when
 * set, lets the logger measure time since that earlier step was last logged.
 */
abstract class AnalyticsEvent(
    val name: String,
    val previousName: String? = null,
    val params: Bundle? = null
) {
    /**
     * Returning null ends the chain of follow-up events; subclasses override this to add a further
     * event.
     */
    open suspend fun onEventLogged(): AnalyticsEvent? {
        return null
    }

    class NamedEvent(key: AnalyticsKey) : AnalyticsEvent(key.eventName)

    class ScreenView(screenName: String, screenClass: Class<*>) : AnalyticsEvent(
        name = FirebaseAnalytics.Event.SCREEN_VIEW,
        params = bundleOf(
            FirebaseAnalytics.Param.SCREEN_NAME to screenName,
            FirebaseAnalytics.Param.SCREEN_CLASS to screenClass.simpleName
        )
    )

    class OnboardingContinue1Event() : AnalyticsEvent("onboarding_einpress1_continue_clicked")

    /**
     * Names the first continue step as previous, so the time between the two continue clicks is
     * reported.
     */
    class OnboardingContinue2Event() : AnalyticsEvent(
        "onboarding_einpress2_continue_clicked",
        "onboarding_einpress1_continue_clicked"
    )

    class ContentArticleDetailClicked(article: Article) : AnalyticsEvent(
        "content_article_detail_clicked",
        params = bundleOf(
            FirebaseAnalytics.Param.ITEM_NAME to article.title,
            FirebaseAnalytics.Param.ITEM_ID to article.url,
            FirebaseAnalytics.Param.SOURCE to article.source,
            FirebaseAnalytics.Param.ITEM_CATEGORY to article.category
        )
    )

    class ShareAppMenuClicked() : AnalyticsEvent("share_app_menu_clicked")

    /**
     * A request to submit news, logged under the event of its [source].
     */
    class Submit(source: com.alvolio.app.analytics.SubmitSource) : AnalyticsEvent(source.eventName)

    class NewswireOpened(title: String) : AnalyticsEvent(
        "content_newswire_opened",
        params = bundleOf(
            FirebaseAnalytics.Param.ITEM_NAME to title
        ),
    )

    class ContentArticleOpened(article: Article) : AnalyticsEvent(
        "content_article_opened",
        params = bundleOf(
            FirebaseAnalytics.Param.ITEM_NAME to article.title,
            FirebaseAnalytics.Param.ITEM_ID to article.url,
            FirebaseAnalytics.Param.SOURCE to article.source,
            FirebaseAnalytics.Param.ITEM_CATEGORY to article.category
        )
    ) {
        // A missing stored count counts as 0; for example a stored 9 becomes 10, is saved, and
        // yields the event content_article_opened_10, while 11 yields nothing.
        override suspend fun onEventLogged(): AnalyticsEvent? {
            val clickCounter = DefaultScopeProvider.INSTANCE.get<ContentClickCounter>()
            val currentClick = ClickCountUseCase.getCurrentClick(clickCounter).value ?: 0
            val newClick = currentClick + 1
            clickCounter.update(newClick)

            return when (newClick) {
                10, 50, 100 -> ContentArticleOpenedMilestone(params, newClick)
                else -> null
            }
        }
    }

    /**
     * Shares the opened event's Bundle, so its parameters carry the same article fields, and the
     * timing values the logger wrote into that Bundle are overwritten when the milestone is
     * logged.
     */
    class ContentArticleOpenedMilestone(
        params: Bundle?,
        milestone: Int
    ) : AnalyticsEvent(
        "content_article_opened_$milestone",
        params = params
    )
}
