/*
 * Describes a navigation along the action R.id.toDetail carrying two required arguments, a
 * ContentIdentifier under "identifier" and an Article under "focus". The constructor checks both
 * and stores them in arguments, and getArguments turns that map into a Bundle for the navigation
 * call. Equals and hashCode include both values, so two directions with the same pair compare
 * equal.
 */
package label;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.alvolio.app.R;
import com.alvolio.app.model.ContentIdentifier;
import com.alvolio.persistence.model.Article;

import app.navigation.MessageBuilder;

import java.io.Serializable;
import java.util.HashMap;

public class ToDetailDirections implements NavDirections {

    public final HashMap arguments;

    public ToDetailDirections(ContentIdentifier identifier, Article focus) {
        // Each null argument throws IllegalArgumentException. Identifier is checked and stored
        // first, so a null identifier fails before focus is looked at.
        this.arguments = new HashMap();
        if (identifier == null) {
            throw new IllegalArgumentException("Argument \"identifier\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("identifier", identifier);
        if (focus == null) {
            throw new IllegalArgumentException("Argument \"focus\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("focus", focus);
    }

    /**
     * The form Kotlin callers reach the constructor in; the third argument only marks the call.
     */
    public ToDetailDirections(ContentIdentifier identifier, Article focus, Object marker) {
        this(identifier, focus);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
        return R.id.toDetail;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        // Only keys present in the map are written, so the Bundle mirrors arguments.
        Bundle result = new Bundle();
        if (this.arguments.containsKey("identifier")) {
            ContentIdentifier identifier = (ContentIdentifier) this.arguments.get("identifier");
            // A Parcelable type, or a null value of any type, goes through putParcelable.
            // Otherwise the value is written as Serializable, and a type that is neither throws
            // UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(ContentIdentifier.class) && identifier != null) {
                if (Serializable.class.isAssignableFrom(ContentIdentifier.class)) {
                    result.putSerializable("identifier", Serializable.class.cast(identifier));
                } else {
                    throw new UnsupportedOperationException(MessageBuilder.buildMessage(ContentIdentifier.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                result.putParcelable("identifier", (Parcelable) Parcelable.class.cast(identifier));
            }
        }
        // The focus Article follows the same Parcelable-then-Serializable rule as identifier.
        if (this.arguments.containsKey("focus")) {
            Article focus = (Article) this.arguments.get("focus");
            if (!Parcelable.class.isAssignableFrom(Article.class) && focus != null) {
                if (Serializable.class.isAssignableFrom(Article.class)) {
                    result.putSerializable("focus", Serializable.class.cast(focus));
                } else {
                    throw new UnsupportedOperationException(MessageBuilder.buildMessage(Article.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                result.putParcelable("focus", (Parcelable) Parcelable.class.cast(focus));
            }
        }
        return result;
    }

    /**
     * This getter and getIdentifier return null only if the map was changed after construction,
     * since the constructor rejects nulls.
     */
    public Article getFocus() {

        return (Article) this.arguments.get("focus");
    }

    public ContentIdentifier getIdentifier() {

        return (ContentIdentifier) this.arguments.get("identifier");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ToDetailDirections.class != object.getClass()) {
            return false;
        }
        ToDetailDirections that = (ToDetailDirections) object;
        // Presence of each key is compared before its value, so a missing key and a stored null
        // are told apart.
        if (this.arguments.containsKey("identifier") != that.arguments.containsKey("identifier")) {
            return false;
        }
        if (getIdentifier() != null ? !getIdentifier().equals(that.getIdentifier()) : that.getIdentifier() != null) {
            return false;
        }
        if (this.arguments.containsKey("focus") != that.arguments.containsKey("focus")) {
            return false;
        }
        if (getFocus() != null ? !getFocus().equals(that.getFocus()) : that.getFocus() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes identifier, focus and the action id in that order. With both values null the
        // result is 31 * 31 * 31 plus the action id, that is 29791 plus R.id.toDetail.
        int result = 1;
        result = 31 * result + (getIdentifier() != null ? getIdentifier().hashCode() : 0);
        result = 31 * result + (getFocus() != null ? getFocus().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Produces text of the form ToDetail(actionId=N){identifier=..., focus=...}.
        return "ToDetail(actionId=" + 
                getActionId() + 
                "){" +
                "identifier=" + getIdentifier() +
                ", focus=" + getFocus() +
                "}";
    }
}
