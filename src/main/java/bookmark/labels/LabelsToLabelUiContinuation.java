/*
 * Holds the resume state for BookmarkViewModel.labelsToLabelUI: fields for the result, the resume
 * label and saved values, plus the owning view model to call back into.
 */
package bookmark.labels;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "BookmarkViewModel.kt",
   l = {63},
   m = "labelsToLabelUI",
   c = "com.alvolio.app.ui.bookmark.BookmarkViewModel"
)
public final class LabelsToLabelUiContinuation extends ContinuationImpl {
   public Object savedFirst;
   public Object savedSecond;
   public Object savedThird;
   public Object savedFourth;
   public Object savedFifth;
   public Object result;
   public int label;
   public final BookmarkViewModel owner;

   public LabelsToLabelUiContinuation(BookmarkViewModel owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit and keeps the lower bits, so label 1 becomes 1 | 0x80000000 =
      // -2147483647, before labelsToLabelUI is re-entered with this continuation and a null first
      // argument.
      this.label |= Integer.MIN_VALUE;
      return BookmarkViewModel.labelsToLabelUI(this.owner, null, this);
   }
}
