/*
 * A navigation event toward the delivery-method screen that carries three availability flags for
 * cart, pickup and billing addresses. equals, hashCode and toString each read all three flags,
 * taking them in the same cart, pickup, billing order.
 */
package app.login;

import app.ui7.ValueHelpers;

public final class NavigateToDeliveryMethod extends NavigationEvent
{
    public final boolean isBillingAddressAvailable;
    public final boolean isCartHasAddress;
    public final boolean isPickupAddressAvailable;

    /**
     * The parameter order is cart, pickup, billing, which differs from the field declaration
     * order. Callers must pass the arguments in this order, because all three are booleans and a
     * swap would not fail to compile.
     */
    public NavigateToDeliveryMethod(boolean isCartHasAddress, boolean isPickupAddressAvailable, boolean isBillingAddressAvailable)
    {
        this.isCartHasAddress = isCartHasAddress;
        this.isPickupAddressAvailable = isPickupAddressAvailable;
        this.isBillingAddressAvailable = isBillingAddressAvailable;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof NavigateToDeliveryMethod)) return false;
        NavigateToDeliveryMethod navigateToDeliveryMethod = (NavigateToDeliveryMethod) o;

        // The flags are compared one by one, and the method returns false at the first mismatch.
        if (this.isCartHasAddress != navigateToDeliveryMethod.isCartHasAddress) return false;
        if (this.isPickupAddressAvailable != navigateToDeliveryMethod.isPickupAddressAvailable) return false;
        return this.isBillingAddressAvailable == navigateToDeliveryMethod.isBillingAddressAvailable;
    }

    @Override
    public final int hashCode()
    {
        // The hash starts from the cart flag's Boolean hash, for example 1231 when it is true.
        int iValue = Boolean.hashCode(this.isCartHasAddress);
        // That running value is multiplied by 31 (1231 gives 38161) and combined with the pickup
        // flag, so the cart flag's position weighs in.
        int i2 = ValueHelpers.hashBoolean(iValue * 31, 31, this.isPickupAddressAvailable);
        // The billing flag's hash is added last, without further scaling.
        return Boolean.hashCode(this.isBillingAddressAvailable) + i2;
    }

    @Override
    public final String toString()
    {
        StringBuilder sb = new StringBuilder("NavigateToDeliveryMethod(isCartHasAddress=");
        sb.append(this.isCartHasAddress);
        sb.append(", isPickupAddressAvailable=");
        sb.append(this.isPickupAddressAvailable);
        sb.append(", isBillingAddressAvailable=");
        return ValueHelpers.appendBooleanChar(sb, this.isBillingAddressAvailable, ')');
    }
}
