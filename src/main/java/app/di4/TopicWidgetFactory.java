package app.di4;

import bookmark.TopicArticlesMapper;

import com.alvolio.persistence.model.Topic;

import outline.ParameterAccess;
import topicarticles.TopicArticlesLoader;

/** Factory definition that builds a {@link TopicArticlesLoader} for the topic passed as parameter 0. */
public final class TopicWidgetFactory extends hc.j_2 implements gc.p_2 {
    /**
     * The factory has no fields, so one shared instance serves every call.
     */
    public static final TopicWidgetFactory INSTANCE = new TopicWidgetFactory();

    public TopicWidgetFactory() {
        super(2);
    }

    @Override
    public Object m(Object scope, Object parameters) {
        xf.a_2 factory = (xf.a_2) scope;
        // The topic must be parameter 0 and of type Topic. A new loader is built on each call.
        Topic topic = (Topic) ParameterAccess.checkedGet(factory, "$this$factory", (uf.a_2) parameters, "$dstr$topic", Topic.class, 0);
        return new TopicArticlesLoader(topic, (TopicArticlesMapper) factory.a(hc.z_2.a(TopicArticlesMapper.class), null, null));
    }
}
