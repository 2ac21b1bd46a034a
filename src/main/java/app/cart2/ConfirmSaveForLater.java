/*
 * Immutable pair of a product id and a cart product id, where both must match for equality and
 * both feed the hash.
 */
package app.cart2;

public final class ConfirmSaveForLater extends OtpVerifyCoroutine
{
    public final int cartProductId;
    public final int productId;
    
    /**
     * Argument order is productId then cartProductId, the reverse of the field declarations.
     */
    public ConfirmSaveForLater(final int productId, final int cartProductId) {
        this.productId = productId;
        this.cartProductId = cartProductId;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ConfirmSaveForLater && this.productId == ((ConfirmSaveForLater)o).productId && this.cartProductId == ((ConfirmSaveForLater)o).cartProductId);
    }
    
    @Override
    public final int hashCode() {
        // With productId 2 and cartProductId 7 the hash is 7 + 2 * 31 = 69.
        return Integer.hashCode(this.cartProductId) + Integer.hashCode(this.productId) * 31;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ConfirmSaveForLater(productId=");
        sb.append(this.productId);
        sb.append(", cartProductId=");
        return sb.append(this.cartProductId).append(')').toString();
    }
}
