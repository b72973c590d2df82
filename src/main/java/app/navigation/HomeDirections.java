/*
 * Builds navigation directions that carry one Topic argument to the action R.id.to_home. toHome
 * wraps the topic in a ToHomeAction, whose arguments map getArguments turns into a Bundle under
 * the key "topic". Its equality and hash depend only on that topic and the action id.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.alvolio.app.R;
import com.alvolio.persistence.model.Topic;

import java.io.Serializable;
import java.util.HashMap;

public class HomeDirections {
    public static ToHomeAction toHome(Topic topic) {
        return new ToHomeAction(topic);
    }

    public static class ToHomeAction implements NavDirections {
        public final HashMap arguments = new HashMap();

        private ToHomeAction(Topic topic) {
            this.arguments.put("topic", topic);
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("topic")) {
                Topic topic = (Topic) this.arguments.get("topic");
                // The Parcelable test is made on the Topic class, not on the instance, so every
                // call takes the same branch. A null topic also takes this branch and is stored as
                // a null Parcelable.
                if (Parcelable.class.isAssignableFrom(Topic.class) || topic == null) {
                    __result.putParcelable("topic", (Parcelable) Parcelable.class.cast(topic));
                } else if (Serializable.class.isAssignableFrom(Topic.class)) {
                    __result.putSerializable("topic", (Serializable) Serializable.class.cast(topic));
                } else {
                    // Reached only when Topic is neither Parcelable nor Serializable. The message
                    // starts with Topic's fully qualified class name.
                    throw new UnsupportedOperationException(MessageBuilder.buildMessage(Topic.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.to_home;
        }

        public Topic getTopic() {
            return (Topic) this.arguments.get("topic");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || ToHomeAction.class != object.getClass()) {
                return false;
            }
            ToHomeAction that = (ToHomeAction) object;
            // Two actions differ when only one of them holds the key, even though getTopic returns
            // null both for a missing key and for a stored null.
            if (this.arguments.containsKey("topic") != that.arguments.containsKey("topic")) {
                return false;
            }
            if (getTopic() != null) {
                if (!getTopic().equals(that.getTopic())) {
                    return false;
                }
            } else if (that.getTopic() != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the usual 31-multiplier hash. With a null topic, ((1*31)+0)*31 = 961, so the
            // result is 961 + R.id.to_home.
            return (((1 * 31) + (getTopic() != null ? getTopic().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ToHome(actionId=" + getActionId() + "){topic=" + getTopic() + "}";
        }
    }
}
