/*
 * Adds label-connection queries to the GenericDao writes: a live count of connections for a label,
 * a one-shot list of connections for an article, and deletion of a single article-label pair.
 */
package app.persistence.dao;

import entity.LabelConnection;

import flow.Flow;
import lang.Unit;
import coroutines.Continuation;

import java.util.List;

public interface LabelConnectionDao extends GenericDao<LabelConnection> {

    Flow<Integer> countArticlesForLabel(long label_id);

    Object getLabelsForArticle(long article_id, final Continuation<? super List<LabelConnection>> continuation);

    Object deleteLabelFromArticle(long article_id, long label_id, Continuation<? super Unit> continuation);
}
