/*
 * Navigation action that carries one Topic under the "topic" key and targets R.id.to_preview. The
 * constructor rejects a null topic and stores it in the arguments map. getArguments copies it into
 * a Bundle, while equals, hashCode and toString read it back through getTopic.
 */
package app.category;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.alvolio.app.R;
import com.alvolio.persistence.model.Topic;

import java.io.Serializable;
import java.util.HashMap;

import app.navigation.MessageBuilder;

/** Navigation action to the preview screen, carrying the chosen topic. */
public class ToPreviewArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ToPreviewArgs(Topic topic, DirectionsMarker marker) {
        // A null topic throws IllegalArgumentException, so a newly built object holds a non-null
        // topic.
        if (topic == null) {
            throw new IllegalArgumentException("Argument \"topic\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("topic", topic);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("topic")) {
            Topic topic = (Topic) this.arguments.get("topic");
            // Parcelable is tried first: if Topic implements it, or the topic is null, the value
            // goes in through putParcelable. Otherwise Serializable is tried, and a Topic type
            // that is neither throws UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(Topic.class) && topic != null) {
                if (Serializable.class.isAssignableFrom(Topic.class)) {
                    bundle.putSerializable("topic", (Serializable) Serializable.class.cast(topic));
                } else {
                    throw new UnsupportedOperationException(MessageBuilder.buildMessage(Topic.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                bundle.putParcelable("topic", (Parcelable) Parcelable.class.cast(topic));
            }
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.to_preview;
    }

    public Topic getTopic() {
        return (Topic) this.arguments.get("topic");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ToPreviewArgs.class != obj.getClass()) {
            return false;
        }
        ToPreviewArgs toPreviewArgs = (ToPreviewArgs) obj;
        if (this.arguments.containsKey("topic") != toPreviewArgs.arguments.containsKey("topic")) {
            return false;
        }
        // Two null topics count as equal; otherwise Topic.equals decides.
        return getTopic() == null ? toPreviewArgs.getTopic() == null : getTopic().equals(toPreviewArgs.getTopic());
    }

    @Override
    public int hashCode() {
        // Example: a null topic gives (0 + 31) * 31 + actionId, which is 961 + actionId.
        return (((getTopic() != null ? getTopic().hashCode() : 0) + 31) * 31) + getActionId();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ToPreview(actionId=").append(R.id.to_preview).append("){topic=");
        sb.append(getTopic());
        sb.append("}");
        return sb.toString();
    }
}
