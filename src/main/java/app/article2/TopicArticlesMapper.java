/*
 * Maps a Topic to a cold Flow of ArticleView lists by wrapping an EmitTopicArticles block in
 * FlowKt.flow, so the block runs anew for each collector.
 */
package app.article2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.article.AccountCache;

import com.alvolio.persistence.model.ArticleView;
import com.alvolio.persistence.model.Topic;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import usecase.FlowMapper;

public final class TopicArticlesMapper implements FlowMapper<Topic, List<ArticleView>> {
    public final AccountCache select;
    public final FetchArticles articles;

    /**
     * Both dependencies must be non-null; each EmitTopicArticles block receives this mapper and
     * reaches them through it.
     */
    public TopicArticlesMapper(AccountCache select, FetchArticles articles) {
        Intrinsics.checkNotNullParameter(select, "select");
        Intrinsics.checkNotNullParameter(articles, "articles");
        this.select = select;
        this.articles = articles;
    }

    @Override
    public Flow<List<ArticleView>> flow(Topic input) {
        // A null topic is rejected by the check below.
        Intrinsics.checkNotNullParameter(input, "input");
        // Nothing runs until the returned flow is collected.
        EmitTopicArticles block = new EmitTopicArticles(this, input);
        return FlowKt.flow((kotlin.jvm.functions.Function2) block);
    }
}
