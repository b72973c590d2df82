/*
 * Declares article queries over CachedArticle storage: each lookup takes a trailing continuation
 * and returns Object, as compiled Kotlin suspend functions do, while observeArticles returns its
 * result without one.
 */
package app.persistence.dao;

import com.alvolio.persistence.model.ArticleView;
import com.alvolio.persistence.model.CachedArticle;

import java.util.List;

import af.g_2;

import vb.o_2;

import zb.d_2;

public interface ArticleDao extends GenericDao<CachedArticle> {

    public Object getArticlesByFeed(int limit, String feed, d_2<? super List<ArticleView>> continuation);

    public Object getArticlesByTopic(int limit, String topic, d_2<? super List<ArticleView>> continuation);

    public Object searchArticles(String query, int limit, int offset, d_2<? super List<ArticleView>> continuation);

    public Object deleteArticle(String id, d_2<? super o_2> continuation);

    /**
     * Takes a long id, whereas deleteArticle takes a String id.
     */
    public Object getArticle(long id, d_2<? super ArticleView> continuation);

    public Object loadArticlesBefore(int limit, int offset, long dateBefore, d_2<? super List<ArticleView>> continuation);

    public g_2<List<ArticleView>> observeArticles(String feed);

}
