package app.api;

/**
 * The one setting for the API base: scheme and host (with port), e.g. "http://127.0.0.1:8080",
 * read from the system property "alvolio.api.base". When it is unset, each caller keeps the host
 * its code names. The Retrofit builders and the publisher config URL take their base from here.
 */
public final class ApiBase {
    public static final String PROPERTY = "alvolio.api.base";

    private ApiBase() {
    }

    public static String resolve(String codeDefault) {
        String base = System.getProperty(PROPERTY);
        return base == null || base.isEmpty() ? codeDefault : base;
    }
}
