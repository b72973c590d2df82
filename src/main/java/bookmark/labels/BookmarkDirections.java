/*
 * Builds the navigation action that opens a label screen with a LabelFilter argument. The three
 * static methods produce the same ToLabelAction. The action keeps the filter in a map under the
 * key "filter", turns it into a Bundle on request, and compares and hashes by filter and action
 * id.
 */
package bookmark.labels;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.alvolio.app.R;
import com.alvolio.app.model.LabelFilter;

import java.io.Serializable;
import java.util.HashMap;

public class BookmarkDirections {
  @NonNull
  public static ToLabelAction toLabel(@NonNull LabelFilter filter) {
    return new ToLabelAction(filter);
  }

  /**
   * toLabel under the names the saved-stories rows call it by.
   */
  @NonNull
  public static ToLabelAction toLabels(@NonNull LabelFilter filter) {
    return toLabel(filter);
  }

  @NonNull
  public static ToLabelAction actionOpenLabel(@NonNull LabelFilter filter) {
    return toLabel(filter);
  }

  public static class ToLabelAction implements NavDirections {
    /**
     * This map is public and mutable, so code outside the class can change or remove the "filter"
     * entry; getArguments skips the entry when the key is absent.
     */
    public final HashMap arguments = new HashMap();

    private ToLabelAction(@NonNull LabelFilter filter) {
      if (filter == null) {
        throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filter", filter);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle result = new Bundle();
      if (arguments.containsKey("filter")) {
        LabelFilter filter = (LabelFilter) arguments.get("filter");
        // The Bundle call follows the declared type: putParcelable if LabelFilter implements
        // Parcelable (or the value is null), otherwise putSerializable, otherwise an exception, so
        // a LabelFilter with neither interface fails only when the Bundle is built.
        if (Parcelable.class.isAssignableFrom(LabelFilter.class) || filter == null) {
          result.putParcelable("filter", Parcelable.class.cast(filter));
        } else if (Serializable.class.isAssignableFrom(LabelFilter.class)) {
          result.putSerializable("filter", Serializable.class.cast(filter));
        } else {
          throw new UnsupportedOperationException(LabelFilter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return result;
    }

    @NonNull
    public LabelFilter getFilter() {
      return (LabelFilter) arguments.get("filter");
    }

    @Override
    public int getActionId() {
      return R.id.to_label;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToLabelAction that = (ToLabelAction) object;
      // An action that holds the key differs from one that lacks it, even when both getFilter
      // calls return null.
      if (arguments.containsKey("filter") != that.arguments.containsKey("filter")) {
        return false;
      }
      if (getFilter() != null ? !getFilter().equals(that.getFilter()) : that.getFilter() != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the filter hash and the action id with factor 31: for a filter hash of 5 the
      // result is 31 * (31 + 5) + actionId = 1116 + actionId.
      result = 31 * result + (getFilter() != null ? getFilter().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToLabel(actionId=" + getActionId() + "){"
          + "filter=" + getFilter()
          + "}";
    }
  }
}
