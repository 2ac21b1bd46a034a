/*
 * Checkout action with no fields, whose loading value is fixed at false in both its hash and its
 * text.
 */
package checkout;

public final class UpdateLoadingAction extends CheckoutAction {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateLoadingAction)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Always 1237, the hash of false, so all instances hash alike, as equals requires.
        return Boolean.hashCode(false);
    }

    public final String toString() {
        return "UpdateLoading(isLoading=" + false + ')';
    }
}
