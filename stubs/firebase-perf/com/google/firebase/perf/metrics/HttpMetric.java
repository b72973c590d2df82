// Stand-in for Firebase Performance's HttpMetric (see FirebasePerformance beside it): it sends nothing.
package com.google.firebase.perf.metrics;

import java.net.URL;

public class HttpMetric {
    public HttpMetric(URL url, String httpMethod) {
    }

    public void start() {
    }

    public void stop() {
    }

    public void setHttpResponseCode(int responseCode) {
    }

    public void setRequestPayloadSize(long bytes) {
    }

    public void setResponsePayloadSize(long bytes) {
    }

    public void setResponseContentType(String contentType) {
    }
}
