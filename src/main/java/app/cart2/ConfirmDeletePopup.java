/*
 * Immutable value for one product id, which alone decides equality and hash, and toString prints
 * it as "ConfirmDeletePopup(productId=N)".
 */
package app.cart2;

public final class ConfirmDeletePopup extends OtpVerifyCoroutine
{
    public final int productId;
    
    public ConfirmDeletePopup(final int productId) {
        this.productId = productId;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Equal only when both are ConfirmDeletePopup with the same productId, and a null argument
        // yields false.
        return this == o || (o instanceof ConfirmDeletePopup && this.productId == ((ConfirmDeletePopup)o).productId);
    }
    
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.productId);
    }
    
    @Override
    public final String toString() {
        return new StringBuilder("ConfirmDeletePopup(productId=").append(this.productId).append(')').toString();
    }
}
