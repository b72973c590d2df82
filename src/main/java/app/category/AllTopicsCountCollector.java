/*
 * Writes the size of each list it receives into the view model's topicCount property. m builds a
 * fresh instance for the given continuation, stores the list in items and runs p at once. b builds
 * the same kind of instance but returns it without running it. p casts items back to a List and
 * passes its size to topicCount.setValue, along with the descriptor at index 2 of
 * CategoryViewModel.$$delegatedProperties.
 */
package app.category;

import gc.p_2;

import java.util.List;

import nc.l_2;

import vb.o_2;

/* compiled from: CategoryViewModel.kt */
/** Stores the size of every emitted list of all topic items in the view model's topic count. */
@bc.e_2(c = "com.alvolio.app.ui.category.CategoryViewModel$allTopicItems$1", f = "CategoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class AllTopicsCountCollector extends bc.h_2 implements p_2 {
  public final CategoryViewModel viewModel;

    public AllTopicsCountCollector(CategoryViewModel viewModel, zb.d_2<? super AllTopicsCountCollector> continuation) {
        super(2, (zb.d_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Object m(Object obj, Object obj2) {
        List list = (List) obj;
        zb.d_2 continuation = (zb.d_2) obj2;
        // Each call gets its own instance, so the list stored in items belongs to that call alone
        // and p never reads a list from another emission.
        AllTopicsCountCollector allTopicsCountCollector = new AllTopicsCountCollector(viewModel, continuation);
        allTopicsCountCollector.items = list;
        o_2 unit = o_2.a;
        allTopicsCountCollector.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        vb.a_2.Y(obj);
        List list = (List) this.items;
        CategoryViewModel categoryViewModel = this.viewModel;
        int size = list.size();
        // Index 2 is the descriptor handed over with topicCount; the group counter uses index 1
        // with groupCount instead.
        l_2 kProperty = CategoryViewModel.$$delegatedProperties[2];
        categoryViewModel.topicCount.setValue(categoryViewModel, kProperty, size);
        return o_2.a;
    }

  @Override
  public final zb.d_2<o_2> b(Object obj, zb.d_2<?> continuation) {
    AllTopicsCountCollector allTopicsCountCollector = new AllTopicsCountCollector(viewModel, (zb.d_2) continuation);
    allTopicsCountCollector.items = obj;
    return (zb.d_2<o_2>) (zb.d_2) allTopicsCountCollector;
  }

  public Object items;
}
