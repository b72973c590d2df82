/*
 * Binds one RSS item element to a value object through Simple XML annotations, keeping title,
 * link, a numeric guid, the publish date text, description, dc type and publisher, and an optional
 * media image. The constructor and copy both throw when any of the six string arguments is null,
 * so only image may be null on an instance built through them. copy$default lets a caller keep
 * chosen fields by bit mask. equals, hashCode and toString cover all eight fields in the same
 * order.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * With strict set to false, child elements that no field maps are skipped instead of failing the
 * parse.
 */
@Root(name = "item", strict = false)
public final class ApiArticle {
    @Element(name = "description", required = false)
    private String description;
    /**
     * Required, and the element text is converted to a long, so an item without a numeric guid is
     * not read.
     */
    @Element(name = "guid", required = true)
    private long guid;
    /**
     * The content element becomes an ApiImage; being optional, it stays null when absent, which
     * hashCode and toString allow for.
     */
    @Element(name = "content", required = false)
    private ApiImage image;
    @Element(name = "link", required = true)
    private String link;
    @Element(name = "pubDate", required = true)
    private String publishedAt;
    @Element(name = "publisher", required = false)
    private String publisher;
    @Element(name = "title", required = true)
    private String title;
    @Element(name = "type", required = false)
    private String type;

    /**
     * Rejects a null title, link, publishedAt, description, type or publisher before any field is
     * set; guid is primitive and image is taken as given, null included.
     */
    public ApiArticle(String title, String link, long guid, String publishedAt, String description, @Namespace(prefix = "dc") String type, @Namespace(prefix = "dc") String publisher, @Namespace(prefix = "media") ApiImage image) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(publishedAt, "publishedAt");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(publisher, "publisher");
        this.title = title;
        this.link = link;
        this.guid = guid;
        this.publishedAt = publishedAt;
        this.description = description;
        this.type = type;
        this.publisher = publisher;
        this.image = image;
    }

    // Fields whose mask bit is set keep this article's value; the others are taken from the arguments.
    public static ApiArticle copy$default(ApiArticle apiArticle, String title, String link, long guid, String publishedAt, String description, String type, String publisher, ApiImage image, int mask) {
        // Example: mask 192 sets bits 64 and 128, so publisher and image come from apiArticle
        // while the other six come from the arguments; mask 0 takes every argument.
        return apiArticle.copy((mask & 1) != 0 ? apiArticle.title : title, (mask & 2) != 0 ? apiArticle.link : link, (mask & 4) != 0 ? apiArticle.guid : guid, (mask & 8) != 0 ? apiArticle.publishedAt : publishedAt, (mask & 16) != 0 ? apiArticle.description : description, (mask & 32) != 0 ? apiArticle.type : type, (mask & 64) != 0 ? apiArticle.publisher : publisher, (mask & 128) != 0 ? apiArticle.image : image);
    }

    /**
     * Builds a fresh instance through the constructor, so the receiver is left unchanged and the
     * same null rules apply.
     */
    public final ApiArticle copy(String title, String link, long guid, String publishedAt, String description, @Namespace(prefix = "dc") String type, @Namespace(prefix = "dc") String publisher, @Namespace(prefix = "media") ApiImage image) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(publishedAt, "publishedAt");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(publisher, "publisher");
        return new ApiArticle(title, link, guid, publishedAt, description, type, publisher, image);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiArticle)) {
            return false;
        }
        ApiArticle apiArticle = (ApiArticle) obj;
        // A single differing field makes the articles unequal; guid is compared by value and the
        // rest through areEqual, so two null images count as equal.
        if (!Intrinsics.areEqual(this.title, apiArticle.title) || !Intrinsics.areEqual(this.link, apiArticle.link) || this.guid != apiArticle.guid || !Intrinsics.areEqual(this.publishedAt, apiArticle.publishedAt) || !Intrinsics.areEqual(this.description, apiArticle.description) || !Intrinsics.areEqual(this.type, apiArticle.type) || !Intrinsics.areEqual(this.publisher, apiArticle.publisher) || !Intrinsics.areEqual(this.image, apiArticle.image)) {
            return false;
        }
        return true;
    }

    public final String getDescription() {
        return this.description;
    }

    public final long getGuid() {
        return this.guid;
    }

    public final ApiImage getImage() {
        return this.image;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getPublishedAt() {
        return this.publishedAt;
    }

    public final String getPublisher() {
        return this.publisher;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public int hashCode() {
        // Fields are folded in the constructor's parameter order with multiplier 31; guid is
        // reduced to an int by XOR of its high and low halves, so guid 0x100000002 adds 1 ^ 2 = 3.
        int linkHash = (this.title.hashCode() * 31 + this.link.hashCode()) * 31;
        long guid = this.guid;
        int publisherHash = (((((linkHash + ((int) (guid ^ (guid >>> 32)))) * 31 + this.publishedAt.hashCode()) * 31 + this.description.hashCode()) * 31 + this.type.hashCode()) * 31 + this.publisher.hashCode()) * 31;
        // image is the only field hashed with a null check, contributing 0 when absent.
        ApiImage apiImage = this.image;
        return publisherHash + (apiImage == null ? 0 : apiImage.hashCode());
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ApiArticle(title=");
        builder.append(this.title);
        builder.append(", link=");
        builder.append(this.link);
        builder.append(", guid=");
        builder.append(this.guid);
        builder.append(", publishedAt=");
        builder.append(this.publishedAt);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", publisher=");
        builder.append(this.publisher);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Gives empty strings, guid 0 and no image, which pass the constructor's checks because only
     * image is null.
     */
    public ApiArticle() {
        this("", "", 0L, "", "", "", "", null);
    }
}
