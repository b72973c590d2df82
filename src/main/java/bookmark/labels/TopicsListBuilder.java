/*
 * Function reference to TopicsBuilder.build that shapes the saved labels list. It copies the
 * source, adds an EmptyItem when there are no labels, and puts a "new-headline" LabelItem with a
 * plus icon and the saved_stories_labels title at the front.
 */
package bookmark.labels;

import builders.TopicsBuilder;

import com.alvolio.app.R;
import com.alvolio.app.ui.bookmark.BookmarkFragment;

import items.EmptyItem;
import items.LabelItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class TopicsListBuilder extends AdaptedFunctionReference implements Function2 {

    public TopicsListBuilder(Object receiver) {
        super(2, receiver, TopicsBuilder.class, "build", "build(Ljava/util/List;)Ljava/util/List;", 4);
    }

    @Override
    public Object invoke(Object sourceArg, Object continuationArg) {
        List source = (List) sourceArg;
        Continuation continuation = (Continuation) continuationArg;
        TopicsBuilder builder = (TopicsBuilder) this.receiver;
        KProperty[] delegatedProperties = BookmarkFragment.$$delegatedProperties;
        Objects.requireNonNull(builder);
        Intrinsics.checkNotNullParameter(source, "source");
        List result = CollectionsKt.toMutableList(source);
        ArrayList items = (ArrayList) result;
        // The empty check runs before the header is inserted; run after it, the check would never
        // see an empty list and no placeholder would be added.
        if (items.isEmpty()) {
            items.add(EmptyItem.INSTANCE);
        }
        String string = builder.context.getString(R.string.saved_stories_labels);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.saved_stories_labels)");
        // Example: [] becomes [header, EmptyItem]; [x, y] becomes [header, x, y].
        items.add(0, new LabelItem("new-headline", string, R.drawable.ic_plus));
        return result;
    }
}
