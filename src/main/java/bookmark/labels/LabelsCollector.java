/*
 * Collects list emissions from a flow and submits each list to the bookmark fragment's newswire
 * adapter, passing the continuation so that submitList may suspend.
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

public final class LabelsCollector implements FlowCollector {
    public final BookmarkFragment fragment;

    public LabelsCollector(BookmarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        List it = (List) value;
        BookmarkFragment fragment = this.fragment;
        Object result = AdapterListDifferKt.submitList(
                fragment.newswireAdapter(),
                it, continuation);
        // The suspended marker is passed up unchanged so the caller suspends too; any other result
        // is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
