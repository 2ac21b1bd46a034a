/*
 * Immutable value pairing a product id with its new cart quantity; CartEventCollector5 reads both
 * fields and starts a CartCountUpdateTask with them. Equality and hashing use both fields, so two
 * updates for the same product with the same quantity compare equal.
 */
package app.cart.coroutines;

import androidx.fragment.app.B_2;

public final class CartCountUpdateModel {
    public final int productId;
    public final int updatedQuantity;

    public CartCountUpdateModel(int productId, int updatedQuantity) {
        this.productId = productId;
        this.updatedQuantity = updatedQuantity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartCountUpdateModel)) {
            return false;
        }
        CartCountUpdateModel cartCountUpdateModel = (CartCountUpdateModel) obj;
        return this.productId == cartCountUpdateModel.productId && this.updatedQuantity == cartCountUpdateModel.updatedQuantity;
    }

    @Override
    public final int hashCode() {
        // Since Integer.hashCode returns its argument, this is productId*31 + updatedQuantity; for
        // example, id 2 and quantity 5 give 67.
        return Integer.hashCode(this.updatedQuantity) + (Integer.hashCode(this.productId) * 31);
    }

    @Override
    public final String toString() {
        return B_2.o(new StringBuilder("CartCountUpdateModel(productId=").append(this.productId).append(", updatedQuantity="), this.updatedQuantity, ')');
    }
}
