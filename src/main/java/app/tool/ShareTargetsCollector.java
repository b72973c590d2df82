/*
 * Builds the share target list for an article. p asks the PackageManager for activities that
 * handle ACTION_SEND with text/plain and maps each through ShareTargetMapper. It keeps one entry
 * per key from TargetClassSelector, orders the entries with TargetComparator and returns the
 * collected result. m and b each build a fresh instance with the same package manager and article,
 * and m then runs p on it.
 */
package app.tool;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.alvolio.persistence.model.Article;

import gc.p_2;

import java.util.List;

import ue.n_2;

import vb.o_2;

/**
 * Lists the share targets for an article from the apps that accept plain text,
 * one per target class, with the generic target placed last.
 */
@bc.e_2(c = "com.alvolio.app.tool.ActivityExtensionsKt$getSharableTargets$2", f = "ActivityExtensions.kt", l = {}, m = "invokeSuspend")
public final class ShareTargetsCollector extends bc.h_2 implements p_2 {
    // Captured inputs, copied into every new instance that m and b create.
    public final PackageManager $packageManager;
    public final Article $article;

    @Override
    public Object m(Object scope, Object completion) {
        zb.d_2 continuation = (zb.d_2) completion;
        return new ShareTargetsCollector($packageManager, $article, continuation).p(o_2.a);
    }

    @Override
    public final Object p(Object result) {
        vb.a_2.Y(result);
        PackageManager packageManager = this.$packageManager;
        Intent type = new Intent("android.intent.action.SEND").setType("text/plain");
        // Flags 0 means no MATCH_DEFAULT_ONLY filter, so activities without the default category
        // are listed too.
        List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(type, 0);
        ue.j_2 map = n_2.Z(wb.p_2.k0(queryIntentActivities), new ShareTargetMapper($article));
        TargetClassSelector selector = TargetClassSelector.INSTANCE;
        // Keying by class means two activities of one app, or several unknown apps, collapse to a
        // single target of that class.
        ue.c_2 distinct = new ue.c_2<>(map, selector);
        // TargetComparator compares "is generic" flags, where false sorts before true. Comparing a
        // GenericShareTarget with a TwitterShareTarget gives compareValues(true, false) = 1, so
        // the generic one goes last.
        TargetComparator comparator = new TargetComparator<>();
        return n_2.c0(new ue.o_2(distinct, comparator));
    }

    public ShareTargetsCollector(PackageManager packageManager, Article article, zb.d_2<? super ShareTargetsCollector> continuation) {
        super(2, (zb.d_2) continuation);
        this.$packageManager = packageManager;
        this.$article = article;
    }

    @Override
    public final zb.d_2<o_2> b(Object obj, zb.d_2<?> continuation) {
        // Copies the captured package manager and article into a new instance bound to the given
        // continuation.
        return (zb.d_2<o_2>) (zb.d_2) new ShareTargetsCollector(this.$packageManager, this.$article, (zb.d_2) continuation);
    }
}
