/*
 * Has no fields: all Checkout instances are equal, share one hash and print the same fixed text.
 */
package app.cart2;

public final class Checkout extends OtpVerifyCoroutine
{
    @Override
    public final boolean equals(final Object o) {
        // Double.compare(0.0, 0.0) is always 0, so only instanceof decides.
        return this == o || (o instanceof Checkout && Double.compare(0.0, 0.0) == 0);
    }
    
    @Override
    public final int hashCode() {
        return Integer.hashCode(2) + Double.hashCode(0.0) * 31;
    }
    
    @Override
    public final String toString() {
        return "Checkout(totalAmount=0.0, itemCount=2)";
    }
}
