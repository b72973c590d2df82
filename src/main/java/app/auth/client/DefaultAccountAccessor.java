/*
 * Abstract AccountAccessor stub whose defaultValue constant is always 0.
 */
package app.auth.client;

public abstract class DefaultAccountAccessor extends AccountAccessor.AccountAccessorStub {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }
}
