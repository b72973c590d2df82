/*
 * A no-argument Kotlin function that builds a new PagingScrollListener for the stored feature each
 * time it is invoked.
 */
package com.alvolio.data.feature;

import kotlin.jvm.internal.Lambda;

public final class ScrollListenerProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final DefaultListPagingFeature<Object> feature;

    public ScrollListenerProvider(DefaultListPagingFeature<Object> feature) {
        // An arity of 0 matches Function0.
        super(0);
        this.feature = feature;
    }

    @Override
    public Object invoke() {
        return new PagingScrollListener(feature);
    }
}
