package app.article2;

import af.c0_2;
import af.g_2;

import app.article.AccountCache;

import com.alvolio.persistence.model.Topic;

import kotlin.jvm.internal.Intrinsics;
import usecase.FlowMapper;

public final class TopicArticlesMapper implements FlowMapper {
    public final AccountCache select;
    public final FetchArticles articles;

    public TopicArticlesMapper(AccountCache select, FetchArticles articles) {
        Intrinsics.checkNotNullParameter(select, "select");
        Intrinsics.checkNotNullParameter(articles, "articles");
        this.select = select;
        this.articles = articles;
    }

    @Override
    public g_2 invoke(Object o) {
        // A non-Topic argument fails here with ClassCastException; null passes the cast and is
        // then rejected by the check below.
        Topic input = (Topic) o;
        Intrinsics.checkNotNullParameter(input, "input");
        EmitTopicArticles block = new EmitTopicArticles(this, input, null);
        return new c0_2<>(block);
    }
}
