/*
 * Holds the resume state for BookmarkViewModel.topicsToLabelUI, keeping the result, the resume
 * label, saved values and the owning view model.
 */
package bookmark.labels;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "BookmarkViewModel.kt",
   l = {55},
   m = "topicsToLabelUI",
   c = "com.alvolio.app.ui.bookmark.BookmarkViewModel"
)
public final class TopicsToLabelUiContinuation extends ContinuationImpl {
   public Object savedFirst;
   public Object savedSecond;
   public Object savedThird;
   public Object savedFourth;
   public Object savedFifth;
   public Object result;
   public int label;
   public final BookmarkViewModel owner;

   public TopicsToLabelUiContinuation(BookmarkViewModel owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Raises the sign bit while keeping the low bits, so label 2 becomes 2 | 0x80000000 =
      // -2147483646; topicsToLabelUI is then re-entered with a null first argument and this
      // continuation.
      this.label |= Integer.MIN_VALUE;
      return BookmarkViewModel.topicsToLabelUI(this.owner, null, this);
   }
}
