// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which is not served
// here and cannot run without a FirebaseApp: only the members PerformanceInterceptor calls; it records nothing.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.HttpMetric;

import java.net.URL;

public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public HttpMetric newHttpMetric(URL url, String httpMethod) {
        return new HttpMetric(url, httpMethod);
    }
}
