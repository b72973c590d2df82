/*
 * Declares label queries on top of GenericDao: all labels, the labels for an article id, and a
 * lookup by label id.
 */
package app.persistence.dao;

import java.util.List;

import af.g_2;
import model.Label;
import zb.d_2;

public interface LabelDao extends GenericDao<Label> {

    g_2<List<Label>> observeByArticleId(long id);

    g_2<List<Label>> observeAll();

    Object findById(long id, d_2<? super Label> continuation);
}
