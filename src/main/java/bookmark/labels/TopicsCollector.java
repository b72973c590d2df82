/*
 * Collects list emissions from a flow and submits each list to the bookmark fragment's label
 * adapter, handing over the continuation so that submitList may suspend.
 */
package bookmark.labels;

import app.ui.lists.SelectableItemAdapter;

import com.alvolio.app.ui.bookmark.BookmarkFragment;

import diff.AdapterListDifferKt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class TopicsCollector implements FlowCollector {
    public final BookmarkFragment fragment;

    public TopicsCollector(BookmarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        List it = (List) value;
        BookmarkFragment fragment = this.fragment;
        Object result = AdapterListDifferKt.submitList(
                fragment.labelAdapter(),
                it, continuation);
        // Passes the suspended marker up so this call suspends along with submitList; any other
        // result is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
