/*
 * Carries the state of one suspending toBookmarks call on a LabelViewModel, so the call can stop
 * at a suspension point and later carry on from it.
 */
package label;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.alvolio.app.ui.label.LabelViewModel", f = "LabelViewModel.kt", l = {
         138,
         139
}, m = "toBookmarks")
public final class ToBookmarksContinuation extends ContinuationImpl {

    public final LabelViewModel owner;
    // Value the call was last resumed with, read back inside toBookmarks.
    public Object result;
    
    // Locals saved across suspension points.
    public Object first;
    public Object second;
    
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    
    public int label;
    
    public ToBookmarksContinuation(LabelViewModel labelViewModel, Continuation<? super ToBookmarksContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = labelViewModel;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its lower bits. It then re-enters toBookmarks
        // with this object as the continuation and null as the second argument.
        this.label |= Integer.MIN_VALUE;
        return LabelViewModel.toBookmarks(this.owner, null, this);
    }    
}
