/*
 * Binds one headline label row: the headline supplies the icon and title, and a click on the icon
 * can open a new story through the view model. setVariable stores the headline (bit 0x2) or the
 * view model (bit 0x1) and requests a rebind. executeBindings updates views only for a headline
 * change or a full refresh (0x4). The view model is observed, but its changes touch no view; it
 * matters only when the click handler runs.
 */
package app.binding2;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingAdapters;
import bookmark.BookmarkLabelViewModel;
import callback.ClickListener;
import com.alvolio.app.R;
import com.alvolio.app.ui.bookmark.BookmarkFragment;
import app.image.ImageUtils;
import model.Headline;
import app.screen.BaseScreen;
import util.ThreadLocalHolder;

import java.util.Objects;

public class HeadlineLabelItemBindingImpl extends HeadlineLabelItemBinding implements ClickListener.Handler {

  /**
   * Bits: 0x1 is the view model, 0x2 the headline and 0x4 a full refresh; the constructor's
   * invalidateAll replaces the initial -1.
   */
  public long mDirtyFlags = -1L;
  public final androidx.appcompat.widget.AppCompatTextView label;
  /**
   * Built from this binding as handler with id 1, then set on the icon during a full refresh.
   */
  public final View.OnClickListener mCallback6;

  public HeadlineLabelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private HeadlineLabelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1 , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
    this.icon.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.label = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.label.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback6 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Pending bits are replaced by 0x4, which both update blocks accept, so the icon, the label
      // and the click listener are all applied.
      mDirtyFlags = 0x4L;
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
        return onChangeViewModel((BookmarkLabelViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(BookmarkLabelViewModel ViewModel, int fieldId) {
    // Only a whole-object change (id 0) sets 0x1; every other property id is ignored.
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
      // Id 15 sets the headline and 36 the view model. onFieldChange reacts only to the view model, so
      // headline edits appear only after setVariable(15, ...) is called again.
      if (15 == variableId) {
        this.headline = (Headline) variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        requestRebind();
      }
      else if (36 == variableId) {
        BookmarkLabelViewModel viewModel = (BookmarkLabelViewModel) variable;
        // Observation moves to the new view model before it is stored, so changes from a replaced
        // one stop arriving.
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
  public final void e(int id, View view) {
      final Headline headline = this.headline;
      final BaseScreen viewModel = this.viewModel;

      // Both variables must be set; only the headline whose id equals "new-headline" acts, and it
      // offers an OpenStoryAction with a null argument.
      if (viewModel != null && headline != null) {
        if (Objects.equals(headline.id, "new-headline")) {
          viewModel.offer(new BookmarkFragment.OpenStoryAction(null));
        }
      }
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so bits set during the update queue another
    // pass instead of being lost.
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Headline headline = this.headline;
    // 0x6 is a headline change or a full refresh; a view model change alone leaves the row as it
    // is.
    long headlineFlags = 0x6L & dirtyFlags;
    boolean headlineIconEmpty = false;
    java.lang.String headlineTitle;
    int headlineIcon;

    if (headlineFlags != 0L) {
                if (headline != null) {
                    headlineTitle = headline.title;
                    headlineIcon = headline.iconRes;
                } else {
                    headlineTitle = null;
                    headlineIcon = 0;
                }
                // An icon id of 0, which is also the value when no headline is set, marks the icon
                // as empty for goneIf.
                if (headlineIcon == 0) {
                    headlineIconEmpty = true;
                }
    } else {
        headlineTitle = null;
        headlineIcon = 0;
    }
    // batch finished
        if (headlineFlags != 0L) {
            ImageUtils.goneIf(this.icon, headlineIconEmpty);
            AppCompatImageView icon = this.icon;
            // Resource id 0 cannot be loaded, so the drawable is cleared instead; any other id
            // loads through the view's current theme.
            if (headlineIcon == 0) {
                icon.setImageDrawable(null);
            } else {
                Resources resources = icon.getResources();
                Resources.Theme theme = icon.getContext().getTheme();
                ThreadLocal<TypedValue> typedValue = ThreadLocalHolder.tempTypedValue;
                icon.setImageDrawable(resources.getDrawable(headlineIcon, theme));
            }
            BindingAdapters.setText(this.label, headlineTitle);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // Set only on a full refresh, since the handler reads the current headline and view
            // model at click time.
            this.icon.setOnClickListener(mCallback6);
        }
  }

}
