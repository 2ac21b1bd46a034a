/*
 * Caches the entries of every AddressType constant once, at class initialization.
 */
package app.address.delete;

import app.checkout.model.AddressType;

import kotlin.enums.EnumEntriesKt;

public abstract class EnumEntriesHolder
{
    public static final Fg.a_2 entries = EnumEntriesKt.enumEntries(AddressType.values());
}
