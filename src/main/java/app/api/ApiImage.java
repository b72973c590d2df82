/*
 * Binds the attributes of a media-namespaced element to height, width, medium and url, with url
 * the only one that has a getter. Absent attributes leave height and width at 0, url null and
 * medium at its default.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(prefix = "media")
@Root(strict = false)
public final class ApiImage {
    @Attribute(name = "height", required = false)
    private int height;
    @Attribute(name = "medium", required = false)
    private String medium;
    @Attribute(name = "url", required = false)
    private String url;
    @Attribute(name = "width", required = false)
    private int width;

    public ApiImage() {
        // The check is on a constant and cannot fail; medium starts as "image" and changes only if
        // the attribute is present.
        Intrinsics.checkNotNullParameter("image", "medium");
        this.medium = "image";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiImage)) {
            return false;
        }
        ApiImage apiImage = (ApiImage) obj;
        // Numbers compare by value, and medium and url through areEqual, so two null urls are
        // equal.
        if (this.height != apiImage.height || !Intrinsics.areEqual(this.medium, apiImage.medium) || !Intrinsics.areEqual(this.url, apiImage.url) || this.width != apiImage.width) {
            return false;
        }
        return true;
    }

    public final String getUrl() {
        return this.url;
    }

    public int hashCode() {
        // Folds height, medium, url and width in that order with multiplier 31; a null url adds 0.
        int mediumHash = (this.height * 31 + this.medium.hashCode()) * 31;
        String str = this.url;
        return ((mediumHash + (str == null ? 0 : str.hashCode())) * 31) + this.width;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ApiImage(height=");
        builder.append(this.height);
        builder.append(", medium=");
        builder.append(this.medium);
        builder.append(", url=");
        builder.append((Object) this.url);
        builder.append(", width=");
        builder.append(this.width);
        builder.append(')');
        return builder.toString();
    }
}
