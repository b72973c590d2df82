/*
 * Rebuilds the fragment's single required argument, a LabelFilter under the key "filter", from a
 * Bundle and keeps it in arguments; equals, hashCode and toString all go through getFilter.
 */
package label;

import android.os.Bundle;
import android.os.Parcelable;

import com.alvolio.app.model.LabelFilter;

import app.navigation.MessageBuilder;

import java.io.Serializable;
import java.util.HashMap;

public class LabelFragmentArgs {

    public final HashMap arguments;
    
    /**
     * Fails fast rather than returning partial arguments. A missing key or a null value throws
     * IllegalArgumentException, and a LabelFilter type that is neither Serializable nor Parcelable
     * throws UnsupportedOperationException before the value is read.
     */
    @SuppressWarnings("unchecked")
    public static LabelFragmentArgs fromBundle(Bundle bundle) {

        LabelFragmentArgs result = new LabelFragmentArgs();
        // The class loader is set before bundle.get so the stored LabelFilter can be unmarshalled
        // with this app's classes.
        bundle.setClassLoader(LabelFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("filter")) {
            if (!Serializable.class.isAssignableFrom(LabelFilter.class) && !Parcelable.class.isAssignableFrom(LabelFilter.class)) {
                throw new UnsupportedOperationException(MessageBuilder.buildMessage(LabelFilter.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            LabelFilter filter = (LabelFilter) bundle.get("filter");
            if (filter == null) {
                throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("filter", filter);
        } else {
            throw new IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    public LabelFragmentArgs() {

        this.arguments = new HashMap();
    }

    /**
     * Returns null for an instance made with the public constructor and never filled, since the
     * map starts empty.
     */
    public LabelFilter getFilter() {
        
        return (LabelFilter) this.arguments.get("filter");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || LabelFragmentArgs.class != object.getClass()) {
            return false;
        }
        LabelFragmentArgs that = (LabelFragmentArgs) object;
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
        // A null filter contributes 0, so such an instance hashes to 31.
        result = 31 * result + (getFilter() != null ? getFilter().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {

        return "LabelFragmentArgs{" +
                "filter=" + getFilter() +
                "}";
    }
}
