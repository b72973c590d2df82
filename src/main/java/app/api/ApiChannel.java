/*
 * Binds an RSS channel element: four optional text fields, plus every item child read inline as an
 * ApiArticle. Default construction passes mask 31 to the mask constructor, which sets all four
 * strings to empty and articles to a new empty ArrayList. articles is the only field with a
 * setter, and equals, hashCode and toString cover all five fields.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "channel", strict = false)
public final class ApiChannel {
    /**
     * inline is true, so item elements sit directly under channel with no wrapping list element.
     */
    @ElementList(entry = "item", inline = true, name = "item", required = true)
    private List<ApiArticle> articles;
    @Element(name = "description", required = false)
    private String description;
    @Element(name = "generator", required = false)
    private String generator;
    @Element(name = "link", required = false)
    private String link;
    @Element(name = "title", required = false)
    private String title;

    public ApiChannel() {
        // 31 is binary 11111, setting all five mask bits, so no field is left null.
        this(null, null, null, null, null, 31);
    }

    public final List<ApiArticle> getArticles() {
        return this.articles;
    }

    /**
     * Stores the given reference as is; the list is not copied.
     */
    public final void setArticles(List<ApiArticle> list) {
        this.articles = list;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiChannel)) {
            return false;
        }
        ApiChannel apiChannel = (ApiChannel) obj;
        if (!Intrinsics.areEqual(this.title, apiChannel.title) || !Intrinsics.areEqual(this.link, apiChannel.link) || !Intrinsics.areEqual(this.description, apiChannel.description) || !Intrinsics.areEqual(this.generator, apiChannel.generator) || !Intrinsics.areEqual(this.articles, apiChannel.articles)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // title, link, description and generator are folded with multiplier 31, and the articles
        // hash is added last without being multiplied.
        return this.articles.hashCode() + (((this.title.hashCode() * 31 + this.link.hashCode()) * 31 + this.description.hashCode()) * 31 + this.generator.hashCode()) * 31;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ApiChannel(title=");
        builder.append(this.title);
        builder.append(", link=");
        builder.append(this.link);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", generator=");
        builder.append(this.generator);
        builder.append(", articles=");
        builder.append(this.articles);
        builder.append(')');
        return builder.toString();
    }

    // The passed values are not used: each field is "" (or an empty list) when its mask bit is set, else null.
    public ApiChannel(String title, String link, String description, String generator, List list, int mask) {
        String titleValue = (mask & 1) != 0 ? "" : null;
        String linkValue = (mask & 2) != 0 ? "" : null;
        String descriptionValue = (mask & 4) != 0 ? "" : null;
        String generatorValue = (mask & 8) != 0 ? "" : null;
        ArrayList<ApiArticle> articleList = (mask & 16) != 0 ? new ArrayList<>() : null;
        // These checks run on the mask-derived values, so a mask missing any of the low five bits
        // throws here; mask 16, for instance, gives an empty list but a null title and fails at
        // the first check.
        Intrinsics.checkNotNullParameter(titleValue, "title");
        Intrinsics.checkNotNullParameter(linkValue, "link");
        Intrinsics.checkNotNullParameter(descriptionValue, "description");
        Intrinsics.checkNotNullParameter(generatorValue, "generator");
        Intrinsics.checkNotNullParameter(articleList, "articles");
        this.title = titleValue;
        this.link = linkValue;
        this.description = descriptionValue;
        this.generator = generatorValue;
        this.articles = articleList;
    }
}
