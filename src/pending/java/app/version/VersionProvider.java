/*
 * Single shared instance whose getVersion delegates each call to ShippingMethod.getVersion.
 */
package app.version;

import app.shipping.ShippingMethod;

public final class VersionProvider
{
    public static final VersionProvider INSTANCE;
    
    public final int getVersion() {
        return ShippingMethod.getVersion();
    }
    
    static {
        INSTANCE = new VersionProvider();
    }
}
