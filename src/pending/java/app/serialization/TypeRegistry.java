/*
 * Combines KnownStreamTypes.streamTypes with CountryInfo.items into knownTypes at construction and
 * starts with an empty pendingItems list.
 */
package app.serialization;

import java.util.ArrayList;
import java.util.Set;

import yg.f_2;
import yg.l;

public final class TypeRegistry {
    public final Set knownTypes;
    public final ArrayList pendingItems;

    public TypeRegistry() {
        // Reads KnownStreamTypes.streamTypes, so that class's static set is initialized first.
        this.knownTypes = f_2.j0(l.m(KnownStreamTypes.streamTypes, (Iterable) CountryInfo.items));
        this.pendingItems = new ArrayList();
    }
}
