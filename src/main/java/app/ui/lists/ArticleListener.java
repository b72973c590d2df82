/*
 * Callbacks for topic and article clicks, favorite changes and refresh, plus a static topic click
 * handler that does nothing.
 */
package app.ui.lists;

import com.alvolio.persistence.model.Article;
import com.alvolio.persistence.model.Topic;

public interface ArticleListener {
	public abstract void onTopicClick(Topic topic);
	public abstract void onArticleClick(Article article);
	public abstract void onArticleFavoriteChanged(Article article);
	public abstract void onRefresh();
	
	public final class TopicClickDefaults {
		// default topic click handling does nothing
		public static void onTopicClickDefault(ArticleListener listener, Topic category) {
		}
	}
}
