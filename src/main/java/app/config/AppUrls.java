/*
 * Holds app-wide constants: link strings built once in the static block, plus nested holders for
 * code lists and preference keys. Each link starts from a fixed base Uri and gets utm_campaign,
 * utm_medium=referral and utm_source=app appended in that order, with only the campaign value
 * differing between links. FeatureFlags keeps two fixed string lists. PreferenceKeys keeps typed
 * DataStore keys, and widgetTopicKey builds a separate key name for each widget id.
 */
package app.config;

import android.net.Uri;

import androidx.datastore.preferences.core.Preferences;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AppUrls {
    /**
     * Every member is static, so this shared instance carries no state of its own.
     */
    public static final AppUrls INSTANCE = new AppUrls();

    public static final String submitNewsUrl;

    public static final String privacyPolicyUrl;

    public static final String termsOfUseUrl;
    // The same page under the name the about screen reads.
    public static final String termsUrl;

    public static final String sourceLabelingUrl;

    public static final String shareAppUrl;

    public static final class FeatureFlags {
        public static final FeatureFlags INSTANCE = new FeatureFlags();

        /**
         * Both lists end with the same entry; extendedCodes has one more entry in front of it.
         */
        public static final List<String> extendedCodes = CollectionsKt.listOf(new String[]{"e:277", "l:0"});

        public static final List<String> baseCodes = CollectionsKt.listOf("l:0");
    }

    public static final class PreferenceKeys {
        public static final PreferenceKeys INSTANCE = new PreferenceKeys();

        public static final Preferences.Key<Integer> contentClick = new Preferences.Key<>("content_click");

        public static final Preferences.Key<Boolean> isLoggedIn = new Preferences.Key<>("is_logged_in");

        public static final Preferences.Key<Long> installTimestamp = new Preferences.Key<>("install_timestamp");

        /** Key under which the topic of the widget with the given id is stored. */
        public static final Preferences.Key<String> widgetTopicKey(int i) {
            // Example: widget id 7 gives the key name widget_topic_7, so each widget id maps to
            // its own stored topic.
            String str = Intrinsics.stringPlus("widget_topic_", Integer.valueOf(i));
            Intrinsics.checkNotNullParameter(str, "name");
            return new Preferences.Key<>(str);
        }
    }

    // Every link carries the app's UTM referral parameters.
    static {
        // appendQueryParameter encodes each value and adds it to the query, and toString returns
        // the full link text.
        String uri = Uri.parse("https://www.newsdesk.example/app/submit").buildUpon().appendQueryParameter("utm_campaign", "submit_news").appendQueryParameter("utm_medium", "referral").appendQueryParameter("utm_source", "app").toString();
        // This throws if toString returned null; the text only labels the checked expression in
        // the error.
        Intrinsics.checkNotNullExpressionValue(uri, "parse(\"https://www.newsd\u2026ALUE)\n        .toString()");
        submitNewsUrl = uri;
        String uri2 = Uri.parse("https://www.viewpoint.example/privacy-policy").buildUpon().appendQueryParameter("utm_campaign", "privacy_policy").appendQueryParameter("utm_medium", "referral").appendQueryParameter("utm_source", "app").toString();
        Intrinsics.checkNotNullExpressionValue(uri2, "parse(\"https://www.viewp\u2026ALUE)\n        .toString()");
        privacyPolicyUrl = uri2;
        String uri3 = Uri.parse("https://www.viewpoint.example/user-agreement").buildUpon().appendQueryParameter("utm_campaign", "terms_of_use").appendQueryParameter("utm_medium", "referral").appendQueryParameter("utm_source", "app").toString();
        Intrinsics.checkNotNullExpressionValue(uri3, "parse(\"https://www.viewp\u2026ALUE)\n        .toString()");
        termsOfUseUrl = uri3;
        termsUrl = uri3;
        String uri4 = Uri.parse("https://www.viewpoint.example/source-labeling").buildUpon().appendQueryParameter("utm_campaign", "about_source_classification").appendQueryParameter("utm_medium", "referral").appendQueryParameter("utm_source", "app").toString();
        Intrinsics.checkNotNullExpressionValue(uri4, "parse(\"https://www.viewp\u2026ALUE)\n        .toString()");
        sourceLabelingUrl = uri4;
        String uri5 = Uri.parse("https://www.viewpoint.example").buildUpon().appendQueryParameter("utm_campaign", "share_app").appendQueryParameter("utm_medium", "referral").appendQueryParameter("utm_source", "app").toString();
        Intrinsics.checkNotNullExpressionValue(uri5, "parse(\"https://www.viewp\u2026ALUE)\n        .toString()");
        shareAppUrl = uri5;
    }
}
