/*
 * Function reference to NewswireBuilder.build that puts a newswires header before a list. invoke
 * copies the source into a new mutable list and inserts a LabelItem, titled with the
 * saved_stories_newswires string, at index 0.
 */
package bookmark.labels;

import builders.NewswireBuilder;

import com.alvolio.app.R;
import com.alvolio.app.ui.bookmark.BookmarkFragment;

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

public final class NewswireListBuilder extends AdaptedFunctionReference implements Function2 {

   public NewswireListBuilder(Object receiver) {
      super(2, receiver, NewswireBuilder.class, "build", "build(Ljava/util/List;)Ljava/util/List;", 4);
   }

   @Override
   public Object invoke(Object sourceArg, Object continuationArg) {
      List source = (List)sourceArg;
      Continuation continuation = (Continuation)continuationArg;
      NewswireBuilder builder = (NewswireBuilder)this.receiver;
      KProperty[] delegatedProperties = BookmarkFragment.$$delegatedProperties;
      Objects.requireNonNull(builder);
      Intrinsics.checkNotNullParameter(source, "source");
      // Copying first leaves the caller's list unmodified; the ArrayList cast below relies on
      // toMutableList returning an ArrayList.
      List items = CollectionsKt.toMutableList(source);
      String string = builder.context.getString(R.string.saved_stories_newswires);
      Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026.saved_stories_newswires)");
      LabelItem header = new LabelItem("", string, 0, 4);
      ((ArrayList)items).add(0, header);
      // Example: source [a, b] becomes [header, a, b]; an empty source becomes just [header], with
      // no empty placeholder.
      return items;
   }
}
