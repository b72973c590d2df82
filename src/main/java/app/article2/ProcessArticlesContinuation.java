/*
 * Holds the suspended state of GetLiveArticles.processArticles as a Kotlin coroutine continuation:
 * when resumed, it records the result and calls processArticles again with itself.
 */
package app.article2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.alvolio.data.article.GetLiveArticles", f = "GetLiveArticles.kt", l = {54}, m = "processArticles")
public final class ProcessArticlesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    // The GetLiveArticles receiver, kept so that resumption calls back into the same object.
    public final GetLiveArticles this$0;

    public ProcessArticlesContinuation(GetLiveArticles getLiveArticles, Continuation<? super ProcessArticlesContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = getLiveArticles;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets only the sign bit, leaving the other bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return GetLiveArticles.processArticles(this.this$0, null, this);
    }
}
