package app.api;

/**
 * Basic credentials that AuthHeaderInterceptor sends on requests without their own Authorization
 * header: Base64 of "user:password", one value for debug builds and one for release builds.
 */
public final class AuthCredentials {
    // Placeholders: "debug:debug" and "app:app".
    public static final String debugCredentials = "ZGVidWc6ZGVidWc=";
    public static final String releaseCredentials = "YXBwOmFwcA==";

    private AuthCredentials() {
    }
}
