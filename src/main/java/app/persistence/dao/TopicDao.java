/*
 * Declares topic queries over Bookmark storage: paged loads and search take a trailing
 * continuation and return Object, while the other members return their results directly.
 */
package app.persistence.dao;

import com.alvolio.persistence.model.Topic;

import java.util.List;

import af.g_2;

import entity.Bookmark;

import zb.d_2;

public interface TopicDao extends GenericDao<Bookmark> {

    public Object loadTopics(int limit, int offset, d_2<? super List<Bookmark>> continuation);

    public Object loadTopicsPage(long afterId, int limit, int offset, d_2<? super List<Bookmark>> continuation);

    /**
     * Yields Topic lists, not the Bookmark type the DAO is declared over.
     */
    public g_2<List<Topic>> getTopics();

    public g_2<Boolean> isReadFlow(long id);

    public g_2<Integer> getTopicCount();

    public g_2<Integer> getTopicCountByFeed(String feed);

    public Object searchTopics(String query, int limit, int offset, d_2<? super List<Bookmark>> continuation);

}
