/*
 * Property object handed to the preferences store builder; its get always returns byte 0.
 */
package app.di2;

import util.r_2;

public final class MockpropProperty extends r_2 {
    public MockpropProperty(Object obj) {
        super(obj, DataStoreHolder.class, "mockprop", "getMockprop()B", 0);
    }

    @Override // hc.r_2
    public Object get() {
        return (byte) 0;
    }
}
