/*
 * Maps a Unit input to the flow the wrapped observer produces; the observer is also exposed
 * through a second field holding the same reference.
 */
package app.mapping;

import app.observer.Observer;

import kotlinx.coroutines.flow.Flow;

import usecase.FlowMapper;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ObserverInputMapper implements FlowMapper {

    public final Observer observer;

    // The same observer under the name the about screen's model reads it.
    public final Observer listen;

    public ObserverInputMapper(final Observer observer) {

        Intrinsics.checkNotNullParameter(observer, "observer");
        this.observer = observer;
        this.listen = observer;
    }

    @Override
    public Flow flow(Object anyValue) {
        // Any non-Unit input fails here with a ClassCastException; a null passes the cast and is
        // rejected on the next line.
        Unit imageWriter = (Unit) anyValue;

        Intrinsics.checkNotNullParameter(imageWriter, "input");
        return observer.flow(imageWriter);
    }
}
