/*
 * Immutable value holding one warranty id, which alone decides equality and hash.
 */
package app.cart2;

public final class ChangeWarranty extends OtpVerifyCoroutine
{
    public final int warrantyId;
    
    public ChangeWarranty(final int warrantyId) {
        this.warrantyId = warrantyId;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ChangeWarranty && this.warrantyId == ((ChangeWarranty)o).warrantyId);
    }
    
    @Override
    public final int hashCode() {
        // Integer.hashCode returns the id itself.
        return Integer.hashCode(this.warrantyId);
    }
    
    @Override
    public final String toString() {
        // For id 9 this prints "ChangeWarranty(id=9)", so the field name warrantyId does not
        // appear.
        return new StringBuilder("ChangeWarranty(id=").append(this.warrantyId).append(')').toString();
    }
}
