/*
 * Reads the preview screen's single required argument, a Topic under the key "topic", out of a
 * Bundle and keeps it in a map. Equality, hashing and the string form are all based on that topic
 * alone.
 */
package app.preview;

import android.os.Bundle;
import android.os.Parcelable;

import com.alvolio.persistence.model.Topic;

import java.io.Serializable;
import java.util.HashMap;

public class PreviewFragmentArgs {
 public final HashMap arguments = new HashMap();
 @SuppressWarnings("unchecked")
 public static PreviewFragmentArgs fromBundle(Bundle bundle) {
   PreviewFragmentArgs __result = new PreviewFragmentArgs();
   // Set before any value is read, so the Bundle can rebuild a Topic that was stored as a
   // Parcelable.
   bundle.setClassLoader(PreviewFragmentArgs.class.getClassLoader());
   if (bundle.containsKey("topic")) {
     Topic topic;
     // Checks the Topic class itself, not the stored value, so one of the two branches is taken on
     // every read; if Topic implemented neither interface, every read would throw.
     if (Parcelable.class.isAssignableFrom(Topic.class) || Serializable.class.isAssignableFrom(Topic.class)) {
       topic = (Topic) bundle.get("topic");
     } else {
       throw new UnsupportedOperationException(Topic.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
     }
     // A key that is present but maps to null is rejected just like a missing key, so getTopic on
     // a result from fromBundle never returns null.
     if (topic == null) {
       throw new IllegalArgumentException("Argument \"topic\" is marked as non-null but was passed a null value.");
     }
     __result.arguments.put("topic", topic);
   } else {
     throw new IllegalArgumentException("Required argument \"topic\" is missing and does not have an android:defaultValue");
   }
   return __result;
 }
 @SuppressWarnings("unchecked")
 public Topic getTopic() {
   return (Topic) arguments.get("topic");
 }
 @Override
 public boolean equals(Object object) {
   if (this == object) {
       return true;
   }
   if (object == null || getClass() != object.getClass()) {
       return false;
   }
   PreviewFragmentArgs that = (PreviewFragmentArgs) object;
   // Two instances are equal only if both have the key or both lack it, and their topics are equal
   // or both null.
   if (arguments.containsKey("topic") != that.arguments.containsKey("topic")) {
     return false;
   }
   if (getTopic() != null ? !getTopic().equals(that.getTopic()) : that.getTopic() != null) {
     return false;
   }
   return true;
 }
 @Override
 public int hashCode() {
   int result = 1;
   // Starts from 1, so an absent or null topic hashes to 31 and any other topic to 31 plus its own
   // hash.
   result = 31 * result + (getTopic() != null ? getTopic().hashCode() : 0);
   return result;
 }
 @Override
 public String toString() {
   return "PreviewFragmentArgs{"
       + "topic=" + getTopic()
       + "}";
 }
}
