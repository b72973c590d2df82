/*
 * Reads the promo screen's two required string arguments, feed_id and article_id, from a Bundle
 * into a map. It exposes them with value-based equality, hashing and text output. fromBundle is
 * the only code here that fills the map, and it either stores both keys or throws.
 */
package app.ui.promo;

import android.os.Bundle;

import java.util.HashMap;

public class PromoFragmentArgs {
    /**
     * The keys are feed_id and article_id. An instance made with the no-argument constructor
     * starts empty, so both getters then return null.
     */
    public final HashMap arguments = new HashMap();

    public static PromoFragmentArgs fromBundle(Bundle bundle) {
        PromoFragmentArgs promoFragmentArgs = new PromoFragmentArgs();
        // Sets the class loader before any reads, so the bundle can unparcel its contents using
        // this app's classes.
        bundle.setClassLoader(PromoFragmentArgs.class.getClassLoader());
        // feed_id is checked first, then article_id. Example: a bundle with feed_id "f1" and no
        // article_id passes the first check, then fails with the missing article_id message.
        if (bundle.containsKey("feed_id")) {
            String string = bundle.getString("feed_id");
            // A key that is present but maps to null is rejected with a different message from a
            // missing key.
            if (string != null) {
                promoFragmentArgs.arguments.put("feed_id", string);
                if (bundle.containsKey("article_id")) {
                    String string2 = bundle.getString("article_id");
                    if (string2 != null) {
                        promoFragmentArgs.arguments.put("article_id", string2);
                        return promoFragmentArgs;
                    }
                    throw new IllegalArgumentException("Argument \"article_id\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"article_id\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"feed_id\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"feed_id\" is missing and does not have an android:defaultValue");
    }

    public String getArticleId() {
        return (String) this.arguments.get("article_id");
    }

    public String getFeedId() {
        return (String) this.arguments.get("feed_id");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || PromoFragmentArgs.class != object.getClass()) {
            return false;
        }
        PromoFragmentArgs promoFragmentArgs = (PromoFragmentArgs) object;
        // Key presence is compared as well as value. An empty instance and one whose map holds
        // feed_id as null are therefore unequal, even though both getters return null.
        if (this.arguments.containsKey("feed_id") != promoFragmentArgs.arguments.containsKey("feed_id")) {
            return false;
        }
        if (getFeedId() != null ? !getFeedId().equals(promoFragmentArgs.getFeedId()) : promoFragmentArgs.getFeedId() != null) {
            return false;
        }
        if (this.arguments.containsKey("article_id") != promoFragmentArgs.arguments.containsKey("article_id")) {
            return false;
        }
        if (getArticleId() != null ? !getArticleId().equals(promoFragmentArgs.getArticleId()) : promoFragmentArgs.getArticleId() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the two string hashes as (feed + 31) * 31 + article, with null counting as 0.
        // With both values null the result is 31 * 31 = 961.
        return (((getFeedId() != null ? getFeedId().hashCode() : 0) + 31) * 31) + (getArticleId() != null ? getArticleId().hashCode() : 0);
    }

    public String toString() {
        // Produces text such as PromoFragmentArgs{feedId=f1, articleId=a2}; absent values print as
        // null.
        StringBuilder builder = new StringBuilder("PromoFragmentArgs{feedId=");
        builder.append(getFeedId());
        builder.append(", articleId=");
        builder.append(getArticleId());
        builder.append("}");
        return builder.toString();
    }
}
