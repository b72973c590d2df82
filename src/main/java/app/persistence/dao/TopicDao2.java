/*
 * Declares topic data access on top of GenericDao: clearing all topics, checking existence,
 * finding and observing a topic by its string id, loading or observing lists selected by two
 * boolean flags, loading by a row limit or a name, and setting a boolean status on one topic.
 */
package app.persistence.dao;

import com.alvolio.persistence.model.Topic;

import java.util.List;

import af.g_2;
import vb.o_2;
import zb.d_2;

public interface TopicDao2 extends GenericDao<Topic> {

    Object clear(d_2<? super o_2> continuation);

    Object exists(String topicId, d_2<? super Boolean> continuation);

    Object findTopic(String topicId, d_2<? super Topic> continuation);

    Object loadAll(d_2<? super List<Topic>> continuation);

    Object loadTopics(boolean firstFlag, boolean secondFlag, d_2<? super List<Topic>> continuation);

    Object loadTopicsByLimit(int limit, d_2<? super List<Topic>> continuation);

    Object loadTopicsByName(String name, d_2<? super List<Topic>> continuation);

    g_2<List<Topic>> observeAllTopics();

    g_2<Topic> observeTopic(String topicId);

    g_2<List<Topic>> observeTopics(boolean firstFlag, boolean secondFlag);

    Object setStatus(String topicId, boolean status, d_2<? super o_2> continuation);
}
