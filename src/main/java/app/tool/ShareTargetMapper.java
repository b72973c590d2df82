/*
 * Turns one ResolveInfo into a ShareTarget by looking at the package name of its activity. Four
 * known packages get their own target class, built with the article and the ActivityInfo. Any
 * other package, or a null package name, gets a GenericShareTarget built only from the article.
 * ShareTargetsCollector passes this mapper each activity that accepts plain text.
 */
package app.tool;

import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.alvolio.persistence.model.Article;

/**
 * Picks the share target that matches the app behind a resolved activity.
 */
public final class ShareTargetMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The article shared by every target this mapper creates.
     */
    public final Article $article;

    public ShareTargetMapper(Article article) {
        super(1);
        this.$article = article;
    }

    @Override
    public Object invoke(Object o) {
        ResolveInfo it = (ResolveInfo) o;
        Article article = this.$article;
        ActivityInfo activityInfo = it.activityInfo;
        String str = activityInfo.packageName;
        // A switch on a null String throws NullPointerException, so this check sends null package
        // names to the generic target instead.
        if (str != null) {
            switch (str) {
                case "com.instagram.android":
                    return new InstagramShareTarget(article, activityInfo);
                case "com.twitter.android":
                    return new TwitterShareTarget(article, activityInfo);
                case "com.facebook.katana":
                    return new FacebookShareTarget(article, activityInfo);
                case "com.facebook.orca":
                    return new MessengerShareTarget(article, activityInfo);
                default:
                    break;
            }
        }
        // Reached for unknown packages as well as null ones.
        return new GenericShareTarget(article);
    }
}
