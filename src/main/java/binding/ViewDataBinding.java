package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.lifecycle.LifecycleOwner;

/**
 * The data-binding base under the short member names some bindings were written against (the
 * shrunk names of androidx.databinding.ViewDataBinding's members). Each short name calls the real
 * member; a binding overrides either form of the overridable members, and the other form calls it.
 */
public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The root view (getRoot()).
     */
    public final View f;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.f = root;
    }

    /**
     * IncludedLayouts; a() is setIncludes.
     */
    public static class e_2 extends IncludedLayouts {
        public e_2(int bindingCount) {
            super(bindingCount);
        }

        public void a(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }

    /** mapBindings */
    protected static Object[] u(DataBindingComponent bindingComponent, View root, int numBindings,
                                @Nullable IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    /** safeUnbox(Boolean) */
    protected static boolean A(@Nullable Boolean value) {
        return safeUnbox(value);
    }

    /** requestRebind */
    protected void y() {
        requestRebind();
    }

    /** notifyPropertyChanged */
    protected void g(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** updateRegistration */
    protected boolean E(int localFieldId, @Nullable Observable observable) {
        return updateRegistration(localFieldId, observable);
    }

    /** runs this binding's pending bindings (executeBindingsOn(this)) */
    public void k() {
        executeBindingsOn(this);
    }

    /** invalidateAll */
    public void p() {
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        p();
    }

    /** hasPendingBindings */
    public boolean o() {
        return hasPendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        return o();
    }

    /** executeBindings */
    public void j() {
        executeBindings();
    }

    @Override
    protected void executeBindings() {
        j();
    }

    /** onFieldChange */
    public boolean v(int localFieldId, @Nullable Object object, int fieldId) {
        return onFieldChange(localFieldId, object, fieldId);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return v(localFieldId, object, fieldId);
    }

    /** setVariable */
    public boolean C(int variableId, @Nullable Object variable) {
        return setVariable(variableId, variable);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return C(variableId, variable);
    }

    /** setLifecycleOwner */
    public void B(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        B(lifecycleOwner);
    }
}
