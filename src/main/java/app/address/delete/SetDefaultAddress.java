/*
 * An immutable address action that carries one boolean flag. It has value semantics, so two
 * instances holding the same flag are equal and hash alike.
 */
package app.address.delete;

import app.ui7.ValueHelpers;

public final class SetDefaultAddress extends AddressAction
{
    public final boolean defaultAddress;

    public SetDefaultAddress(boolean defaultAddress)
    {
        this.defaultAddress = defaultAddress;
    }

    // The view model reads the flag as value.
    public final boolean getValue()
    {
        return this.defaultAddress;
    }

    @Override
    public final boolean equals(final Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof SetDefaultAddress))
        {
            return false;
        }
        final SetDefaultAddress setDefaultAddress = (SetDefaultAddress) o;
        // The class is final, so the instanceof check above is enough, and the flag is the only
        // thing compared.
        return this.defaultAddress == setDefaultAddress.defaultAddress;
    }

    @Override
    public final int hashCode()
    {
        // The hash depends only on the flag, which keeps it consistent with equals: true gives
        // 1231 and false gives 1237.
        return Boolean.hashCode(this.defaultAddress);
    }

    @Override
    public final String toString()
    {
        final StringBuilder sb = new StringBuilder("SetDefaultAddress(defaultAddress=");
        // The string is built from the class name, the field name, the flag and a closing
        // parenthesis.
        return ValueHelpers.appendBooleanChar(sb, this.defaultAddress, ')');
    }
}
