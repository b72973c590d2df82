/*
 * Navigation action toward the label screen that carries one required LabelFilter under the key
 * filter. The constructor rejects a null filter. getArguments copies the filter into a Bundle as a
 * Parcelable or a Serializable, depending on what LabelFilter implements. getActionId supplies
 * R.id.toLabel.
 */
package app.ui.promo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.widget.q0_2;
import androidx.navigation.NavDirections;

import app.navigation.MessageBuilder;

import com.alvolio.app.R;
import com.alvolio.app.model.LabelFilter;

import java.io.Serializable;
import java.util.HashMap;

public class ToLabelAction implements NavDirections {
    public final HashMap arguments;

    /**
     * Private, so callers go through the public constructor, which also takes a
     * DirectionsAccessMarker and ignores it.
     */
    private ToLabelAction(LabelFilter labelFilter) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        if (labelFilter != null) {
            hashMap.put("filter", labelFilter);
            return;
        }
        throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // If the filter key has been removed from the public map, an empty Bundle is returned.
        if (this.arguments.containsKey("filter")) {
            LabelFilter labelFilter = (LabelFilter) this.arguments.get("filter");
            // The type test checks the declared LabelFilter class, not the stored object's runtime
            // class. A null value also takes the Parcelable branch and is stored as a null entry.
            if (Parcelable.class.isAssignableFrom(LabelFilter.class) || labelFilter == null) {
                bundle.putParcelable("filter", (Parcelable) Parcelable.class.cast(labelFilter));
            } else if (Serializable.class.isAssignableFrom(LabelFilter.class)) {
                bundle.putSerializable("filter", (Serializable) Serializable.class.cast(labelFilter));
            } else {
                // Reached only when LabelFilter implements neither Parcelable nor Serializable.
                // The message is built from the LabelFilter class and the text shown.
                throw new UnsupportedOperationException(MessageBuilder.classMessage(LabelFilter.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    public LabelFilter getFilter() {
        return (LabelFilter) this.arguments.get("filter");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ToLabelAction.class != object.getClass()) {
            return false;
        }
        ToLabelAction toLabelAction = (ToLabelAction) object;
        if (this.arguments.containsKey("filter") != toLabelAction.arguments.containsKey("filter")) {
            return false;
        }
        if (getFilter() != null ? !getFilter().equals(toLabelAction.getFilter()) : toLabelAction.getFilter() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return R.id.toLabel;
    }

    public int hashCode() {
        // Mixes the filter's hash with a fixed constant as (filterHash + 31) * 31 + 2131231285,
        // with null counting as 0. Example: a null filter gives 961 + 2131231285 = 2131232246,
        // which still fits in an int.
        return (((getFilter() != null ? getFilter().hashCode() : 0) + 31) * 31) + 2131231285;
    }

    public String toString() {
        // The text gives the action id first, then the filter, and ends with a closing brace.
        return q0_2.a("ToLabel(actionId=", R.id.toLabel, "){filter=").append(getFilter()).append("}").toString();
    }

    /**
     * The marker is never read. Construction delegates to the private constructor, so a null
     * filter is rejected here as well.
     */
    public ToLabelAction(LabelFilter labelFilter, DirectionsAccessMarker marker) {
        this(labelFilter);
    }
}
