package app.api;

import h8.e_2;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Namespace;

/**
 * Attributes of the media-prefixed element; an absent attribute keeps its start value: width and
 * height 0, url null.
 */
@Namespace(prefix = "media")
public final class ApiImage {
    @Attribute(name = "height", required = false)
    private int height;
    @Attribute(name = "medium", required = false)
    private String medium;
    @Attribute(name = "url", required = false)
    private String url;
    @Attribute(name = "width", required = false)
    private int width;

    /**
     * medium starts as "image", so an element with no medium attribute still reports "image".
     */
    public ApiImage() {
        e_2.h("image", "medium");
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
        if (this.height != apiImage.height || !e_2.a(this.medium, apiImage.medium) || !e_2.a(this.url, apiImage.url) || this.width != apiImage.width) {
            return false;
        }
        return true;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Mixes height, medium, url and width with multiplier 31; a null url contributes 0.
     */
    public int hashCode() {
        int mediumHash = j1.e_2.a(this.medium, this.height * 31, 31);
        String str = this.url;
        return ((mediumHash + (str == null ? 0 : str.hashCode())) * 31) + this.width;
    }

    public String toString() {
        StringBuilder builder = androidx.activity.result.a_2.a("ApiImage(height=");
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
