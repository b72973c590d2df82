/*
 * Binding for the promo layout, whose only view is the list; it accepts a view model variable but
 * binds nothing from it, so each pass only clears the pending flags.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvolio.app.R;
import app.ui.promo.PromoViewModel;

public class PromoFragmentBindingImpl extends PromoFragmentBinding{

  public long mDirtyFlags = -1L;

  public PromoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // With a single slot, index 0 is the root, so the list has to be the layout's root view.
    super(bindingComponent, root, 1 , (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
    this.list.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit; nothing reads it, but it keeps hasPendingBindings true until
      // the next pass.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((PromoViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(PromoViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Id 36 is still reported as set, so callers treat the variable as known.
      if (36 == variableId) {
        // only type-checked, the layout binds nothing from the view model
        PromoViewModel viewModel = (PromoViewModel) variable;
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass.
      mDirtyFlags = 0L;
    }
  }

}
