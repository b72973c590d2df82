/*
 * Abstract stub base for CertificateApi implementations; its defaultValue constant is always 0.
 */
package app.auth.client;

public abstract class CertificateApiStub extends w6.b_2 implements CertificateApi {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    protected CertificateApiStub() {
        super(null, 0);
    }
}
