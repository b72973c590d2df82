package app.di4;

import article.ArticleMapper;
import app.article2.FetchImportedArticles;
import app.article.DeleteArticle;
import app.article.InsertArticle;
import app.bookmark.UpdateBookmark;
import network.PressReleaseClient;

import com.alvolio.persistence.model.Topic;

import outline.ParameterAccess;

/** Factory definition that builds a {@link FetchImportedArticles} for the topic passed as parameter 0. */
public final class TopicDetailsFactory extends hc.j_2 implements gc.p_2 {
    public static final TopicDetailsFactory INSTANCE = new TopicDetailsFactory();

    public TopicDetailsFactory() {
        super(2);
    }

    @Override
    public Object m(Object scope, Object parameters) {
        xf.a_2 factory = (xf.a_2) scope;
        // The topic is read from parameter 0 as a Topic.
        Topic topic = (Topic) ParameterAccess.checkedGet(factory, "$this$factory", (uf.a_2) parameters, "$dstr$topic", Topic.class, 0);
        // Only the PressReleaseClient lookup gets a non-null third argument, built from this same
        // topic, so that client depends on the topic. Every other dependency is looked up without
        // one.
        return new FetchImportedArticles(topic, (PressReleaseClient) factory.a(hc.z_2.a(PressReleaseClient.class), null, new TopicParametersProvider(topic)), (InsertArticle) factory.a(hc.z_2.a(InsertArticle.class), null, null), (ArticleMapper) factory.a(hc.z_2.a(ArticleMapper.class), null, null), (DeleteArticle) factory.a(hc.z_2.a(DeleteArticle.class), null, null), (UpdateBookmark) factory.a(hc.z_2.a(UpdateBookmark.class), null, null));
    }
}
