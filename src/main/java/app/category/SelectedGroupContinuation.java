/*
 * Keeps the state of a suspended selected-group lookup. When it is resumed, p stores the incoming
 * value in result, sets the sign bit of flags and calls CategoryViewModel.loadSelectedGroup again
 * with this same object, so that call can continue from the stored state.
 */
package app.category;

/* compiled from: CategoryViewModel.kt */
/** Continuation state of the suspending getSelectedGroup call. */
@bc.e_2(c = "com.alvolio.app.ui.category.CategoryViewModel", f = "CategoryViewModel.kt", l = {52}, m = "getSelectedGroup")
public final class SelectedGroupContinuation extends bc.c_2 {
  public Object group;
  public Object result;
  public int flags;
    public final CategoryViewModel viewModel;

    public SelectedGroupContinuation(CategoryViewModel viewModel, zb.d_2<? super SelectedGroupContinuation> continuation) {
        super((zb.d_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return CategoryViewModel.loadSelectedGroup(viewModel, this);
    }
}
