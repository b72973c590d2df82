/*
 * Describes a navigation along the action R.id.toSelf with one required LabelFilter, stored under
 * "filter", the same key LabelFragmentArgs.fromBundle reads back. GetArguments turns the map into
 * a Bundle, and equals and hashCode cover the filter and, for hashing, the action id.
 */
package label;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.alvolio.app.R;
import com.alvolio.app.model.LabelFilter;

import app.navigation.MessageBuilder;

import java.io.Serializable;
import java.util.HashMap;

public class ToSelfDirections implements NavDirections {

    public final HashMap arguments;
    
    public ToSelfDirections(LabelFilter filter) {
        this.arguments = new HashMap();
        // A null filter throws IllegalArgumentException, so a freshly built instance holds a
        // non-null filter.
        if (filter == null) {
            throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("filter", filter);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
        return R.id.toSelf;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("filter")) {
            LabelFilter filter = (LabelFilter) this.arguments.get("filter");
            // A Parcelable type or a null value is written with putParcelable. Otherwise the
            // filter must be Serializable, and a type that is neither throws
            // UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(LabelFilter.class) && filter != null) {
                if (Serializable.class.isAssignableFrom(LabelFilter.class)) {
                    result.putSerializable("filter", Serializable.class.cast(filter));
                } else {
                    throw new UnsupportedOperationException(MessageBuilder.buildMessage(LabelFilter.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                result.putParcelable("filter", (Parcelable) Parcelable.class.cast(filter));
            }
        }
        return result;
    }

    public LabelFilter getFilter() {

        return (LabelFilter) this.arguments.get("filter");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ToSelfDirections.class != object.getClass()) {
            return false;
        }
        ToSelfDirections that = (ToSelfDirections) object;
        // Key presence is compared before the filter value, so an instance with no "filter" entry
        // never equals one that has it, even when the stored value is null.
        if (this.arguments.containsKey("filter") != that.arguments.containsKey("filter")) {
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
        // With a null filter this gives 31 * 31 plus the action id, that is 961 plus R.id.toSelf.
        result = 31 * result + (getFilter() != null ? getFilter().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ToSelf(actionId=" + 
                getActionId() + 
                "){" +
                "filter=" + getFilter() +
                "}";
    }
}
