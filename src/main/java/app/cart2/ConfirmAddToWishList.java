/*
 * Immutable value holding one product id, and equality and hash compare that id only, so two
 * instances for the same product act as the same map key.
 */
package app.cart2;

public final class ConfirmAddToWishList extends OtpVerifyCoroutine
{
    public final int productId;
    
    public ConfirmAddToWishList(final int productId) {
        this.productId = productId;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ConfirmAddToWishList && this.productId == ((ConfirmAddToWishList)o).productId);
    }
    
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.productId);
    }
    
    @Override
    public final String toString() {
        // For productId 42 this prints "ConfirmAddToWishList(productId=42)".
        return new StringBuilder("ConfirmAddToWishList(productId=").append(this.productId).append(')').toString();
    }
}
