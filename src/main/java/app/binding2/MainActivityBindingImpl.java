/*
 * Binds the main activity: a container whose visibility, bottom margin and click come from the
 * MainViewModel, and a title whose visibility the view model also drives. Changes arrive as bits
 * in mDirtyFlags from setVariable, onChangeViewModel or invalidateAll. executeBindings takes and
 * clears those bits under the lock and updates only the views whose masks match. Clicking the
 * container flips the view model's title flag through setTitleShown.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import callback.ClickListener;
import com.alvolio.app.R;
import app.image.ImageUtils;
import androidx.core.graphics.Insets;
import main.MainViewModel;
import ui.theme.InsetsValues;

public class MainActivityBindingImpl extends MainActivityBinding implements ClickListener.Handler {

  /**
   * Gives the nav host fragment, found by its id, slot 3 in the mapped array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  public final androidx.appcompat.widget.LinearLayoutCompat container;
  public final androidx.appcompat.widget.AppCompatTextView title;
  /**
   * Created with this binding as handler and id 1, then set on the container during a full
   * refresh.
   */
  public final View.OnClickListener mCallback1;

  static {
    sViewsWithIds.put(R.id.nav_host_fragment, 3);
  }

  public MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1 , (androidx.fragment.app.FragmentContainerView) bindings[3]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.container.setTag(null);
    this.title = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.title.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback1 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is part of every mask in executeBindings, so a full refresh updates both views and
      // sets the click listener.
      mDirtyFlags = 0x10L;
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
        return onChangeViewModel((MainViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(MainViewModel ViewModel, int fieldId) {
    // Id 0 sets 0x1, which every mask includes; ids 24, 12 and 37 set 0x2, 0x4 and 0x8, which only
    // masks 0x13 (container visibility), 0x15 (bottom margin) and 0x19 (title visibility) read.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 24) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 12) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 37) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      if (36 == variableId) {
        MainViewModel viewModel = (MainViewModel) variable;
        // Observation moves to the new view model at local id 0 before the field is replaced.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        requestRebind();
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void _internalCallbackOnClick(int id, View view) {
      // Ignores the id; with no view model the click does nothing.
      final MainViewModel viewModel = this.viewModel;

      if (viewModel != null) {
        viewModel.setTitleShown(!(viewModel.isTitleShown()));
      }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // The flags are copied and cleared under the lock, so bits set during the update queue another
    // pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    MainViewModel viewModel = this.viewModel;
    boolean containerShown = false;
    int containerMarginBottom;
    boolean titleShown;

    if ((dirtyFlags & 0x1fL) != 0L) {
                if ((dirtyFlags & 0x15L) != 0L) {
                        // Any null link from the view model to the Insets gives a bottom inset of
                        // 0, so the margin is just l1.
                        Insets insets = null;
                        InsetsValues viewModelInsets;
                        if (viewModel != null) {
                            viewModelInsets = viewModel.getInsets();
                        } else {
                            viewModelInsets = null;
                        }
                        if (viewModelInsets != null) {
                            insets = viewModelInsets.insets;
                        }
                        // bottom inset plus the l1 spacing
                        containerMarginBottom = (insets != null ? insets.bottom : 0) + (int) this.container.getResources().getDimension(R.dimen.l1);
                } else {
                        containerMarginBottom = 0;
                }
                // With no view model the title stays hidden.
                titleShown = (dirtyFlags & 0x19L) != 0L && viewModel != null ? viewModel.isTitleShown() : false;
                // containerShown keeps its false default when this mask is clear; the container's
                // visibility is then not applied anyway.
                if ((dirtyFlags & 0x13L) != 0L && viewModel != null) {
                        // The value is unboxed, so shown must hold a non-null Boolean.
                        containerShown = (Boolean) viewModel.shown.getValue(viewModel, MainViewModel.properties[1]);
                }
    } else {
        containerMarginBottom = 0;
        titleShown = false;
    }
    // batch finished
        if ((dirtyFlags & 0x13L) != 0L) {
            ImageUtils.visibleIf(this.container, containerShown);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            ImageUtils.setBottomMargin(this.container, containerMarginBottom);
        }
        // Only a full refresh sets the listener; the handler reads the current view model at click
        // time.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.container.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            ImageUtils.visibleIf(this.title, titleShown);
        }
  }

}
