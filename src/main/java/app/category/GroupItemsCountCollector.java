/*
 * Writes the size of each list it receives into the view model's groupCount property. m builds a
 * fresh instance for the given continuation, stores the list in items and runs p at once. b builds
 * the same kind of instance but returns it without running it. p casts items back to a List and
 * passes its size to groupCount.setValue, along with the descriptor at index 1 of
 * CategoryViewModel.$$delegatedProperties.
 */
package app.category;

import gc.p_2;

import java.util.List;

import nc.l_2;

import vb.o_2;

/* compiled from: CategoryViewModel.kt */
/** Stores the size of every emitted list of group items in the view model's group count. */
@bc.e_2(c = "com.alvolio.app.ui.category.CategoryViewModel$groupItems$1", f = "CategoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class GroupItemsCountCollector extends bc.h_2 implements p_2 {
  public final CategoryViewModel viewModel;

    public GroupItemsCountCollector(CategoryViewModel viewModel, zb.d_2<? super GroupItemsCountCollector> continuation) {
        super(2, (zb.d_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Object m(Object obj, Object obj2) {
        List list = (List) obj;
        zb.d_2 continuation = (zb.d_2) obj2;
        // Each call gets its own instance, so the list stored in items belongs to that call alone
        // and p never reads a list from another emission.
        GroupItemsCountCollector groupItemsCountCollector = new GroupItemsCountCollector(viewModel, continuation);
        groupItemsCountCollector.items = list;
        o_2 unit = o_2.a;
        groupItemsCountCollector.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        vb.a_2.Y(obj);
        List list = (List) this.items;
        CategoryViewModel categoryViewModel = this.viewModel;
        int size = list.size();
        // Index 1 is the descriptor handed over with groupCount; the topic counter uses index 2
        // with topicCount instead.
        l_2 kProperty = CategoryViewModel.$$delegatedProperties[1];
        categoryViewModel.groupCount.setValue(categoryViewModel, kProperty, size);
        return o_2.a;
    }

  @Override
  public final zb.d_2<o_2> b(Object obj, zb.d_2<?> continuation) {
    GroupItemsCountCollector groupItemsCountCollector = new GroupItemsCountCollector(viewModel, (zb.d_2) continuation);
    groupItemsCountCollector.items = obj;
    return (zb.d_2<o_2>) (zb.d_2) groupItemsCountCollector;
  }

  public Object items;
}
