/*
 * Reads the publisher screen's host argument from a navigation Bundle into a map, throwing
 * IllegalArgumentException when it is absent or null, and returns it through getHost.
 */
package publisher;

import android.os.Bundle;

import java.util.HashMap;

/**
 * The publisher screen's one string argument "host": the publisher's host, from the deep link.
 */
public class PublisherFragmentArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static PublisherFragmentArgs fromBundle(Bundle bundle) {
        PublisherFragmentArgs result = new PublisherFragmentArgs();
        // The class loader is set before any key is read, so values are unparcelled with this
        // class's loader.
        bundle.setClassLoader(PublisherFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("host")) {
            throw new IllegalArgumentException("Required argument \"host\" is missing and does not have an android:defaultValue");
        }
        String host = bundle.getString("host");
        // A key that is present but holds null is rejected too, so fromBundle only ever stores a
        // non-null host.
        if (host == null) {
            throw new IllegalArgumentException("Argument \"host\" is marked as non-null but was passed a null value.");
        }
        result.arguments.put("host", host);
        return result;
    }

    public String getHost() {
        return (String) this.arguments.get("host");
    }
}
