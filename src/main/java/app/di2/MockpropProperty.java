package app.di2;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class MockpropProperty extends PropertyReference0Impl {
    public MockpropProperty(Object obj) {
        super(obj, DataStoreHolder.class, "mockprop", "getMockprop()B", 0);
    }

    @Override // hc.r_2
    public Object get() {
        // Always returns the byte 0; the receiver passed to the constructor is not read here.
        return (byte) 0;
    }
}
