/*
 * Share target fixed to one app package; it keeps the article and the activity info it was built
 * with, and its text is the title, the URL and a credit line, each on its own line.
 */
package app.tool;

import android.content.pm.ActivityInfo;
import android.content.res.Resources;

import com.alvolio.persistence.model.Article;

public final class InstagramShareTarget extends ShareTarget {
    public final Article article;
    public final ActivityInfo activityInfo;

    public InstagramShareTarget(Article article, ActivityInfo activityInfo) {
        super();
        this.article = article;
        this.activityInfo = activityInfo;
    }

    @Override
    public String getTargetPackage() {
        return "com.instagram.android";
    }

    @Override
    public String buildShareText(Resources resources) {
        StringBuilder sb = new StringBuilder();
        sb.append(this.article.getTitle());
        sb.append("\n");
        sb.append(this.article.getUrl());
        // The credit line is the only difference from GenericShareTarget's share text.
        sb.append("\nShared from @SampleNewsFeed");
        String sb2 = sb.toString();
        return sb2;
    }
}
