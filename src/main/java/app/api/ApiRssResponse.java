/*
 * Binds the root rss element: its version attribute and one channel element. A default instance
 * holds an ApiChannel built with mask 31, so every channel field is empty but not null. Its
 * version is "2.0", which stays when the parsed document has no version attribute.
 */
package app.api;

import app.article2.TextUtils2;

import kotlin.jvm.internal.Intrinsics;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * Declares the atom, dc and media prefixes at the root so the dc and media names used by
 * ApiArticle and ApiImage resolve to these URIs.
 */
@NamespaceList({@Namespace(prefix = "atom", reference = "http://www.w3.org/2005/Atom"), @Namespace(prefix = "dc", reference = "http://purl.org/dc/elements/1.1/"), @Namespace(prefix = "media", reference = "http://search.yahoo.com/mrss/")})
@Root(name = "rss", strict = false)
public final class ApiRssResponse {
    @Element(name = "channel", required = false)
    private ApiChannel channel;
    @Attribute(name = "version", required = false)
    private String version;

    public ApiRssResponse() {
        ApiChannel apiChannel = new ApiChannel(null, null, null, null, null, 31);
        Intrinsics.checkNotNullParameter(apiChannel, "channel");
        Intrinsics.checkNotNullParameter("2.0", "version");
        this.channel = apiChannel;
        this.version = "2.0";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiRssResponse)) {
            return false;
        }
        ApiRssResponse apiRssResponse = (ApiRssResponse) obj;
        if (!Intrinsics.areEqual(this.channel, apiRssResponse.channel) || !Intrinsics.areEqual(this.version, apiRssResponse.version)) {
            return false;
        }
        return true;
    }

    public final ApiChannel getChannel() {
        return this.channel;
    }

    public int hashCode() {
        // Adds version's hash to 31 times the channel's hash; both fields start non-null in the
        // default instance.
        return this.version.hashCode() + (this.channel.hashCode() * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ApiRssResponse(channel=");
        builder.append(this.channel);
        builder.append(", version=");
        return TextUtils2.appendStringAndChar(builder, this.version, ')');
    }
}
