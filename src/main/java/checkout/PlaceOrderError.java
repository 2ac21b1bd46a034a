/*
 * Stateless checkout event with a shared instance; every PlaceOrderError equals every other, has
 * one fixed hash and prints as its name.
 */
package checkout;

public final class PlaceOrderError extends CheckoutEvent {
    public static final PlaceOrderError instance = new PlaceOrderError();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceOrderError)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A constant hash stays consistent with equals, since all instances compare equal.
        return -544953377;
    }

    public final String toString() {
        return "PlaceOrderError";
    }
}
