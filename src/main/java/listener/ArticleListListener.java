package listener;

import app.ui.lists.ArticleListener;

import com.alvolio.persistence.model.Article;
import com.alvolio.persistence.model.Topic;

/**
 * What a topic page's ViewModel does with its article list, under the names the ViewModels use;
 * the list's rows report through {@link ArticleListener}, whose calls land here: a row's click
 * opens the article, its topic's click and the retry row pass on as they are.
 */
public interface ArticleListListener extends ArticleListener {

    void onArticleClicked(Article article);

    void onArticleOpened(Article article);

    void onRetry();

    void onTopicClicked(Topic topic);

    @Override
    default void onArticleClick(Article article) {
        onArticleOpened(article);
    }

    @Override
    default void onArticleFavoriteChanged(Article article) {
        onArticleClicked(article);
    }

    @Override
    default void onRefresh() {
        onRetry();
    }

    @Override
    default void onTopicClick(Topic topic) {
        onTopicClicked(topic);
    }
}
