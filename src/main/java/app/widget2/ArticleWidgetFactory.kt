/*
 * Backs a collection widget's list of articles for one widget instance. onCreate resolves the
 * widget's topic, then collects that topic's article lists in the background, stores each one and
 * tells the widget manager to reload. The host then reads the stored list through getCount,
 * getViewAt and getItemId, so rows reflect the latest emission.
 */
package app.widget2

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import app.article2.TopicArticlesMapper
import app.extensions.select
import app.extensions.toThrowable
import app.remoteviews.ScopedRemoteViewsFactory
import app.usecase.invoke
import app.util.dpToPx
import app.widget.WidgetTopic
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.alvolio.app.R
import com.alvolio.app.service.AlvoTecActionReceiver
import com.alvolio.persistence.model.ArticleView
import com.alvolio.persistence.model.CachedArticle
import com.alvolio.persistence.model.Topic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import topic.GetTopic
import android.content.Context

class ArticleWidgetFactory(
  private val widgetId: Int,
  private val context: Context,
  private val widgetTopic: WidgetTopic,
  private val getTopic: GetTopic,
  private val articles: TopicArticlesMapper
) : ScopedRemoteViewsFactory(){
  /**
   * Holds the running topic-and-articles collection so a later onCreate can cancel it.
   */
  private var job: Job? = null
  private var topic: Topic = Topic()
  private var articleList: List<ArticleView> = listOf()

  override fun onCreate() {
    val newJob = scope.launch {
      val topicId = widgetTopic(widgetId)
      // A failed id lookup is passed on unchanged, so the next check falls back to an empty Topic.
      val topic0 = if (topicId.isSuccess) {
        getTopic(topicId.value)
      } else {
        topicId
      }
      topic = if (topic0.isSuccess) {
        topic0.value as Topic
      } else {
        topic0.toThrowable()
        Topic()
      }
      // collectLatest abandons handling of an older list when a newer one arrives; each stored
      // list triggers a data-changed call, which makes the host query this factory again.
      articles.select(topic)
        .collectLatest {
          articleList = it
          AppWidgetManager
            .getInstance(context)
            .notifyAppWidgetViewDataChanged(
              widgetId,
              R.id.widget_news_layout
            )
        }
    }
    // The new collection is launched before the old one is cancelled, so the job field always ends
    // up holding the newest collector.
    job?.cancel()
    job = newJob
  }

  /**
   * Stays 0 until the first list is emitted.
   */
  override fun getCount(): Int = articleList.size

  override fun getViewAt(p0: Int): RemoteViews {
    val article: CachedArticle = articleList[p0].article
    val views = RemoteViews(context.packageName, R.layout.widget_item_release)
    views.setTextViewText(R.id.release_publication, article.source)
    views.setTextViewText(R.id.release_tag, article.category)
    views.setTextViewText(R.id.release_title, article.title)
    views.setTextViewText(R.id.release_time, article.dateTime(context.resources))

    val topicId: String = topic.id
    val intent: Intent = AlvoTecActionReceiver.createIntent(context)
      .putExtra("article", article)
      .putExtra("topic_id", topicId)

    // The fill-in intent carries this row's article and topic id and is merged into the
    // collection's click template when the row is tapped.
    views.setOnClickFillInIntent(R.id.release_container, intent)

    // The image is requested as a software bitmap of 56dp by 56dp, with a 16-pixel radius on every
    // corner.
    val request: ImageRequest = ImageRequest.Builder(context)
      .data(article.imageUrl)
      .allowHardware(false)
      .size(56.dpToPx(), 56.dpToPx())
      .transformations(
        RoundedCornersTransformation(16f, 16f, 16f, 16f)
      )
      .build()

    // RemoteViews are built synchronously, so the image is loaded blocking.
    val drawable: Drawable? = runBlocking {
      request.context.imageLoader.execute(request)
    }.drawable
    val image: Bitmap? = drawable?.toBitmap()
    // Both branches set visibility explicitly, so a row without a drawable hides its image view.
    if (image == null) {
      views.setViewVisibility(R.id.release_image, android.view.View.GONE)
    } else {
      views.setViewVisibility(R.id.release_image, android.view.View.VISIBLE)
      views.setImageViewBitmap(R.id.release_image, image)
    }
    return views
  }

  override fun getItemId(p0: Int): Long = articleList[p0].article.id
}
